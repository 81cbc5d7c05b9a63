/*
 * kind is never read, so every click simply dismisses the dialog given at construction.
 */
package unnamed

import android.app.Dialog
import android.view.View

/** Closes a popup (its outside area or its exit button). */
class DialogCloseListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
