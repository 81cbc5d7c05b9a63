/*
 * Thin wrappers over the androidx window APIs. Factory functions each build a
 * WindowInsetsControllerCompat for a window and view, and extensions on it set bar-icon appearance
 * and swipe behavior. Two objects handle decor fitting and the API 29 contrast flags.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/*
 * The window helpers' insets controllers per API level are the implementations inside androidx's
 * WindowInsetsControllerCompat, which picks the one for the running API itself; the view they wrap
 * is the one the compat controller takes.
 */
typealias InsetsControllerCompat = WindowInsetsControllerCompat

/**
 * Both return the view they are given, unchanged.
 */
fun MultiTypeHandler(view: View): View = view
fun KeyboardController(view: View): View = view

/**
 * All five factories build the same compat controller, whatever API level their names mention.
 */
fun InsetsControllerApi35(window: Window, view: View) = WindowInsetsControllerCompat(window, view)
fun InsetsControllerApi30(window: Window, view: View) = WindowInsetsControllerCompat(window, view)
fun InsetsControllerApi26(window: Window, view: View) = WindowInsetsControllerCompat(window, view)
fun InsetsControllerApi20(window: Window, view: View) = WindowInsetsControllerCompat(window, view)
fun Api21WindowController(window: Window, view: View) = WindowInsetsControllerCompat(window, view)

fun WindowInsetsControllerCompat.setLightStatusBars(light: Boolean) {
    // True asks for dark status-bar icons, for content drawn on a light background.
    isAppearanceLightStatusBars = light
}

/**
 * Same rule for the navigation bar's buttons.
 */
fun WindowInsetsControllerCompat.setLightNavigationBars(light: Boolean) {
    isAppearanceLightNavigationBars = light
}

/** Hidden bars come back for a while on a swipe from the edge. */
fun WindowInsetsControllerCompat.applySwipeBehavior() {
    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

/** Whether the window's content fits inside the system bars. */
object WindowDecor {
    @JvmStatic
    fun setFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
}

/** Bar contrast from API 29: none is forced behind the status bar, the navigation bar keeps it. */
object WindowInsetsHelper {
    @JvmStatic
    fun configureWindow(window: Window) {
        // Below API 29 these window properties do not exist, so nothing changes.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = true
        }
    }
}
