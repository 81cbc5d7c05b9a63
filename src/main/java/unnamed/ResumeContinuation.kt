/*
 * Holds the suspended state of owner.update in savedValue, savedState, result and label. These
 * fields persist between suspensions. On resume, invokeSuspend stores the result value, sets
 * label's sign bit and calls update again with a null handler and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation(@JvmField val owner: LockedCounterImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
	@JvmField
	var savedValue: Any? = null
	@JvmField
	var savedState: CallbackHandler? = null
	@JvmField
	var result: Any? = null
	@JvmField
	var label: Int = 0
	override fun invokeSuspend(`$result`: Result<Any?>): Any? {
		result = `$result`.value
		label = label or Int.MIN_VALUE
		return owner.update(null as CallbackHandler?, this as Continuation<CancellationExceptionNonParallel3>)
	}

}
