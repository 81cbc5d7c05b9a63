/*
 * Handles a click in the water history screen: it either goes back or builds a range date picker
 * bounded around now. The picker is stored on the activity, shown, and given a dismiss listener.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.ui.water.history.HistoryWaterActivity

/**
 * Mode 0 navigates back; any other mode opens the range date picker.
 */
class HistoryDatePickerClickListener(
    val activity: HistoryWaterActivity,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val state = HistoryWaterActivity.staticState
                activity.onBackPressed()
            }
            else -> {
                val state = HistoryWaterActivity.staticState

                val startDate =
                    CalendarFactory.create(CalendarType.CIVIL)
                val endDate =
                    CalendarFactory.create(CalendarType.CIVIL)
                // Despite its name, endDate becomes the lower bound, with field 1 moved back by 10
                // from now.
                endDate.set(1, endDate.get(1) - 10)
                val maxEndDate =
                    CalendarFactory.create(CalendarType.CIVIL)
                // The upper bound has field 2 moved forward by 12 from now.
                maxEndDate.set(2, maxEndDate.get(2) + 12)
                val dateValidatorConfig = DateValidatorConfig(6)
                val selectedDate =
                    CalendarFactory.createWithLocale(CalendarType.CIVIL, startDate.locale)
                // The range selection starts from a fresh calendar in startDate's locale and
                // reports to the activity's pickCallback.
                val datePickerBuilder =
                    DatePickerBuilder(SelectionMode.RANGE_START, selectedDate, activity.pickCallback)
                datePickerBuilder.minPossibleDate(endDate)
                datePickerBuilder.maxPossibleDate(maxEndDate)
                datePickerBuilder.applyConfig(dateValidatorConfig)
                // Stored on the activity before showing, so the non-null assertion on the next
                // line holds.
                activity.datePicker = datePickerBuilder.build()
                activity.datePicker!!.show(activity.supportFragmentManager, "PrimeDatePickerBottomSheet")
                activity.datePicker?.setOnDismissListener(DismissCallbackListener(activity, 4))
            }
        }
    }
}
