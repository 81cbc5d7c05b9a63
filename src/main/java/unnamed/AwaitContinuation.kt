/*
 * Resumes a suspended loadSubscription call. On each resumption it keeps the incoming result,
 * marks label, and calls delegate.loadSubscription again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AwaitContinuation(
    val delegate: ContinuationOwner2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var state: FlowOperator? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the top bit of label (Int.MIN_VALUE) and keeps its lower bits unchanged.
        this.label = this.label or -2147483648
        val result1 = this.delegate.loadSubscription(null,this)
        return result1
    }
}
