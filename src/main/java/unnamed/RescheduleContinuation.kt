/*
 * Continuation for a suspending target.execute call, holding that call's saved state and label
 * between suspensions. On resume it stores the result, sets label's top bit and re-enters execute
 * with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RescheduleContinuation(val target: ContinuationOwner, continuation: ContinuationImpl) : ContinuationImpl(continuation) {
    var owner: ContinuationOwner? = null
    var state0: Any? = null
    var state1: Any? = null
    var state2: ContinuationState? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.target.execute(null, this)
    }
}
