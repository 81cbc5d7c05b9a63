/*
 * Returns the current default locale on every call; flags and name change nothing.
 */
package unnamed

import java.util.Locale

/** The locale that the app shows dates in: the process default, which follows the app's language. */
object LocaleHelper {
    @JvmStatic
    fun getLocale(flags: Int, name: String): Locale = Locale.getDefault()
}
