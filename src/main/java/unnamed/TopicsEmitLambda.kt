/*
 * Emits the first value other than SharedInstance, falling back to SharedInstance when none exists
 * or the array is empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TopicsEmitLambda() {
    suspend operator fun invoke(flowCollector: FlowCollector<BaseObject>, values: Array<out BaseObject>) {
            flowCollector.emit(values.firstOrNull { it != SharedInstance }
                            ?: SharedInstance)
    }
}
