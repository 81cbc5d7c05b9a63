/*
 * Holds the state of a suspended addBy call in its fields and, when resumed, stores the result and
 * calls addBy again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var caller: FlowCollector<Any?>? = null
    var flow: Store? = null
    var scope: Scope? = null
    var started = false
    /**
     * Stays a successful null until invokeSuspend stores the resumption outcome.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks a resumed call
        label = label or Integer.MIN_VALUE
        return addBy(null, null, false, this)
    }
}
