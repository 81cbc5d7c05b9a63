/*
 * Runs a wrapped continuation under a different coroutine context, delegating resumption to it.
 * For stack walking it reports the wrapped continuation as its caller frame and adds no frame of
 * its own.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContinuationWrapper(
    val continuation: Continuation<Any?>,
    override val context: CoroutineContext,
) : Continuation<Any?> by continuation, CoroutineStackFrame {

    override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

}
