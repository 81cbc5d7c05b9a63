/*
 * Base for coroutine dispatchers. interceptContinuation wraps each continuation in a
 * DispatchedContinuation tied to this instance, and subclasses implement dispatch to run the
 * resulting block. dispatchYield falls back to dispatch, and isDispatchNeeded returns false only
 * for MainDispatcher instances unless overridden.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class TaskDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {

    abstract fun dispatch(context: CoroutineContext, block: Runnable)
    open fun dispatchYield(context: CoroutineContext, block: Runnable): Unit =
        dispatch(context, block)

    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return this !is MainDispatcher
    }

    /**
     * The parallelism count is validated before a LimitedDispatcher wraps this dispatcher.
     */
    open fun limitedParallelism(parallelism: Int): TaskDispatcher {
        DispatcherParams.checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        val dispatched = continuation as DispatchedContinuation<*>

        val taskContinuation = dispatched._state.let {
            // Spin until the continuation is no longer claimed
            while (it.value === ViewFinder.REUSABLE_CLAIMED) {

            }
            // Once unclaimed, only a CancellableContinuation state is released. Any other value
            // yields null, and nothing further happens.
            return@let (it.value as? CancellableContinuation<*>)
        }

        taskContinuation?.releaseClaimed()
    }

    override fun toString(): String =
        "${javaClass.simpleName}@${CalendarFactory.hexAddress(this)}"

    /**
     * Lets context lookups under the ContinuationInterceptor key return this type, giving null
     * when the interceptor is not a TaskDispatcher.
     */
    companion object Key : ElementKey<ContinuationInterceptor, TaskDispatcher>(
        ContinuationInterceptor,
        { element: CoroutineContext.Element -> element as? TaskDispatcher }
    )
}
