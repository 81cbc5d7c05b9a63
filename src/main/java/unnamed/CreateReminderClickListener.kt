/*
 * Handles clicks on the reminder editing screen, with fieldCount choosing which control this
 * listener serves. Case 0 copies the time picker, tag, note and day selection into the alarm being
 * edited, writes it to AlarmDatabase, schedules it and closes the screen. Case 1 sets or clears
 * all seven day boxes together with the recurring box. Cases 3 to 8 and the else branch each
 * toggle one weekday, case 2 forwards a click, and case 9 goes back. The activity's selectedDays
 * is kept in step with the checkboxes through ReminderDialogFragment.setBit, which is given index
 * 0 for Monday up to 6 for Sunday and each box's current state.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.create.CreateReminderActivity

class CreateReminderClickListener(
    val targets: CreateReminderActivity,
    val fieldCount: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (fieldCount) {
            0 -> {
                // Hour and minute are read once, at the moment of saving.
                val hour = targets.requireBinding().fragmentCreateAlarmTimePicker.hour
                val minute = targets.requireBinding().fragmentCreateAlarmTimePicker.minute
                // This is the value the checkbox cases below build up. A value of zero or less is
                // treated further down as no weekday chosen.
                val days = targets.selectedDays
                // With no alarm being edited, all save steps are skipped, but the screen still
                // closes with result -1.
                val alarm = targets.editingAlarm
                if (alarm != null) {
                    // When the tag shows the "none" string, an empty title is stored instead of
                    // that text.
                    if (targets.requireBinding().tagPick.text.toString() != targets.getString(StringResourceIds.none)) {
                        val s = targets.requireBinding().tagPick.text.toString()
                        alarm.titleAlarm = s
                    } else alarm.titleAlarm = ""
                    val noteText = targets.requireBinding().descriptionReminder.text
                    // A null or empty note is saved as an empty description.
                    if ((noteText?.length ?: 0) > 0) {
                        val s = targets.requireBinding().descriptionReminder.text.toString()
                        alarm.descriptionAlarm = s
                    } else {
                        alarm.descriptionAlarm = ""
                    }
                    // Stored as minutes from midnight, so 7:30 gives 7 * 60 + 30 = 450.
                    alarm.timeInMinutes = hour * 60 + minute
                    val value = alarm.timeInMinutes
                    alarm.days = days
                    // With no day chosen, days becomes -1 if the alarm time is still ahead of now,
                    // otherwise -2. For example, at 08:00 (480 minutes) an alarm at 450 gets -2. A
                    // time equal to now also gets -2, because the test is strict.
                    if (days <= 0) {
                        alarm.days = if (value > AppUtils.nowInMinutesFromMidnight()) -1 else -2
                    }
                    // Saving re-enables the alarm, even if it had been switched off before.
                    alarm.isEnabled = true
                    // An id of 0 marks an alarm that has not been stored yet. insertAlarm returns
                    // the id to keep, and -1 leads to the error toast.
                    if (alarm.id == 0) {
                        alarm.id = AlarmDatabase.insertAlarm(
                            AppUtils.sharedPpInstance(
                                targets
                            ), alarm
                        )
                        if (alarm.id == -1) {
                            AppUtils.showToastResOnMain(
                                targets,
                                StringResourceIds.unknown_error_occurred
                            )
                        }
                    } else {
                        // An existing alarm is deleted and then inserted again, and its id is
                        // replaced by whatever insertAlarm returns.
                        AppUtils.sharedPpInstance(targets)
                            .deleteAlarm(alarm)
                        alarm.id = AlarmDatabase.insertAlarm(
                            AppUtils.sharedPpInstance(
                                targets
                            ), alarm
                        )
                        if (alarm.id == -1) {
                            AppUtils.showToastResOnMain(
                                targets,
                                StringResourceIds.unknown_error_occurred
                            )
                        }
                    }
                    // This runs after the database write for both new and existing alarms.
                    if (alarm.isEnabled) {
                        AppUtils.scheduleAlarm(targets, alarm)
                    } else {
                        AppUtils.cancelAlarm(targets, alarm)
                    }
                }
                // -1 is Activity.RESULT_OK, so the caller learns that the save path ran. The
                // screen then closes through the back path.
                targets.setResult(-1)
                targets.onBackPressed()
            }

            1 -> {
                // If the recurring box is off, every weekday is checked and the box is turned on.
                // Otherwise every weekday is cleared and the box is turned off.
                if (!targets.requireBinding().fragmentCreateAlarmRecurring.isChecked) {
                    // Each box is set before setBit reads it back, so the stored days pick up the
                    // new state. Swapping these two steps would write the old state.
                    targets.requireBinding().createAlarmDayCheckMon.isChecked = true
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            0,
                            targets.requireBinding().createAlarmDayCheckMon.isChecked
                        )
                    targets.requireBinding().createAlarmDayCheckTue.isChecked = true
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            1,
                            targets.requireBinding().createAlarmDayCheckTue.isChecked
                        )
                    targets.requireBinding().createAlarmDayCheckWed.isChecked = true
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            2,
                            targets.requireBinding().createAlarmDayCheckWed.isChecked
                        )
                    targets.requireBinding().createAlarmDayCheckThur.isChecked = true
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            3,
                            targets.requireBinding().createAlarmDayCheckThur.isChecked
                        )
                    targets.requireBinding().createAlarmDayCheckFri.isChecked = true
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            4,
                            targets.requireBinding().createAlarmDayCheckFri.isChecked
                        )
                    targets.requireBinding().createAlarmDayCheckSat.isChecked = true
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            5,
                            targets.requireBinding().createAlarmDayCheckSat.isChecked
                        )
                    targets.requireBinding().createAlarmDayCheckSun.isChecked = true
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            6,
                            targets.requireBinding().createAlarmDayCheckSun.isChecked
                        )
                    // The recurring box is updated last, after all seven days have been written.
                    targets.requireBinding().fragmentCreateAlarmRecurring.isChecked = true
                } else {
                    // Each box is cleared first, so setBit is passed false for every index from 0
                    // to 6.
                    targets.requireBinding().createAlarmDayCheckMon.isChecked = false
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            0,
                            targets.requireBinding().createAlarmDayCheckMon.isChecked
                        )
                    targets.requireBinding().createAlarmDayCheckTue.isChecked = false
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            1,
                            targets.requireBinding().createAlarmDayCheckTue.isChecked
                        )
                    targets.requireBinding().createAlarmDayCheckWed.isChecked = false
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            2,
                            targets.requireBinding().createAlarmDayCheckWed.isChecked
                        )
                    targets.requireBinding().createAlarmDayCheckThur.isChecked = false
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            3,
                            targets.requireBinding().createAlarmDayCheckThur.isChecked
                        )
                    targets.requireBinding().createAlarmDayCheckFri.isChecked = false
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            4,
                            targets.requireBinding().createAlarmDayCheckFri.isChecked
                        )
                    targets.requireBinding().createAlarmDayCheckSat.isChecked = false
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            5,
                            targets.requireBinding().createAlarmDayCheckSat.isChecked
                        )
                    targets.requireBinding().createAlarmDayCheckSun.isChecked = false
                    targets.selectedDays =
                        ReminderDialogFragment.setBit(
                            targets.selectedDays,
                            6,
                            targets.requireBinding().createAlarmDayCheckSun.isChecked
                        )
                    // This leaves the recurring box off, matching the seven cleared days.
                    targets.requireBinding().fragmentCreateAlarmRecurring.isChecked = false
                }
            }

            2 -> {
                // Replays a click on fragmentCreateAlarmRecurringClick instead of acting here, so
                // whatever listener that view has is the one that runs.
                targets.requireBinding().fragmentCreateAlarmRecurringClick.performClick()
            }

            3 -> {
                // Cases 3 to 8 and the else branch each toggle one weekday: Monday here, then
                // Tuesday through Saturday, and Sunday in the else branch.
                targets.requireBinding().createAlarmDayCheckMon.isChecked =
                    !targets.requireBinding().createAlarmDayCheckMon.isChecked
                // updateEverydayCheck runs after the box flips but before selectedDays is written,
                // so it sees the new box state alongside the old day value.
                targets.updateEverydayCheck()
                // Monday uses index 0, and each later case uses the next index.
                targets.selectedDays =
                    ReminderDialogFragment.setBit(
                        targets.selectedDays,
                        0,
                        targets.requireBinding().createAlarmDayCheckMon.isChecked
                    )
            }

            4 -> {
                targets.requireBinding().createAlarmDayCheckTue.isChecked =
                    !targets.requireBinding().createAlarmDayCheckTue.isChecked
                // Tuesday uses index 1, with the same order as the Monday case.
                targets.updateEverydayCheck()
                targets.selectedDays =
                    ReminderDialogFragment.setBit(
                        targets.selectedDays,
                        1,
                        targets.requireBinding().createAlarmDayCheckTue.isChecked
                    )
            }

            5 -> {
                targets.requireBinding().createAlarmDayCheckWed.isChecked =
                    !targets.requireBinding().createAlarmDayCheckWed.isChecked
                // Wednesday uses index 2.
                targets.updateEverydayCheck()
                targets.selectedDays =
                    ReminderDialogFragment.setBit(
                        targets.selectedDays,
                        2,
                        targets.requireBinding().createAlarmDayCheckWed.isChecked
                    )
            }

            6 -> {
                targets.requireBinding().createAlarmDayCheckThur.isChecked =
                    !targets.requireBinding().createAlarmDayCheckThur.isChecked
                // Thursday uses index 3.
                targets.updateEverydayCheck()
                targets.selectedDays =
                    ReminderDialogFragment.setBit(
                        targets.selectedDays,
                        3,
                        targets.requireBinding().createAlarmDayCheckThur.isChecked
                    )
            }

            7 -> {
                targets.requireBinding().createAlarmDayCheckFri.isChecked =
                    !targets.requireBinding().createAlarmDayCheckFri.isChecked
                // Friday uses index 4.
                targets.updateEverydayCheck()
                targets.selectedDays =
                    ReminderDialogFragment.setBit(
                        targets.selectedDays,
                        4,
                        targets.requireBinding().createAlarmDayCheckFri.isChecked
                    )
            }

            8 -> {
                targets.requireBinding().createAlarmDayCheckSat.isChecked =
                    !targets.requireBinding().createAlarmDayCheckSat.isChecked
                // Saturday uses index 5.
                targets.updateEverydayCheck()
                targets.selectedDays =
                    ReminderDialogFragment.setBit(
                        targets.selectedDays,
                        5,
                        targets.requireBinding().createAlarmDayCheckSat.isChecked
                    )
            }

            9 -> {
                // Leaves without saving, and no result is set on this path.
                targets.onBackPressed()
            }

            else -> {
                // Any fieldCount not matched above, including numbers above 9 or below 0, lands
                // here and toggles Sunday at index 6.
                targets.requireBinding().createAlarmDayCheckSun.isChecked =
                    !targets.requireBinding().createAlarmDayCheckSun.isChecked
                targets.updateEverydayCheck()
                targets.selectedDays =
                    ReminderDialogFragment.setBit(
                        targets.selectedDays,
                        6,
                        targets.requireBinding().createAlarmDayCheckSun.isChecked
                    )
            }
        }
    }
}
