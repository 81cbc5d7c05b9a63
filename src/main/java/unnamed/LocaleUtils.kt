package unnamed

import java.util.Locale

/** The locale the app's date and time texts are formatted in: the device's. */
object LocaleUtils {
    @JvmStatic
    fun getLocale(kind: Int, name: String): Locale = Locale.getDefault()
}
