package unnamed

import android.util.Log
import kotlinx.coroutines.launch

// Continues the splash flow if consent and ads initialization are still pending after the timeout.
class AdConsentTimeoutTask(
    private val timeoutMillis: Long,
    private val splashController: AdmobManager
) {
    /**
     * After timeoutMillis, continues the splash flow once, unless it has already continued.
     */
    suspend fun run(): Unit {
        DelayHelper.delayFor(timeoutMillis)
        if (!splashController.splashContinued) {
            Log.w("AdmobManager", "Consent + MobileAds.initialize timeout, continue splash flow without waiting")
            with(splashController) {
                if (!splashContinued) {
                    // The flag is set before the launch, so any later continuation sees it as
                    // true.
                    splashContinued = true
                    coroutineScope.launch(block = EmitUnitSuspendLambda(this))
                }
            }
        }
    }
}
