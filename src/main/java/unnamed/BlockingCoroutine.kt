/*
 * Coroutine tied to a waiting thread, which it unparks once the coroutine completes.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class BlockingCoroutine<T>(
    context: CoroutineContext,
    val blockedThread: Thread,
    val eventLoop: ThreadEventLoop?
) : AbstractCoroutine<T>(context, true) {

    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread)
        }
    }
}
