// Parts of unnamed/CalendarDay.kt (the date picker library's calendar base) that no app code reaches:
// nothing calls getRange, createRange or toDateString, and they need the picker's missing classes
// (DateField, the CalendarInstance kinds, DispatcherParams.formatTwoDigits). Kept here unchanged, out
// of the build (build/excluded.txt); CalendarDay.toString dropped only its discarded toDateString() call.
package unnamed

// abstract class CalendarDay {
    abstract fun getRange(year: Int, month: Int): DateField

    /**
     * Builds a new CalendarInstance of the kind the calendar type maps to, with this calendar's
     * time zone and locale, a cloned Calendar and the first day of the week.
     */
    fun createRange(): CalendarInstance {
        // Ordinal 1 maps to kind 3, and ordinals 2 and 3 map to kinds 1 and 2. Reordering
        // CalendarType changes which kind is built.
        val weekInstance: CalendarInstance = when (calendarType().ordinal) {
            // The else branch is reached only if CalendarType has more than four values.
            0 -> CalendarInstance(this.calendar.timeZone, this.locale, 0)
            1 -> CalendarInstance(this.calendar.timeZone, this.locale, 3)
            2 -> CalendarInstance(this.calendar.timeZone, this.locale, 1)
            3 -> CalendarInstance(this.calendar.timeZone, this.locale, 2)
            else -> throw NoWhenBranchMatchedException()
        }
        // The clone keeps the new instance from sharing this calendar and mutating it.
        val customMonthInstance = this.calendar.clone() as GregorianCalendar
        weekInstance.calendar = customMonthInstance
        // The first day is copied before refresh so that refresh sees it.
        weekInstance.setFirstDay(this.firstDayOfWeek())
        weekInstance.refresh()
        return weekInstance
    }

    /**
     * Joins year, month and day with '/' in that order, each formatted by formatTwoDigits with the
     * same locale.
     */
    fun toDateString(): String {
        // month is 0-based here, so one is added for display.
        return DispatcherParams.formatTwoDigits(locale, this.year) + "/" + DispatcherParams.formatTwoDigits(locale, this.month + 1) + "/" + DispatcherParams.formatTwoDigits(locale, this.day)
    }
// }
