/*
 * Continuation that resumes TraceSession.process by storing the result and calling it again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation2(
    val completion: TraceSession,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    var owner: TraceSession? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks the call as resuming, not starting.
        this.label = label or Int.MIN_VALUE
        return TraceSession.process(completion, this)
    }
}
