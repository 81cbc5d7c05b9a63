/*
 * Call it once the window exists; a dialog without a window is left unchanged.
 */
package unnamed

import android.app.Dialog
import android.view.ViewGroup

/** The dialog's window fills the screen. */
fun Dialog.setupFullScreen() {
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
