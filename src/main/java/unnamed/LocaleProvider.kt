/*
 * Reads Locale.getDefault at each call, so a change made with Locale.setDefault shows up on the
 * next call.
 */
package unnamed

import java.util.Locale

/**
 * The locale that dates are written in: the current default, which the screens set from the app's
 * chosen language. The flags and the source name of the callers select nothing more.
 */
object LocaleProvider {
    @JvmStatic
    fun appLocale(flags: Int, source: String): Locale = Locale.getDefault()
}
