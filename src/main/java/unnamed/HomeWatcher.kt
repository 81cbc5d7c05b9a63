/*
 * Holds what is needed to listen for ACTION_CLOSE_SYSTEM_DIALOGS, which the system sends on Home
 * or recent apps. The class registers nothing itself.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Watches the Home and recent-apps keys through the system-dialogs broadcast. Its owner registers
 * [receiver] with [filter] on [context]; a key press reaches [listener] when that listener is an
 * [OnHomePressedListener].
 */
class HomeWatcher(val context: Context) {
    val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    /**
     * Typed Any, so any object can be stored here. Only an OnHomePressedListener can be told of a
     * press.
     */
    var listener: Any? = null
    /**
     * This stays null until the owner creates and registers a receiver. The owner is also the one
     * that unregisters it.
     */
    var receiver: BroadcastReceiver? = null

    interface OnHomePressedListener {
        fun onHomePressed()
        fun onHomeLongPressed()
    }
}
