/*
 * Holds one WorkManager log tag built with the library's prefix.
 */
package unnamed

import androidx.work.Logger

object BatteryNotLowTags {
    val TAG: String = Logger.tagWithPrefix("BatteryNotLowTracker")
}
