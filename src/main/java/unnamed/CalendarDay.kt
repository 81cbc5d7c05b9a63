/*
 * Provides a base type for calendar days whose ordering, equality and hash all come from one
 * wrapped GregorianCalendar. The calendar is built from the given time zone and locale. Subclasses
 * supply the calendar-specific parts, such as month and day counts, names and the first weekday.
 */
package unnamed

import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

abstract class CalendarDay(timeZone: TimeZone, val locale: Locale) : Comparable<CalendarDay> {
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var calendar: GregorianCalendar

    init {
        this.calendar = GregorianCalendar(timeZone, locale)
    }

    /**
     * Returns 1, 0 or -1 by comparing the instants of the two calendars in milliseconds, so days
     * from different subclasses can still be ordered.
     */
    fun compareCalendars(obj: CalendarDay): Int {
        val calendarDay = obj.calendar
        val timeInMillis = calendarDay.timeInMillis
        val timeInMillis2 = this.calendar.timeInMillis
        return if (timeInMillis2 > timeInMillis) {
            1
        } else {
            if (timeInMillis2 == timeInMillis) 0 else -1
        }
    }

    final override fun compareTo(calendarDay: CalendarDay): Int {
        return compareCalendars(calendarDay)
    }

    abstract fun calendarType(): CalendarType

    abstract fun dayCount(year: Int, month: Int): Int

    abstract fun daysInWeek(): Int

    abstract fun firstDayOfWeek(): Int

    abstract fun getMaxDay(): Int

    final override fun hashCode(): Int {
        return this.calendar.hashCode()
    }

    abstract fun monthName(): String

    abstract fun refresh()

    abstract fun reset()

    abstract fun setFirstDay(day: Int)

    fun setFirstDayOfWeek(day: Int) {
        this.calendar.firstDayOfWeek = day
    }

    abstract fun weekdayName(): String

    abstract fun dayLabel(): String

    abstract fun weekOf(day: Int): Int

    /**
     * Equality delegates to GregorianCalendar.equals, which matches hashCode since both use the
     * same calendar object.
     */
    final override fun equals(obj: Any?): Boolean {
        return if (this === obj) {
            true
        } else obj is CalendarDay && this.calendar == obj.calendar
    }

    /**
     * Gives a weekday's offset from firstDayOfWeek in the range 0 to 6. For example, with
     * firstDayOfWeek 2, day 1 becomes 8 and returns 6, and day 2 returns 0.
     */
    fun normalizeDayOfWeek(day: Int): Int {
        var day = day
        if (day < firstDayOfWeek())
            day += 7
        return (day - this.firstDayOfWeek()) % 7
    }

    final override fun toString(): String {
        val base = super.toString()
        base.substring(0, base.length - 1)
        return base
    }

    companion object {
        /**
         * The names follow the order of the java.util.Calendar field constants, so index 0 is ERA
         * and index 16 is DST_OFFSET.
         */
        val CALENDAR_FIELD_NAMES = arrayOf("ERA", "YEAR", "MONTH", "WEEK_OF_YEAR", "WEEK_OF_MONTH", "DAY_OF_MONTH", "DAY_OF_YEAR", "DAY_OF_WEEK", "DAY_OF_WEEK_IN_MONTH", "AM_PM", "HOUR", "HOUR_OF_DAY", "MINUTE", "SECOND", "MILLISECOND", "ZONE_OFFSET", "DST_OFFSET")
    }
}
