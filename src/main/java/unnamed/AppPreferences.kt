/*
 * Reads and writes two values in the app's default SharedPreferences. Each getter goes straight to
 * the preferences, with an empty string and false as the defaults. Each setter writes with apply,
 * which updates the in-memory values at once and saves to disk in the background, so a read right
 * after a write in the same process sees the new value.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's settings in its default preferences: the language kept for the app (the device's
 * until the user picks one) and whether the user has applied a language.
 */
class AppPreferences(context: Context) {
    private val prefs: SharedPreferences = get(context)

    var lang: String
        get() = prefs.getString(KEY_LANG, "") ?: ""
        set(value) = prefs.edit().putString(KEY_LANG, value).apply()

    var isLanguageApplied: Boolean
        get() = prefs.getBoolean(KEY_LANGUAGE_APPLIED, false)
        set(value) = prefs.edit().putBoolean(KEY_LANGUAGE_APPLIED, value).apply()

    companion object {
        private const val KEY_LANG = "key_lang"
        private const val KEY_LANGUAGE_APPLIED = "key_language_applied"

        /** The app's default preferences, where its flags and ids are kept. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun get(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    }
}
