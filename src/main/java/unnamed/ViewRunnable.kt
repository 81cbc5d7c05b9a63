package unnamed

import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.DialogFragment

/** Runs [action] once this view is laid out: at once if it already is, else after its next layout. */
fun View.runOnLayout(action: Runnable) = doOnLayout { action.run() }

/**
 * A task on a laid-out view. Kind 16 (ReminderDialogFragment.onStart): the popup's window takes
 * the laid-out height of its content, at most the screen's height, so the time picker stays whole.
 */
class ViewRunnable(private val kind: Int, private val view: View, private val owner: Any) : Runnable {
    override fun run() {
        when (kind) {
            16 -> {
                val window = (owner as DialogFragment).dialog?.window ?: return
                val screenHeight = view.resources.displayMetrics.heightPixels
                window.setLayout(window.attributes.width, minOf(view.height, screenHeight))
            }
        }
    }
}
