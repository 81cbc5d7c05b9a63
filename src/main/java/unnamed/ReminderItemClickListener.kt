/*
 * Handles clicks on a reminder row, with kind choosing the action. Kind 0 opens the alarm for
 * editing, kind 1 flips its on/off switch and saves it, and kind 2 or any other kind shows a
 * delete confirmation that runs a ReminderToggleHandler built with mode 0 or 1. Kinds 0 and 1
 * first check for a row scrolled sideways; if there is one, the click only scrolls it back. Saving
 * goes through the store from AppUtils.sharedPpInstance: a stored alarm is deleted and inserted
 * again, the activity's list is refilled from the stored general alarms, and the alarm is
 * scheduled or cancelled to match its enabled state.
 */
package unnamed

import android.content.Context
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.ReminderActivity

class ReminderItemClickListener(
    val holder: ReminderViewHolder,
    val adapter: AlarmListAdapter,
    val alarm: Alarm,
    val kind: Int
) : View.OnClickListener {

    /**
     * Takes the alarm before the adapter; it builds the same listener as the primary constructor.
     */
    constructor(holder: ReminderViewHolder, alarm: Alarm, adapter: AlarmListAdapter, kind: Int) : this(holder, adapter, alarm, kind)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val itemHolder = holder
                if (itemHolder.itemView.scrollX != 0) {
                    itemHolder.itemView.scrollTo(0, 0)
                } else {
                    // The adapter's activity must be a ReminderActivity, or the cast throws
                    // ClassCastException.
                    val activity = adapter.activity as ReminderActivity
                    val item = alarm
                    activity.editAlarm(item, true)
                }
            }
            1 -> {
                val itemHolder = holder
                if (itemHolder.itemView.scrollX != 0) {
                    itemHolder.itemView.scrollTo(0, 0)
                } else {
                    val itemBinding = itemHolder.mBindingView
                    // The switch is flipped here in code, and the saving below follows the new
                    // value read back from it.
                    itemBinding.scOnOffRemind.isChecked = !itemBinding.scOnOffRemind.isChecked
                    val activity = adapter.activity as ReminderActivity
                    val checked = itemBinding.scOnOffRemind.isChecked
                    val item = alarm
                    if (checked) {
                        // A non-positive days becomes -1 when timeInMinutes is later than the
                        // current minute of day, else -2. For example, 480 against 600 gives -2.
                        if (item.days <= 0) {
                            item.days = if (item.timeInMinutes > AppUtils.nowInMinutesFromMidnight()) -1 else -2
                        }

                        // Turning the switch on always enables the alarm before saving, whatever
                        // its previous state.
                        item.isEnabled = true
                        // An id of 0 marks an alarm that was never stored, so it is only inserted.
                        // A stored alarm is deleted and inserted again, and takes the id the
                        // insert returns.
                        if (item.id == 0) {
                            item.id = AlarmDatabase.insertAlarm(AppUtils.sharedPpInstance(activity), item)
                            // An id of -1 is shown as an error toast, and the steps below still
                            // run.
                            if (item.id == -1) {
                                AppUtils.showToastResOnMain(activity, StringResourceIds.unknown_error_occurred)
                            }
                        } else {
                            AppUtils.sharedPpInstance(activity).deleteAlarm(item)
                            item.id = AlarmDatabase.insertAlarm(AppUtils.sharedPpInstance(activity), item)
                            if (item.id == -1) {
                                AppUtils.showToastResOnMain(activity, StringResourceIds.unknown_error_occurred)
                            }
                        }
                        val listAdapter = activity.alarmAdapter
                        // The list is refilled from storage so the rows show what was saved; this
                        // is skipped when the activity has no adapter.
                        listAdapter?.replaceAlarms(AppUtils.sharedPpInstance(activity).getGeneralAlarms())
                        if (item.isEnabled) {
                            AppUtils.scheduleAlarm(activity, item)
                        } else {
                            AppUtils.cancelAlarm(activity, item)
                        }
                    } else {
                        // Turning the switch off leaves days unchanged and saves the alarm as
                        // disabled through the same insert path.
                        item.isEnabled = false
                        if (item.id == 0) {
                            item.id = AlarmDatabase.insertAlarm(AppUtils.sharedPpInstance(activity), item)
                            if (item.id == -1) {
                                AppUtils.showToastResOnMain(activity, StringResourceIds.unknown_error_occurred)
                            }
                        } else {
                            AppUtils.sharedPpInstance(activity).deleteAlarm(item)
                            item.id = AlarmDatabase.insertAlarm(AppUtils.sharedPpInstance(activity), item)
                            if (item.id == -1) {
                                AppUtils.showToastResOnMain(activity, StringResourceIds.unknown_error_occurred)
                            }
                        }
                        val listAdapter = activity.alarmAdapter
                        listAdapter?.replaceAlarms(AppUtils.sharedPpInstance(activity).getGeneralAlarms())
                        if (item.isEnabled) {
                            AppUtils.scheduleAlarm(activity, item)
                        } else {
                            // With the alarm disabled, it is cancelled rather than scheduled.
                            AppUtils.cancelAlarm(activity, item)
                        }
                    }
                }
            }
            2 -> {
                val itemHolder = holder
                val context: Context = itemHolder.itemView.context
                val title = itemHolder.itemView.context.getString(StringResourceIds.confirm)
                val message = itemHolder.itemView.context.getString(StringResourceIds.confirm_delete_reminder)
                // The dialog's confirm action runs the handler with true; the two delete branches
                // differ only in the mode passed, 0 here and 1 below.
                val onConfirm = ReminderToggleHandler(itemHolder, alarm, adapter, 0)
                PopupDialogs.showDeleteConfirm(context, title, message) { onConfirm(true) }
            }
            else  -> {
                val itemHolder = holder
                val context: Context = itemHolder.itemView.context
                val title = itemHolder.itemView.context.getString(StringResourceIds.confirm)
                val message = itemHolder.itemView.context.getString(StringResourceIds.confirm_delete_reminder)
                val onConfirm = ReminderToggleHandler(itemHolder, alarm, adapter, 1)
                PopupDialogs.showDeleteConfirm(context, title, message) { onConfirm(true) }
            }
        }
    }
}
