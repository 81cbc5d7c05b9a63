/*
 * Yields a suspended caller by handing its intercepted continuation to the dispatcher's
 * dispatchYield, or to the thread's unconfined event loop. It returns COROUTINE_SUSPENDED only
 * when the continuation was really queued, and returns Unit when resuming at once is correct. Also
 * defines a main-thread check and the use-count threshold that makes the unconfined path queue
 * instead of running inline.
 */
package unnamed

import android.os.Looper
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Hands the continuation back to its dispatcher so that other queued work can run first.
suspend fun yieldToEventLoop() {
    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        val context = cont.context
        CoroutineScopeHelper.ensureActive(context)
        val cont2 = cont.intercepted()
        var result: Any = Unit
        // A continuation with no dispatcher has nowhere to be re-dispatched, so the call returns
        // Unit without suspending.
        if (cont2 is DispatchedContinuation<*>) {
            val dispatcher = cont2.dispatcher
            if (dispatcher.isDispatchNeeded(context)) {
                // Result and state are stored before dispatch so the continuation resumes with
                // Unit.
                cont2.result = result

                cont2.state = 1
                dispatcher.dispatchYield(context, cont2)

                result = COROUTINE_SUSPENDED
            } else {
                // The YieldContext lets dispatchYield report, through dispatcherWasUnconfined,
                // that the dispatcher is unconfined instead of queueing.
                val yieldContext = YieldContext(YieldContext.Key)
                val updateContext = context + yieldContext
                cont2.result = result

                cont2.state = 1
                dispatcher.dispatchYield(updateContext, cont2)
                if (yieldContext.dispatcherWasUnconfined) {
                    val currentEventLoop = ThreadLocalEventLoop.current()
                    val queue = currentEventLoop.unconfinedQueue
                    // With nothing waiting in the unconfined queue, there is nothing to yield to,
                    // so the call returns Unit at once.
                    if (queue == null || queue.isEmpty())
                        result = Unit
                    else if (currentEventLoop.useCount >= UseResult) {
                        cont2.result = result

                        cont2.state = 1
                        currentEventLoop.dispatchUnconfined(cont2)

                        result = COROUTINE_SUSPENDED
                    } else {
                        // Otherwise the loop is claimed, the continuation runs inline and the
                        // queue is drained; finally releases the claim even when running throws.
                        currentEventLoop.incrementUseCount(true)
                        try {
                            cont2.run()
                            while (currentEventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            cont2.handleException(e)
                        } finally {
                            currentEventLoop.decrementUseCount(true)
                        }
                        result = Unit
                    }
                } else {
                    // A dispatcher that is not unconfined has already taken the continuation, so
                    // the caller suspends.
                    result = COROUTINE_SUSPENDED
                }
            }
        } else {
            result = Unit
        }

        result
    }
}

val isMainThread: Boolean
    get() = Thread.currentThread() == Looper.getMainLooper().thread
const val DefaultState: Int = 0
internal const val UseResult: Long = 1L shl 32
