/*
 * Boolean callback for one alarm row. When true, it deletes the alarm from stored preferences and
 * reloads the adapter with the remaining general alarms. It then refreshes the reminder screen and
 * cancels that alarm's notification. When false, it scrolls the row back to its resting offset.
 * Both kind branches run the same steps.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.ReminderActivity

class ReminderToggleHandler(
    private val holder: ReminderViewHolder,
    private val alarm: Alarm,
    private val callback: AlarmListAdapter,
    private val kind: Int
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        when (kind) {
            0 -> {
                if (p1) {
                    // Deletes before getGeneralAlarms so that the reloaded list no longer contains
                    // this alarm.
                    AppUtils.sharedPpInstance(holder.itemView.context)
                        .deleteAlarm(alarm)
                    callback.replaceAlarms(
                        AppUtils.sharedPpInstance(holder.itemView.context)
                            .getGeneralAlarms()
                    )

                    (callback.activity as ReminderActivity).apply {
                        refreshAlarms()
                        refreshViews()
                        // Cancels by the alarm's id, so any notification shown for the deleted
                        // alarm is removed too.
                        AppUtils.cancelNotification(this, alarm.id)
                    }

                } else {
                    // A non-zero scrollX means the row is shifted sideways; scrolling to 0,0
                    // brings it back.
                    if (holder.itemView.scrollX != 0) {
                        holder.itemView.scrollTo(0, 0)
                    }
                }
            }

            else -> {
                if (p1) {

                    AppUtils.sharedPpInstance(holder.itemView.context)
                        .deleteAlarm(alarm)
                    callback.replaceAlarms(
                        AppUtils.sharedPpInstance(holder.itemView.context)
                            .getGeneralAlarms()
                    )

                    (callback.activity as ReminderActivity).apply {
                        refreshAlarms()
                        refreshViews()
                        AppUtils.cancelNotification(this, alarm.id)
                    }
                } else {
                    if (holder.itemView.scrollX != 0) {
                        holder.itemView.scrollTo(0, 0)
                    }
                }
            }
        }
    }
}
