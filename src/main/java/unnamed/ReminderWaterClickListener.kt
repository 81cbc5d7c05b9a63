/*
 * Handles clicks on the water reminder screen, with the behaviour fixed by the action passed in.
 * Action 0 goes back. Any other action builds an enabled alarm at the current hour and minute,
 * titled with the water string, and adds it to the activity.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.ReminderWaterActivity
import java.util.Calendar

class ReminderWaterClickListener(
    val activity: ReminderWaterActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            else -> {
                with(activity) {
                    // Nothing is built or added when canAddAlarm returns false.
                    if (this.canAddAlarm()) {
                        val title = getString(R.string.title_water)
                        val description = getString(R.string.title_water)
                        val calendar = Calendar.getInstance()
                        // alarm at the current time of day, repeated on all seven days
                        val alarm: Alarm = AppUtils.createAlarm(
                            calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE),
                            7,
                            title,
                            description
                        ).apply {
                            isEnabled = true
                            // 127 is binary 1111111, so all seven low bits are set.
                            days = 127
                        }
                        // The alarm is passed with false as the second argument.
                        this.addAlarm(alarm, false)
                    }
                }
            }
        }
    }
}
