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
        val free = (0..max).filter { it !in excluded }
        return if (free.isEmpty()) -1 else free[Random.nextInt(free.size)]
    }

    @JvmStatic
    fun getInt(key: String): Int? =
        MainApplication.instance.preferences.let { if (it.contains(key)) it.getInt(key, 0) else null }

    @JvmStatic
    fun putInt(key: String, value: Int) = MainApplication.instance.preferences.edit().putInt(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        MainApplication.instance.preferences.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = MainApplication.instance.preferences.edit().putBoolean(key, value).apply()
}
