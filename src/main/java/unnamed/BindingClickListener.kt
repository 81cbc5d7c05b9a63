/*
 * One listener class serves several views, told apart by kind; target is checked only by the cast,
 * so kind 0 or 1 with a target that is not a DialogFragment throws on click.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Clicks inside the app's dialogs: kinds 0 and 1 (the done-feedback dialog's Continue button and
 * its outer area) close [target], a DialogFragment; any other kind only takes the click, so an
 * inner card does not pass it to the area behind.
 */
class BindingClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0, 1 -> (target as DialogFragment).dismiss()
            else -> {}
        }
    }
}
