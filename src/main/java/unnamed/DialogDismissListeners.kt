/*
 * Popup helpers: a click listener and a back-key listener that each run an action before
 * dismissing, and an insets helper that pads a popup's root.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * A tap outside a popup's card (kind 4: the low/high pressure warning): runs [action], then closes
 * [dialog].
 */
class ActionClickListener(val kind: Int, val action: () -> Unit, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // kind is never read. The action runs before dismiss, while the dialog is still showing.
        action()
        dialog.dismiss()
    }
}

/** The back key on a popup that cannot cancel itself: runs [action] and closes the popup. */
class BackKeyListener(val action: () -> Unit) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        // Returning true for both press and release consumes the whole back press, so the dialog's
        // own back handling never runs; the action fires once, on release.
        if (event.action == KeyEvent.ACTION_UP) {
            action()
            dialog.dismiss()
        }
        return true
    }
}

object DialogLayout {
    /**
     * Pads a popup's [view] by the window insets of the [types] mask (78: navigation bar, caption
     * bar, keyboard and tappable area), so its card stays clear of them; with [consume] the
     * insets stop there.
     */
    @JvmStatic
    fun adjust(types: Int, view: View, consume: Boolean) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(types)
            // Each insets pass overwrites the padding, so any padding set on the view beforehand
            // is lost.
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            if (consume) WindowInsetsCompat.CONSUMED else insets
        }
    }
}
