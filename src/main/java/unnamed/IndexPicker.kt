/*
 * Groups small helpers: a random pick of a free index, typed reads and writes on the application's
 * preferences, a check for a loaded interstitial, and a switch-off for the full-screen
 * notification. Nothing is held here, and every value lives in preferences or the ad manager. The
 * interstitial check is true only when the screen's adsManager is an AdmobManager and one of its
 * holders has an interstitial loaded.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import kotlin.random.Random

/**
 * Picks the recommended pages at random, and reads and writes the app's counters and flags.
 */
object IndexPicker {
    /** A random index in 0..[max] that is none of [excluded]; -1 when every index is excluded. */
    @JvmStatic
    fun pickIndex(max: Int, vararg excluded: Int): Int {
        // With max 3 and 1 and 3 excluded, [0, 2] is left and one of them is returned at random. A
        // negative max gives an empty range and -1. Duplicate exclusions change nothing.
        val free = (0..max).filter { it !in excluded }
        return if (free.isEmpty()) -1 else free[Random.nextInt(free.size)]
    }

    /**
     * Returns null when the key was never written, so a stored 0 and an unset key can be told
     * apart.
     */
    @JvmStatic
    fun getInt(key: String): Int? =
        MainApplication.instance.preferences.let { if (it.contains(key)) it.getInt(key, 0) else null }

    /**
     * apply writes to disk in the background, but the new value can be read from memory at once.
     */
    @JvmStatic
    fun putInt(key: String, value: Int) = MainApplication.instance.preferences.edit().putInt(key, value).apply()

    /**
     * defaultValue is returned while the key is unset.
     */
    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        MainApplication.instance.preferences.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = MainApplication.instance.preferences.edit().putBoolean(key, value).apply()

    /** Whether the screen's ad manager holds a loaded interstitial, ready to show at once. */
    @JvmStatic
    fun isInterstitialAvailable(activity: com.core.baseui.BaseActivity<*>): Boolean =
        (activity.adsManager as? AdmobManager)?.adHolders?.values?.any { it is InterstitialAdHolder && it.interstitialAd != null } == true

    /** Turns the full-screen notification off (the settings switch). */
    @JvmStatic
    fun disableFullNotification(context: android.content.Context) =
        AppPreferences.get(context).edit().putBoolean("com.dorvetor.bloodpresure.bloodsugar_noti_full", false).apply()
}
