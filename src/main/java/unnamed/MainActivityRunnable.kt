/*
 * A posted task that runs one MainActivity action, chosen by kind, when it runs.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity

/**
 * The main screen's posted work: 0 and 6 reload the records after a water or data update event,
 * 1 is the first launch's check for notifications, 2 the delayed check for an app update.
 */
class MainActivityRunnable(val activity: MainActivity, val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 0, 1 and 6, such as 2 or 3, runs the update check.
        when (kind) {
            0, 6 -> activity.mainViewModel.reloadMeasurements()
            1 -> {
                // The flag is cleared before the permission check starts.
                activity.isFirstLaunch = false
                activity.checkNotificationPermission()
            }
            else -> activity.updateListener.checkForUpdate()
        }
    }
}
