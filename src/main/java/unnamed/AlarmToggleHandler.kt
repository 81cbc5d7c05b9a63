/*
 * A one-argument callback for a swiped reminder row: on true it deletes the row's alarm from
 * storage, reloads the stored list into the adapter, tells the hosting reminder activity to
 * refresh, and cancels that alarm's notification; on false it only slides the row back.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.ReminderWaterActivity

class AlarmToggleHandler(
    val holder: RemindWaterViewHolder, val alarm: Alarm, val callback: AlarmListAdapter, val variant: Int
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        holder.apply {
            if (confirmed) {
                AppUtils.sharedPpInstance(itemView.context)
                    .deleteAlarm(alarm)
                val list = AppUtils.sharedPpInstance(itemView.context).getPressureAlarms()
                callback.replaceAlarms(list)

                // This cast throws ClassCastException if the adapter's activity is any type other
                // than ReminderWaterActivity.
                val remindWaterActivity = callback.activity as ReminderWaterActivity
                remindWaterActivity.onAlarmsChanged()
                remindWaterActivity.refreshViews()
                AppUtils.cancelNotification(remindWaterActivity, alarm.id)
            } else {
                if (itemView.getScrollX() != 0) {
                    itemView.scrollTo(0, 0)
                }
            }
        }
    }
}
