/*
 * Applies a day selection to the captured PrimeCalendarView according to the selection mode. It
 * sets the shared changed flag whenever it writes a picked value, so the caller can tell
 * afterwards whether anything was applied. The days are captured at construction, and invoke
 * writes to calendarView rather than to the view it is given.
 */
package unnamed

import com.aminography.primedatepicker.calendarview.PrimeCalendarView
import kotlin.jvm.internal.Ref

class CalendarSelectionListener(
    val selectionMode: SelectionMode,
    val calendarView: PrimeCalendarView,
    val singleDayCalendar: CalendarDay?,
    val changed: Ref.BooleanRef,
    val rangeStart: CalendarDay?,
    val rangeEnd: CalendarDay?,
    val multipleDays: List<CalendarDay>?
) : (PrimeCalendarView) -> Unit {

    override fun invoke(view: PrimeCalendarView) {
        val picker = calendarView
        val pickedFlag = changed
        val single = singleDayCalendar
        val start = rangeStart
        val end = rangeEnd
        val multiple = multipleDays
        val sm = selectionMode
        val calendarCompanion = PrimeCalendarView.y0
        when (sm) {
            SelectionMode.SINGLE -> {
                picker.pickedSingleDayCalendar = single
                pickedFlag.element = true
            }
            SelectionMode.RANGE -> {
                // A start day later than the picked end day clears the end day.
                if (start != null) {
                    val pickedRangeEndCalendar = picker.pickedRangeEndCalendar
                    val y0 = start.year
                    val m0 = start.month
                    val d0 = start.day
                    if (pickedRangeEndCalendar != null) {
                        val y1 = pickedRangeEndCalendar.year
                        // Compares year, then month, then day. For example, a start of year 5,
                        // month 3, day 10 against an end of year 5, month 3, day 5 matches the
                        // third clause, so the end is cleared.
                        if (y0 > y1 || (y0 == y1 && m0 > pickedRangeEndCalendar.month) ||
                            (y0 == y1 && m0 == pickedRangeEndCalendar.month && d0 > pickedRangeEndCalendar.day)
                        ) {
                            picker.pickedRangeEndCalendar = null
                        }
                    }
                }
                // The start is assigned even when it is null, which clears the picked start day;
                // any end day that would come before it has already been cleared.
                picker.pickedRangeStartCalendar = start
                pickedFlag.element = true
            }
            SelectionMode.RANGE_END -> {
                // An end day is only picked once a start day is picked and must not be earlier
                // than it; a null end day clears the picked end day.
                if (end != null) {
                    // Without a picked start day nothing is written and the flag keeps its value.
                    if (picker.pickedRangeStartCalendar != null) {
                        val pickedRangeStartCalendar = picker.pickedRangeStartCalendar
                        val y0 = end.year
                        val m0 = end.month
                        val d0 = end.day
                        if (pickedRangeStartCalendar != null) {
                            val y1 = pickedRangeStartCalendar.year
                            // True when the end is on or after the start. An end on the same day
                            // as the start passes, which gives a one-day range; for example, year
                            // 5, month 3, day 4 against a start of year 5, month 3, day 4 is
                            // accepted.
                            if ((y0 >= y1 && (y0 != y1 || m0 >= pickedRangeStartCalendar.month) &&
                                        (y0 != y1 || m0 != pickedRangeStartCalendar.month || d0 >= pickedRangeStartCalendar.day))
                            ) {
                                picker.pickedRangeEndCalendar = end
                                pickedFlag.element = true
                            }
                        } else {
                            picker.pickedRangeEndCalendar = end
                            pickedFlag.element = true
                        }
                    }
                } else {
                    picker.pickedRangeEndCalendar = end
                    pickedFlag.element = true
                }
            }
            SelectionMode.MULTIPLE -> {
                // A null list is replaced with an empty list, so the view always receives a
                // non-null list.
                picker.pickedMultipleDaysList = multiple ?: ArrayList()
                pickedFlag.element = true
            }
            // DEFAULT writes nothing and leaves the flag untouched.
            SelectionMode.DEFAULT -> Unit
        }
    }
}
