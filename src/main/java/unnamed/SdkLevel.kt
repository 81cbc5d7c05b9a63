/*
 * Compares the running platform's codename with a given codename, and reads extension versions at
 * class load on API 30 and up. isBuildAtLeastCodename returns false on release builds. Otherwise
 * it compares version numbers when both codenames have one, and compares uppercase names when
 * neither does.
 */
package unnamed

import android.os.Build
import java.util.Locale

object SdkLevel {
    @JvmField
    val BASE_LEVEL: Int

    init {
        // The read results are discarded, so BASE_LEVEL stays 0 whatever the API level.
        BASE_LEVEL = 0
        val i: Int = android.os.Build.VERSION.SDK_INT
        // Extension versions can only be read from API 30 on
        if (i >= 30) {
            ExtensionVersionReader.read(30)
        }
        if (i >= 30) {
            ExtensionVersionReader.read(31)
        }
        if (i >= 30) {
            ExtensionVersionReader.read(33)
        }
        if (i >= 30) {
            ExtensionVersionReader.read(1000000)
        }
    }

    private fun isAtLeastFutureApi(): Boolean {
        // A codename of "REL" marks a release build, so any other value means a preview build.
        return "REL" != Build.VERSION.CODENAME
    }

    @JvmStatic
    fun isBuildAtLeastCodename(codename: String): Boolean {
        if (!isAtLeastFutureApi()) {
            return false
        }
        val thisVersionInt: Int? = getVersionInt(Build.VERSION.CODENAME)
        val releaseVersionInt: Int? = getVersionInt(codename)
        if (thisVersionInt != null && releaseVersionInt != null) {
            if (thisVersionInt >= releaseVersionInt) {
                return true
            }
            return false
        } else if (thisVersionInt == null && releaseVersionInt == null) {
            if (Build.VERSION.CODENAME.uppercase(java.util.Locale.ROOT)
                    .compareTo(codename.uppercase(java.util.Locale.ROOT)) >= 0
            ) {
                return true
            }
            return false
        } else if (thisVersionInt == null) {
            return false
        }
        return true
    }

    // Only the "BAKLAVA" codename has a known version number
    private fun getVersionInt(codename: String): Int? {
        if (codename.uppercase(Locale.ROOT) == "BAKLAVA") {
            return 0
        }
        return null
    }
}
