/*
 * Shows a long toast; as with any toast, call it from a thread that has a Looper.
 */
package unnamed

import android.content.Context
import android.widget.Toast

/** Shows a developer hint on the screen. */
object MessageHelper {
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
