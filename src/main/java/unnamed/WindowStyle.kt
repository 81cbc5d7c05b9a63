/*
 * Base for styling a window's status and navigation bars. Subclasses must implement applyStyle,
 * while setUpWindow is an optional hook that does nothing by default.
 */
package unnamed

import android.view.View
import android.view.Window

abstract class WindowStyle {

    /**
     * Applies the given bar styles to the window.
     */
    abstract fun applyStyle(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsInverseMode: Boolean,
        navigationBarIsInverseMode: Boolean
    )

    open fun setUpWindow(window: Window) {
    }
}
