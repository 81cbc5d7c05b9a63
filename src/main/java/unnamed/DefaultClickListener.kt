/*
 * kind is stored but never read, so every instance behaves the same.
 */
package unnamed

import android.view.View

/** Takes a click and does nothing, so a dialog's inner card does not pass taps to the area that closes it. */
class DefaultClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {}
}
