/*
 * Sends one callback value to a date picker action, chosen by fieldCount. A value of 0 treats the
 * value as a picked day. A value of 1 treats it as a request to edit the range start, and any
 * other value as a request to edit the range end. The two range paths first tell the caller,
 * through a Boolean callback, whether a range start exists, and only then switch the calendar
 * view's selection mode. Every calendar is set to the initial calendar's locale before the view
 * receives it.
 */
package unnamed

class CalendarDayActionCallback(
    val targets: DatePickerPresenter,
    val fieldCount: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (fieldCount) {
            0 -> {
                onDayPicked(value as CalendarDay)
            }

            1 -> {
                onRangeStartRequested(value as Function1<Boolean, Any?>)
            }

            else -> {
                onRangeEndRequested(value as Function1<Boolean, Any?>)
            }
        }

        // Every branch ends here, so callers always get Unit back.
        return Unit
    }

    fun onDayPicked(day: CalendarDay) {
        // The day is localized before the view sees it, so the view receives it in the initial
        // calendar's locale.
        day.applyLocale(this.targets.initialDateCalendar.currentLocale())
        targets.calendarView.g(day)
    }

    fun onRangeStartRequested(callback: Function1<Boolean, Any?>) {
        val targetCalendar =
            targets.calendarView.pickedRangeStartCalendar
        // With no range start picked, the caller receives false and the view's mode is left
        // unchanged.
        if (targetCalendar == null)
            callback.invoke(false)
        else {
            // The caller receives true before the mode switches and the stored start is shown
            // again.
            callback.invoke(true)
            targets.calendarView.setPickType(
                SelectionMode.RANGE_START
            )
            val listener =
                targets.calendarView.pickedRangeStartCalendar
            if (listener != null) {
                listener.applyLocale(targets.initialDateCalendar.currentLocale())
                targets.calendarView.i(listener, true)
            }
        }
    }

    fun onRangeEndRequested(callback: Function1<Boolean, Any?>) {
        val targetCalendar =
            targets.calendarView.pickedRangeStartCalendar
        // This check reads the range start as well: without a start, the caller gets false and
        // nothing else happens.
        if (targetCalendar == null)
            callback.invoke(false)
        else {
            callback.invoke(true)
            targets.calendarView.setPickType(
                SelectionMode.RANGE_END
            )
            val listener =
                targets.calendarView.pickedRangeEndCalendar
            // When no end calendar is stored, the mode is still switched to RANGE_END but nothing
            // is re-shown.
            if (listener != null) {
                listener.applyLocale(targets.initialDateCalendar.currentLocale())
                targets.calendarView.i(listener, true)
            }
        }
    }
}
