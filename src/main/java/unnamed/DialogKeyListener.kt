/*
 * Consumes both the press and the release of back but dismisses only on release, so the dialog's
 * own back handling never sees the key. Other keys pass through.
 */
package unnamed

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * The back key closes a popup that is not cancelable otherwise.
 */
class DialogKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) dialog.dismiss()
        return true
    }
}
