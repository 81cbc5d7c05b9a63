/*
 * Continuation for InvalidationCallback.process: on resume it stores the result, sets the sign bit
 * of label and calls process again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

@PublishedApi
internal class SuspendContinuation2(
    owner: InvalidationCallback,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    val owner: InvalidationCallback

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Store the result and flag the label so the owner resumes from this continuation
        this.result = result
        label = label or Int.MIN_VALUE
        val outcome = owner.process(null, 0, 0L, this)
        // The suspended marker is passed through unchanged, so the caller stays suspended. Any
        // other outcome is wrapped in ResultHolder.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return ResultHolder(outcome)
    }

    init {
        this.owner = owner
    }
}
