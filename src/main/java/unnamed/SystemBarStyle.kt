/*
 * Holds two scrim colours and a Resources predicate; BarStyle is only another name for the same
 * class.
 */
package unnamed

import android.content.res.Resources

/**
 * The scrims of one system bar for the light and the dark theme, and the check that tells which
 * of the two the current configuration needs.
 */
class SystemBarStyle(
    @JvmField val lightScrim: Int,
    @JvmField val darkScrim: Int,
    @JvmField val detectDarkMode: (Resources) -> Boolean
)

typealias BarStyle = SystemBarStyle
