package unnamed

import android.content.Context
import android.widget.Toast

object ToastHelper {
    fun makeToast(context: Context, text: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast =
        Toast.makeText(context, text, duration)
}
