/*
 * Formats NumberPicker values in one of two ways: as month names, by moving the owner's date to
 * that month, or as digits localized for the owner's locale.
 */
package unnamed

import android.widget.NumberPicker

class PickerFormatter(val owner: CalendarDate, val mode: Int) :
    NumberPicker.Formatter {
    override fun format(value: Int): String {
        return when (mode) {
            0 -> {
                owner.setDate(owner.year, value, owner.dayOfMonth)
                owner.monthName()
            }

            else -> {
                DispatcherParams.localizeDigits(value.toString(), owner.locale)
            }
        }
    }
}
