/*
 * After a one-second wait, moves the splash screen on if the network is back. Otherwise it sets
 * purchaseState to true and opens connectivity settings.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity
import kotlinx.coroutines.delay

class SplashNetworkCheck (
    private val activity: BaseSplashActivity<*>
) {
    suspend operator fun invoke() {
        delay(1000)
        if (activity.isNetworkAvailable()) {
            activity.analyticsLogger.log("splash_retry_turn_on")
            activity.proceedToNext()
        } else {
            activity.splashStateViewModel.purchaseState.emit(true)
            val intent =
                if (Build.VERSION.SDK_INT >= 29) Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY) else Intent(
                    Settings.ACTION_WIRELESS_SETTINGS
                )
            activity.settingsLauncher.launch(intent, null)
        }
    }
}
