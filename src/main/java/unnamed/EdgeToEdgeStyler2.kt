/*
 * Draws window content behind the system bars, colors each bar with the dark or light scrim of its
 * style, then sets the bar icon appearance through a controller chosen by SDK level.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat

@Suppress("DEPRECATION")
open class EdgeToEdgeStyler2 : WindowStyle() {

    override fun applyStyle(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarDarkScrim: Boolean,
        navigationBarDarkScrim: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.statusBarColor =
            if (statusBarDarkScrim) statusBarStyle.darkScrim else statusBarStyle.lightScrim
        window.navigationBarColor =
            if (navigationBarDarkScrim) {
                navigationBarStyle.darkScrim
            } else {
                navigationBarStyle.lightScrim
            }

        val isView =
            MultiTypeHandler(view)
        // Checked from the highest level down, so each device gets the newest controller it
        // supports and anything below 26 gets the API 21 one.
        val params = if (Build.VERSION.SDK_INT >= 35) {
            InsetsControllerApi35(window, isView)
        } else if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30(window, isView)
        } else if (Build.VERSION.SDK_INT >= 26) {
            InsetsControllerApi26(window, isView)
        } else {
            Api21WindowController(window, isView)
        }

        // A light appearance is requested whenever the bar does not use its dark scrim.
        params.isAppearanceLightStatusBars = !statusBarDarkScrim
        params.isAppearanceLightNavigationBars = !navigationBarDarkScrim
    }
}
