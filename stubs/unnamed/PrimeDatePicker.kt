// Replacement for the prime date picker's calendar API (the library is not served; the app names
// its classes under unnamed): calendar types, pick modes, the calendar factory and the picked
// calendar. Only the civil (Gregorian) calendar is built; every type gives it.
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Locale

enum class CalendarType { CIVIL, PERSIAN, HIJRI, JAPANESE }

/** Ordinals as the done action reads them: 0 single day, 1 and 2 a range, 3 several days, 4 none. */
enum class SelectionMode { SINGLE, RANGE_START, RANGE_END, MULTIPLE, NOTHING }

/**
 * A calendar day of the picker. [calendar] is the java Calendar behind it; [year], [month] and
 * [dayOfMonth] are its year, 0-based month and day of month.
 */
class PrimeCalendar(val type: CalendarType, val locale: Locale) {
    val calendar: Calendar = Calendar.getInstance(locale)
    val year: Int get() = calendar.get(Calendar.YEAR)
    val month: Int get() = calendar.get(Calendar.MONTH)
    val dayOfMonth: Int get() = calendar.get(Calendar.DAY_OF_MONTH)
    var timeInMillis: Long
        get() = calendar.timeInMillis
        set(value) { calendar.timeInMillis = value }

    fun get(field: Int): Int = calendar.get(field)

    fun set(field: Int, value: Int) = calendar.set(field, value)

    /** The fields are read from the calendar each time, so there is nothing to refresh. */
    fun refreshFields() {}

    fun copy(): PrimeCalendar = PrimeCalendar(type, locale).also { it.timeInMillis = timeInMillis }
}

object CalendarFactory {
    @JvmStatic
    fun create(type: CalendarType): PrimeCalendar = PrimeCalendar(type, Locale.getDefault())

    @JvmStatic
    fun createWithLocale(type: CalendarType, locale: Locale): PrimeCalendar = PrimeCalendar(type, locale)

    /** A new java Calendar at the current time (the argument is only a message). */
    @JvmStatic
    fun create(message: String): Any = Calendar.getInstance()

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}

/** The picker's look, by number; the replacement has one look, so the number is only kept. */
class DateValidatorConfig(val kind: Int)
