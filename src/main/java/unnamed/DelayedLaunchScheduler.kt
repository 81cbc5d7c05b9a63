/*
 * Posts one DelayedTask per Token on the Handler of runnableScheduler, ninety minutes ahead, and
 * records it in tokenMap under lock so cancel can find and remove it.
 */
package unnamed

import android.os.Handler

import java.util.concurrent.TimeUnit

class DelayedLaunchScheduler(
    val runnableScheduler: HandlerRunner,
    val launcher: BillingFlowBuilder
) {
    val delayMillis = TimeUnit.MINUTES.toMillis(90L)
    val lock = Any()
    val tokenMap = LinkedHashMap<Token, Runnable>()

    fun schedule(token: Token) {
        val task = DelayedTask(20, this, token)
        // A repeated token replaces the earlier map entry, so cancel reaches only the latest task
        // for that token.
        synchronized(lock) { tokenMap.put(token, task) }
        (runnableScheduler.handler as Handler).postDelayed(task, delayMillis)
    }

    fun cancel(token: Token) {
        val task = synchronized(lock) { tokenMap.remove(token) }
        // An unknown or already-cancelled token yields null here, so nothing is removed.
        if (task != null)
            (runnableScheduler.handler as Handler).removeCallbacks(task)
    }
}
