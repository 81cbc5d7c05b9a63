/*
 * Posts runnables on the main-looper Handler at uptime plus a delay. An optional tag lets cancel
 * drop that tag's pending work, while cancelAll drops everything.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class HandlerScheduler {

    private val handler: Handler = Handler(Looper.getMainLooper())

    private fun calculateTime(delayTime: Long): Long {
        // Uptime leaves out deep sleep, so time asleep does not count toward the delay.
        return SystemClock.uptimeMillis() + delayTime
    }

    fun cancel(tag: String) {
        handler.removeCallbacksAndMessages(tag)
    }

    fun cancelAll() {
        handler.removeCallbacksAndMessages(null)
    }

    fun schedule(runnable: Runnable, delayTime: Long) {
        handler.postAtTime(runnable, calculateTime(delayTime))
    }

    fun schedule(runnable: Runnable, tag: String, delayTime: Long) {
        handler.postAtTime(runnable, tag, calculateTime(delayTime))
    }
}
