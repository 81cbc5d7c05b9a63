/*
 * Continuation for StateMachine.execute. Each resume stores the result, sets the top bit of label
 * while keeping its lower bits, and calls execute on the owner again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation(
    private val owner: StateMachine,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var delegate: StateMachine? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.execute(null, this)
    }
}
