/*
 * Draws the window edge to edge. The window stops fitting system windows, both bars become
 * transparent, and each bar is set light when its dark-scrim flag is false. setUpWindow goes
 * through applyWindowAttributes, which by default runs the parent's setup, so a subclass can
 * replace only that step.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * From API 29 the bars are transparent and the system keeps the navigation bar readable; the
 * window attributes step is open for later API levels.
 */
open class BaseWindowStyle : Api28WindowStyler() {
    override fun applyStyle(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarDarkScrim: Boolean,
        navigationBarDarkScrim: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowInsetsHelper.configureWindow(window)
        val controller = InsetsControllerApi30(window, MultiTypeHandler(view))
        controller.setLightStatusBars(!statusBarDarkScrim)
        controller.setLightNavigationBars(!navigationBarDarkScrim)
    }

    open fun applyWindowAttributes(window: Window) {
        super.setUpWindow(window)
    }

    override fun setUpWindow(window: Window) {
        applyWindowAttributes(window)
    }
}
