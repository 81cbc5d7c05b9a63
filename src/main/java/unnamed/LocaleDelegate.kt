/*
 * Applies a locale list by changing the JVM's default locale.
 */
package unnamed

import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * The per-app language below API 33, which has no LocaleManager (the served appcompat 1.3.1 has no
 * setApplicationLocales): the first locale of the list becomes the process default.
 */
object LocaleDelegate {
    @JvmStatic
    fun setApplicationLocales(locales: LocaleListCompat) {
        // An empty list returns null here, so the default stays as it was.
        locales.get(0)?.let { Locale.setDefault(it) }
    }
}
