/*
 * Turns an option tap in AddReminderDialog into a reminder category and passes it to the dialog's
 * callback.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentAddReminderBinding

/** The category picked in AddReminderDialog, as Alarm.isPressureAlarm holds it. */
fun interface ReminderCallback {
    /**
     * A fun interface, so a lambda can serve as the callback.
     */
    fun onCategoryPicked(category: Int)
}

/**
 * One category option of AddReminderDialog: option 0 pressure, 1 heart rate, 2 sugar, 3 BMI,
 * 4 exercise, 5 other. Marks the option, hands its reminder category to the dialog's callback
 * and closes the dialog.
 */
class ReminderOptionClickListener(
    val binding: FragmentAddReminderBinding,
    val dialog: AddReminderDialog,
    val option: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val checks = listOf(
            binding.addPressureCheckBox, binding.addHeartRateCheckBox, binding.addHeartSugarCheckBox,
            binding.addBmiCheckBox, binding.addExerciseCheckBox, binding.addOtherCheckBox
        )
        // Only the tapped option stays selected.
        checks.forEachIndexed { index, check -> check.isSelected = index == option }
        // Categories: 0 heart rate, 1 pressure, 3 exercise, 4 other, 5 sugar, 6 BMI.
        val category = intArrayOf(1, 0, 5, 6, 3, 4)[option]
        // With no callback set, the pick is dropped, yet the dialog still closes.
        dialog.callback?.onCategoryPicked(category)
        dialog.dismiss()
    }
}
