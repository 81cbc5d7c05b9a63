/*
 * Wraps a month view as a RecyclerView item and passes the month view's day-pick and
 * calendar-change callbacks on to the optional calendar view. When that calendar view is null,
 * both callbacks do nothing.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.aminography.primedatepicker.calendarview.PrimeCalendarView
import com.aminography.primedatepicker.monthview.PrimeMonthView

/**
 * ViewHolder of a month view which forwards day picking and calendar changes to the
 * calendar view.
 */
class CalendarMonthViewHolder(
    val monthView: PrimeMonthView,
    val calendarView: PrimeCalendarView?
) : RecyclerView.ViewHolder(monthView), DaysPickedListener, CalendarChangedListener, MonthViewListener {

    override fun onDaysPicked(
        pickType: SelectionMode,
        firstPickedDay: CalendarDay?,
        secondPickedDay: CalendarDay?,
        todayDay: CalendarDay?,
        multipleDays: List<CalendarDay>
    ) {
        calendarView?.a(
            pickType,
            firstPickedDay,
            secondPickedDay,
            todayDay,
            multipleDays
        )
    }

    override fun onCalendarChanged(calendar: CalendarDate, first: Int, second: Int) {
        calendarView?.let {
            val onCalendarChanged = it.n
            // If that listener field is null, the change is dropped without any error.
            if (null != onCalendarChanged)
                onCalendarChanged.onCalendarChanged(calendar, first, second)
        }
    }

}
