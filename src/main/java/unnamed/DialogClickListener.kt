/*
 * The two-argument constructor leaves action null, so that button only closes the popup. binding
 * and kind are stored but not read here.
 */
package unnamed

import android.app.Dialog
import android.view.View

/**
 * A button of a popup: runs its action, if any, and closes the popup.
 */
class DialogClickListener(val action: (() -> Any?)?, val binding: Any?, val dialog: Dialog, val kind: Int) :
    View.OnClickListener {
    constructor(dialog: Dialog, kind: Int) : this(null, null, dialog, kind)

    override fun onClick(view: View?) {
        action?.invoke()
        dialog.dismiss()
    }
}
