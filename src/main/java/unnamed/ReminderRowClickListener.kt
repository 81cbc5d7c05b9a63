/*
 * Handles clicks on a reminder row, branching on the action code given at construction. Edit and
 * switch first scroll a sideways-scrolled row back, and act only when the row is at rest. Edit
 * opens the alarm. Switch flips the on/off switch, saves the alarm, reloads the adapter's list and
 * schedules or cancels the alarm. Delete and any other code ask for confirmation before running
 * AlarmToggleHandler.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.ReminderWaterActivity
import unnamed.AppUtils.Companion.cancelAlarm
import unnamed.AppUtils.Companion.scheduleAlarm
import unnamed.AppUtils.Companion.sharedPpInstance
import unnamed.AppUtils.Companion.showToastResOnMain as showToastFromResource

class ReminderRowClickListener : View.OnClickListener {

    val holder: RemindWaterViewHolder
    val alarm: Alarm
    val listener: AlarmListAdapter
    /**
     * 0 means edit, 1 means switch and 2 means delete. Any other value takes the final
     * confirmation branch with handler mode 1.
     */
    val what: Int

    constructor(
        holder: RemindWaterViewHolder,
        listener: AlarmListAdapter,
        alarm: Alarm,
        whatClick: Int
    ) {
        this.holder = holder
        this.alarm = alarm
        this.listener = listener
        this.what = whatClick
    }

    /**
     * Takes the alarm before the listener and fills the same fields as the first constructor.
     */
    constructor(
        holder: RemindWaterViewHolder,
        alarm: Alarm,
        listener: AlarmListAdapter, whatClick: Int
    ) {
        this.holder = holder
        this.alarm = alarm
        this.listener = listener
        what = whatClick
    }

    override fun onClick(v: View) {
        when (what) {
            WHAT_EDIT -> {
                // A nonzero scrollX means the row is scrolled sideways, so this click only resets
                // it.
                if (holder.itemView.scrollX != 0) {
                    holder.itemView.scrollTo(0, 0)
                } else {
                    val act = listener.activity as ReminderWaterActivity
                    act.openAlarm(alarm, true)
                }
            }
            WHAT_SWITCH -> {
                if (holder.itemView.scrollX != 0) {
                    holder.itemView.scrollTo(0, 0)
                } else {
                    with(holder.mBindingView) {
                        // The switch is flipped in code first, and its new state picks the on or
                        // off path.
                        scOnOffRemind.isChecked = !scOnOffRemind.isChecked

                        val act = listener.activity as ReminderWaterActivity
                        if (scOnOffRemind.isChecked) {
                            // Days of zero or below become -1 when the alarm's minute of day is
                            // later than now, otherwise -2. For example, 480 against a current 600
                            // gives -2.
                            if (alarm.days <= 0) {
                                alarm.days =
                                    if (alarm.timeInMinutes > AppUtils.nowInMinutesFromMidnight()) -1 else -2
                            }

                            alarm.isEnabled = true
                            // An id of 0 means the alarm was never stored. insertAlarm returns the
                            // new id, and -1 triggers the error toast.
                            if (alarm.id == 0) {
                                alarm.id =
                                    AlarmDatabase.insertAlarm(
                                        sharedPpInstance(
                                            act
                                        ), alarm
                                    )
                                if (alarm.id == -1)
                                    showToastFromResource(
                                        act,
                                        StringResourceIds.unknown_error_occurred
                                    )
                            } else {
                                // A stored alarm is deleted and inserted again, so it receives a
                                // fresh id.
                                sharedPpInstance(act)
                                    .deleteAlarm(alarm)
                                alarm.id =
                                    AlarmDatabase.insertAlarm(
                                        sharedPpInstance(
                                            act
                                        ), alarm
                                    )
                                if (alarm.id == -1)
                                    showToastFromResource(
                                        act,
                                        StringResourceIds.unknown_error_occurred
                                    )
                            }

                            // The list is reloaded from storage after saving so that the rows
                            // carry the new ids.
                            act.adapter?.replaceAlarms(sharedPpInstance(act).getPressureAlarms())
                            if (alarm.isEnabled) scheduleAlarm(act, alarm) else cancelAlarm(
                                act,
                                alarm
                            )
                        } else {
                            // Mirrors the on path but leaves days untouched and saves the alarm
                            // disabled.
                            alarm.isEnabled = false
                            if (alarm.id == 0) {
                                alarm.id =
                                    AlarmDatabase.insertAlarm(
                                        sharedPpInstance(
                                            act
                                        ), alarm
                                    )
                                if (alarm.id == -1)
                                    showToastFromResource(
                                        act,
                                        StringResourceIds.unknown_error_occurred
                                    )
                            } else {
                                sharedPpInstance(act)
                                    .deleteAlarm(alarm)
                                alarm.id =
                                    AlarmDatabase.insertAlarm(
                                        sharedPpInstance(
                                            act
                                        ), alarm
                                    )
                                if (alarm.id == -1)
                                    showToastFromResource(
                                        act,
                                        StringResourceIds.unknown_error_occurred
                                    )
                            }

                            act.adapter?.replaceAlarms(sharedPpInstance(act).getPressureAlarms())
                            if (alarm.isEnabled) scheduleAlarm(act, alarm) else cancelAlarm(
                                act,
                                alarm
                            )
                        }
                    }
                }
            }
            // Nothing is removed until the user confirms. The handler runs with mode 0 here and
            // mode 1 in the else branch, invoked with true.
            WHAT_DELETE -> PopupDialogs.showDeleteConfirm(
                holder.itemView.context,
                holder.itemView.context.getString(StringResourceIds.confirm),
                holder.itemView.context
                    .getString(StringResourceIds.confirm_delete_reminder),
                { AlarmToggleHandler(holder, alarm, listener, 0)(true) }
            )
            else -> PopupDialogs.showDeleteConfirm(
                holder.itemView.context,
                holder.itemView.context.getString(StringResourceIds.confirm),
                holder.itemView.context
                    .getString(StringResourceIds.confirm_delete_reminder),
                { AlarmToggleHandler(holder, alarm, listener, 1)(true) }
            )
        }
    }

    /**
     * The values are referenced from outside as well as by onClick, so changing them changes which
     * branch callers reach.
     */
    companion object {
        const val WHAT_EDIT: Int = 0
        const val WHAT_DELETE: Int = 2
        const val WHAT_SWITCH: Int = 1
    }
}
