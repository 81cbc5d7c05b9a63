/*
 * Keeps the quick reminder's seven day boxes, their label colours and the dialog's alarmFlags bit
 * field in step. Bits 0 to 6 follow Monday to Sunday in both listeners' lists, and each click ends
 * by letting the dialog refresh its save button.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.PopupReminderBinding

/**
 * The quick reminder's day controls: kind 0 is "every day" (all days on, or all off when every
 * day is on), kinds 1 to 7 toggle Monday to Sunday. The dialog's alarmFlags follow the boxes.
 */
class ReminderClickListener(
    val binding: PopupReminderBinding,
    val fragment: ReminderDialogFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val checks = with(binding) {
            listOf(createAlarmDayCheckMon, createAlarmDayCheckTue, createAlarmDayCheckWed, createAlarmDayCheckThur,
                createAlarmDayCheckFri, createAlarmDayCheckSat, createAlarmDayCheckSun)
        }
        if (kind == 0) {
            // Read before any box changes: with the recurring box checked, every day is turned
            // off; otherwise every day is turned on.
            val on = !binding.fragmentCreateAlarmRecurring.isChecked
            checks.forEachIndexed { bit, check ->
                check.isChecked = on
                fragment.alarmFlags = ReminderDialogFragment.setBit(fragment.alarmFlags, bit, on)
            }
        } else {
            // Kind 3 maps to index 2, Wednesday, and clears or sets bit 2; a kind above 7 throws.
            val check = checks[kind - 1]
            check.isChecked = !check.isChecked
            fragment.alarmFlags = ReminderDialogFragment.setBit(fragment.alarmFlags, kind - 1, check.isChecked)
        }
        // Runs after the flags change, so the save button reflects the new days.
        fragment.updateSaveButtonState()
    }
}

/** A quick reminder day box: its label is white while checked, dark otherwise. */
class DayCheckedChangeListener(
    val binding: PopupReminderBinding,
    val context: Context,
    val bit: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        val label = with(binding) {
            listOf(createAlarmDayTvMon, createAlarmDayTvTue, createAlarmDayTvWed, createAlarmDayTvThur,
                createAlarmDayTvFri, createAlarmDayTvSat, createAlarmDayTvSun)[bit]
        }
        // The colour is chosen by checked state, so the label follows the box however it was
        // changed.
        label.setTextColor(context.getColor(if (checked) R.color.white else R.color.black_text))
    }
}
