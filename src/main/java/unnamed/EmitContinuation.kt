/*
 * Continuation for a suspended emit on a MappingCollector. On resume it stores the result, sets
 * label's sign bit and calls emit again with a null value and itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    private val collector: MappingCollector<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.label = this.label or Int.MIN_VALUE
        this.result = result
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }

}
