package unnamed

import com.aminography.primedatepicker.monthview.SimpleMonthView
import java.util.Calendar

/**
 * One callback serves several hooks, chosen by mode. Modes 0 to 2 cast p1 to Int and throw
 * ClassCastException on anything else.
 */
class MonthViewCallback(
    private val view: SimpleMonthView,
    private val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (mode) {
        // Whether the given day is the selected one
        0 -> {
            val currentDay = p1 as Int
            val isSelectedDay = view.s?.run {
                year == view.i && month == view.h && day == currentDay
            } ?: (view.S == SelectionMode.RANGE_START || view.S == SelectionMode.RANGE_END)
            isSelectedDay

        }
        1 -> {
            view.e(p1 as Int)


        }
        // Day number written with the view's locale
        2 -> {
            val number = p1 as Int
            DigitLocalizer.localize(number.toString(), view.W)
        }
        // First day of the week follows the calendar type
        else -> {
            view.`setFirstDayOfWeek$library_release`(
                when (view.V.ordinal) {
                    // Ordinals 0 and 3 give Sunday, 1 and 2 give Saturday. Any other ordinal
                    // throws.
                    0, 3 -> Calendar.SUNDAY

                    1, 2 -> Calendar.SATURDAY

                    else -> throw NoWhenBranchMatchedException()
                }
            )
            Unit
        }
    }
}
