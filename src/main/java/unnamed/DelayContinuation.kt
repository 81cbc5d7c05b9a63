/*
 * Continuation used when a suspended call resumes. It records the result, sets the top bit of
 * label, and calls CoroutineTimeouts.withTimeoutOrNull again with a zero timeout, a null block and
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class DelayContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var resultRef: Ref.ObjectRef<Any?>? = null

    var block: Function2<*, *, *>? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Int.MIN_VALUE is only the sign bit, so or-ing it keeps the lower bits of label intact.
        label = label or Int.MIN_VALUE
        return CoroutineTimeouts.withTimeoutOrNull(0L, null, this as Continuation<Any?>)
    }
}
