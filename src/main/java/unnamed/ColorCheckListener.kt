/*
 * Recolours one weekday label on the create-reminder screen whenever its check box flips. The
 * label is white while the box is checked and dark gray while it is unchecked, and the index i
 * fixed at construction chooses which label is changed.
 */
package unnamed

import android.widget.CompoundButton

import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.create.CreateReminderActivity

/**
 * i never changes after construction, so each weekday check box needs its own instance holding its
 * label's index.
 */
class ColorCheckListener(val activity: CreateReminderActivity, val i: Int) : CompoundButton.OnCheckedChangeListener {


    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // The index maps to labels as 0 Friday, 1 Saturday, 2 Sunday, 3 Monday, 4 Tuesday, 5
        // Wednesday; any other value, including 6 or a negative number, falls into the else branch
        // and recolours Thursday.
        when (i) {
            0 -> {
                if (isChecked) {
                    activity.requireBinding().fridayText.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.requireBinding().fridayText.setTextColor(activity.getColor(R.color.dark_gray))


                }
            }
            1 -> {

                if (isChecked) {
                    activity.requireBinding().saturdayText.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.requireBinding().saturdayText.setTextColor(activity.getColor(R.color.dark_gray))


                }
            }
            2 -> {

                if (isChecked) {
                    activity.requireBinding().sundayText.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.requireBinding().sundayText.setTextColor(activity.getColor(R.color.dark_gray))


                }
            }
            3 -> {

                if (isChecked) {
                    activity.requireBinding().mondayText.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.requireBinding().mondayText.setTextColor(activity.getColor(R.color.dark_gray))


                }
            }
            4 -> {

                if (isChecked) {
                    activity.requireBinding().tuesdayText.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.requireBinding().tuesdayText.setTextColor(activity.getColor(R.color.dark_gray))


                }
            }
            5 -> {

                if (isChecked) {
                    activity.requireBinding().wednesdayText.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.requireBinding().wednesdayText.setTextColor(activity.getColor(R.color.dark_gray))


                }
            }
            else -> {

                // Every branch applies the same white/dark_gray pair, so changing the colour
                // scheme means editing all seven branches.
                if (isChecked) {
                    activity.requireBinding().thursdayText.setTextColor(activity.getColor(R.color.white))
                } else {
                    activity.requireBinding().thursdayText.setTextColor(activity.getColor(R.color.dark_gray))

                }
            }
        }
    }

}
