/*
 * Continuation that keeps the saved locals and resume point of UpdateDataHandler.updateData
 * between suspensions, and calls that function again each time it is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Holds the suspended state of [UpdateDataHandler.updateData]. */
class StateMachineContinuation2(
    val nexio: UpdateDataHandler,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var label = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedRef: Ref.ObjectRef<*>? = null
    var savedTracker: ConstraintsTracker<*>? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks the next updateData call as a resumption of this continuation
        // rather than a fresh call.
        this.label = this.label or Integer.MIN_VALUE
        return nexio.updateData(null, this)
    }
}
