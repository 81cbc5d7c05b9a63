/*
 * Chains the BMI reminder's permission steps. Each granted result either asks for the next
 * permission through a new task of kind 4, or opens the reminder sheet.
 */
package unnamed

import android.os.Bundle
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity

/**
 * The reminder of the BMI result screen: kind 3 follows the alarm permission with the
 * notification one, kind 4 then opens the reminder sheet in the BMI mode (6).
 */
class DoneBmiTask(private val activity: DoneBmiActivity, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // A denied permission ends the chain, and nothing is shown.
        if (!granted) return
        if (kind == 3) {
            activity.requestNotificationPermission(DoneBmiTask(activity, 4))
        } else {
            ReminderDialogFragment().apply {
                arguments = Bundle().apply { putInt("key_mode_reminder", 6) }
            }.show(activity.supportFragmentManager, "ReminderBottomFragment")
        }
    }
}
