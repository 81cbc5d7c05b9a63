/*
 * Waits through DelayUtils.suspendFor(500L), then calls Clock.startForegroundService for the
 * activity. On Android 13 and later it returns early when notifications are disabled. Any
 * Exception is logged rather than propagated.
 */
package unnamed

import android.os.Build
import android.util.Log
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity

class StartServiceLambda(
    private val activity: BaseAdsActivity
) {
    suspend operator fun invoke() {
        DelayUtils.suspendFor(500L)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!NotificationChecker(activity.applicationContext).notificationManager.areNotificationsEnabled()) {
                    return
                }
            }
            Clock.startForegroundService(activity)
        } catch (e: Exception) {
            Log.e("initService", "startForegroundService failed", e)
        }
    }
}
