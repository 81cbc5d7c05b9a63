/*
 * Holds the edge-to-edge bar scrim colours and a mutable window-styler slot that stays null until
 * it is assigned.
 */
package unnamed

import android.graphics.Color

/** The default scrims of the edge-to-edge bars, and the window styler picked for this API level. */
internal object EdgeToEdgeDefaults {
    @JvmField val lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    @JvmField val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
    @JvmField var impl: WindowStyle? = null
}
