/*
 * An Executor backed by a Handler on the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs each task on the main thread. */
class MainThreadExecutor(@Suppress("unused") private val kind: Int) : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        // Tasks are always queued and never run inline, even when execute is called on the main
        // thread; they run in the order posted.
        handler.post(command)
    }
}
