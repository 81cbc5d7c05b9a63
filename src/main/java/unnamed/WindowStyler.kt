/*
 * Passes the window's current layout attributes to WindowUtils.applyLayoutParams.
 */
package unnamed

import android.view.Window

open class WindowStyler : BaseWindowStyle() {
    override fun applyWindowAttributes(window: Window) {
        window.attributes.run {
            WindowUtils.applyLayoutParams(this)
        }
    }
}
