/*
 * Exposes a single shared log tag, computed once on first access.
 */
package unnamed

object BatteryTrackerLogTags {
    val TAG: String = Logger2.tagWithPrefix("BatteryChrgTracker")
}
