/*
 * A default-locale lookup plus a date-to-float helper; with MILLISECONDS, 129_600_000 (1.5 days)
 * truncates to 1.0.
 */
package unnamed

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The locale the app's date and time texts are formatted in: the device's. */
object LocaleUtils {
    /**
     * kind and name do not affect the result.
     */
    @JvmStatic
    fun getLocale(kind: Int, name: String): Locale = Locale.getDefault()

    /** A chart x value: the calendar's time, read in [unit], as whole days since the epoch. */
    @JvmStatic
    fun toFloatTime(calendar: Calendar, unit: TimeUnit): Float = unit.toDays(calendar.timeInMillis).toFloat()
}
