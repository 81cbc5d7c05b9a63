/*
 * Holds a suspended SafeInvoker.emit call's fields across suspension. On resume, invokeSuspend
 * stores the result, sets label's top bit, and calls emit again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(
	private val owner: SafeInvoker,
	continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
	var result: Any? = null
	var label = 0
	var state: Any? = null
	var flowHolder: FlowCollector<*>? = null

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		this.label = this.label or Integer.MIN_VALUE
		return owner.emit(null, this)
	}
}
