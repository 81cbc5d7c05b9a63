package unnamed

import android.view.View
import android.view.Window
import unnamed.SystemBarStyle as aw0

abstract class WindowStyle {

    /**
     * Applies the given bar styles to the window.
     */
    abstract fun applyStyle(
        statusBarStyle: aw0,
        navigationBarStyle: aw0,
        window: Window,
        view: View,
        statusBarIsInverseMode: Boolean,
        navigationBarIsInverseMode: Boolean
    )

    /**
     * Does nothing by default; subclasses override it when the window needs setup.
     */
    open fun setUpWindow(window: Window) {
    }
}
