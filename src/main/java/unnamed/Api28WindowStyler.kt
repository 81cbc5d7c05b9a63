/*
 * A window styler that sets the cutout mode to short edges on API 28 and above. On older versions
 * setUpWindow leaves the window as it is, and it does not call the parent's setUpWindow.
 */
package unnamed

import android.os.Build
import android.view.Window
import android.view.WindowManager

/** From API 28 the content also reaches into the short-edge display cutouts. */
open class Api28WindowStyler : EdgeToEdgeStyler2() {
    override fun setUpWindow(window: Window) {
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
