/*
 * log and debug both write the message at debug level under the tag AppLog.
 */
package unnamed

import android.util.Log

/** The app's debug log. */
object AppLog {
    val logger: AppLog get() = this

    fun log(message: String) {
        Log.d("AppLog", message)
    }

    fun debug(message: String) {
        Log.d("AppLog", message)
    }
}
