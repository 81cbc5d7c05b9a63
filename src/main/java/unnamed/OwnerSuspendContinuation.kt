/*
 * Continuation for a suspend call run through ContinuationOwner2. Its fields keep the call's label
 * and state across suspension, and each resume re-enters owner.resume with this object. The
 * Suppress annotation allows reading the internal Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerSuspendContinuation(
    val owner: ContinuationOwner2,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var source: ContinuationOwner2? = null
    var scope: ScopeHolder? = null
    var state: ContinuationState3? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw resumed value, as the resumed function reads it
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        return owner.resume(null, this)
    }
}
