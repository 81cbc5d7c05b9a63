/*
 * Routes a Boolean callback result to one of several follow-up actions, chosen by the integer mode
 * fixed when the instance is built. Those actions are delayed tasks, a permission request,
 * reminder navigation, saving a camera-policy preference, or a launcher call. Mode 1 builds a new
 * instance with mode 2, so a granted permission leads on to opening a reminder screen.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.ReminderActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.ReminderWaterActivity

class CurrentActivityHandler(private val activity: CurrentActivity, private val mode: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (mode) {
            0 -> {
                // Modes 0 and 5 ignore value and post a DelayedTask 50 ms later on the main
                // looper, passing 0 and 3 respectively.
                Handler(Looper.getMainLooper()).postDelayed(DelayedTask(activity, 0), 50L)
            }
            1 -> {
                if (value) {
                    // The permission outcome is handed as value to a fresh handler in mode 2,
                    // which navigates only when it is true.
                    activity.runWithPermission(CurrentActivityHandler(activity, 2))
                }
            }
            2 -> {
                if (value) {
                    // A screenType of 4 opens the water reminder and any other value opens the
                    // general reminder, both with 6 as the last argument.
                    if (activity.screenType == 4) {
                        ActivityNavigator.openScreen(activity, ReminderWaterActivity(), null, 6)
                    } else {
                        ActivityNavigator.openScreen(activity, ReminderActivity(), null, 6)
                    }
                }
            }
            3 -> {
                // Remember whether the camera policy prompt should still be shown
                val application: MainApplication? = AppUtils.mainApplication
                // The stored flag is the negation of value, so true stores false.
                application?.preferences?.edit()?.putBoolean("keyShowPolicyCamera", !value)?.apply()
                AppUtils.mainApplication?.isOpenAdEnabled = false
                activity.cameraPermissionLauncher.launch("android.permission.CAMERA", null)
            }
            4 -> {
                // Remember whether the camera policy prompt should still be shown
                val application: MainApplication? = AppUtils.mainApplication
                application?.preferences?.edit()?.putBoolean("keyShowPolicyCamera", !value)?.apply()
                AppUtils.showToastOnMain(activity, activity.getString(StringResourceIds.txt_cancel_overlay))
            }
            5 -> {
                Handler(Looper.getMainLooper()).postDelayed(DelayedTask(activity, 3), 50L)
            }
            else -> {
                // Every mode outside 0 to 5 lands here and acts only when value is true.
                if (value) {
                    val application = AppUtils.mainApplication
                    if (application != null) application.isOpenAdEnabled = false
                    activity.requestCodeLauncher.launch(1801, null)
                }
            }
        }
    }
}
