/*
 * Handles a result callback whose branch is picked by fieldCount, and both branches turn the
 * app-open ad manager back on. Branch 0, on API 33 and above with notifications switched off,
 * checks whether a rationale should be shown. If so, it launches ActivityAction on a scope built
 * from DispatcherHolder.dispatcher; otherwise it hands PermissionGuideAction to PermissionHelper.
 * Any other branch records a POST_NOTIFICATIONS request and then re-enables ads.
 */
package unnamed

import android.app.NotificationManager
import android.os.Build
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.CoreActivity

class NotificationPermissionCallback(
    val targets: CoreActivity,
    val fieldCount: Int
) : ResultCallback {
    override fun onResult(result: Any?) {
        when (fieldCount) {
            0 -> {
                // Ads are re-enabled first, whether or not any permission step follows.
                AppUtils.mainApplication.appOpenAdManager().setEnabled(true)
                // Below API 33, or when notifications are already on, nothing beyond re-enabling
                // ads happens.
                if (Build.VERSION.SDK_INT >= 33) {
                    val notificationManagerService = targets.getSystemService("notification") as NotificationManager
                    if (!notificationManagerService.areNotificationsEnabled()) {
                        if (ActivityUtils.shouldShowRationale(
                                targets,
                                "android.permission.POST_NOTIFICATIONS"
                            )
                        ) {
                            val activityAction =
                                ActivityAction(targets, 0)
                            ViewFinder.launch(
                                ContextProvider.createScope(DispatcherHolder.dispatcher),
                                null, null,
                                ActivityActionWork(activityAction, null),
                                3
                            )
                        } else
                            PermissionHelper.launchWhenReady(targets, PermissionGuideAction(targets, null))
                    }
                }
            }

            else -> {
                // The request is recorded before ads are turned back on.
                ActivityUtils.recordPermissionRequest(
                    targets,
                    "android.permission.POST_NOTIFICATIONS"
                )
                AppUtils.mainApplication.appOpenAdManager().setEnabled(true)
            }
        }
    }
}
