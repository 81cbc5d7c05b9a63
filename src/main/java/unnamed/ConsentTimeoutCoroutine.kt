/*
 * Caps the consent info update, run by invoking ConsentInfoLambda, at ten seconds inside a
 * coroutine. When the time runs out, it logs the timeout and has AdmobManager finish the consent
 * flow so startup is not left waiting.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity
import com.google.android.ump.ConsentRequestParameters
import kotlinx.coroutines.withTimeoutOrNull

class ConsentTimeoutCoroutine(
    private val admobManager: AdmobManager,
    private val activity: BaseSplashActivity<*>,
    private val requestParameters: ConsentRequestParameters
) {

    suspend fun requestWithTimeout() {
        // A null result means the consent update did not finish within 10 seconds
        val result: Boolean? = withTimeoutOrNull(10_000L) {
            // withTimeoutOrNull cancels this suspended call at the deadline; the result is cast to
            // a nullable Boolean.
            ConsentInfoLambda(admobManager, activity, requestParameters)() as Boolean?
        }

        if (result == null) {
            AppLog.log("requestConsentInfoUpdate timeout")
            admobManager.finishConsentFlow()
        }
    }

}
