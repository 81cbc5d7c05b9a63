/*
 * Marks the screen as fully drawn and, under one lock, runs each queued callback once and then
 * empties the queue, so a later mark finds nothing left to run.
 */
package unnamed

import java.util.concurrent.Executor

class FullyDrawnReporter(
    val executor: Executor,
    reportFullyDrawn: ActivityInitializer
) {
    var reported: Boolean = false
    val lock: Any = Any()
    val callbacks: java.util.ArrayList<() -> Unit> = arrayListOf()

    public fun markFullyDrawn() {
        synchronized(lock) {
            reported = true
            for (callback in callbacks) {
                callback()
            }
            callbacks.clear()
        }
    }
}
