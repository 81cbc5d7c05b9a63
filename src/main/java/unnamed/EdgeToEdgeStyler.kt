/*
 * Styles a window edge to edge. It passes false to WindowDecor.setFitsSystemWindows, colours the
 * status bar from one of its style's scrims, and colours the navigation bar from the navigation
 * style's dark scrim. It then wraps the view in an insets controller matched to the API level and
 * sets light status bar icons only when the status bar is not dark.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.Window

class EdgeToEdgeStyler : WindowStyle() {
    @Suppress("DEPRECATION")
    override fun applyStyle(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        isDarkStatusBar: Boolean,
        isDarkNavigationBar: Boolean
    ) {
        WindowDecor.setFitsSystemWindows(window, false)

        // Example: isDarkStatusBar true gives darkScrim here and setLightStatusBars(false) below;
        // false gives lightScrim and light icons.
        window.statusBarColor = if (isDarkStatusBar) statusBarStyle.darkScrim else statusBarStyle.lightScrim
        // The navigation bar takes darkScrim for every flag value.
        window.navigationBarColor = navigationBarStyle.darkScrim

        val insetsController = MultiTypeHandler(view)
        val sdkInt = Build.VERSION.SDK_INT
        // Controller implementation depends on the running API level
        when {
            sdkInt >= 35 -> InsetsControllerApi35(window, insetsController)
            sdkInt >= 30 -> InsetsControllerApi30(window, insetsController)
            sdkInt >= 26 -> InsetsControllerApi26(window, insetsController)
            else -> InsetsControllerApi20(window, insetsController)
        }.setLightStatusBars(!isDarkStatusBar)
    }
}
