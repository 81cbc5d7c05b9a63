/*
 * Wraps target as a suspend function that emits each value it is invoked with.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitValueSuspend(
  val target: FlowCollector<Any?>,
): suspend (Any?) -> Unit {
  override suspend fun invoke(value: Any?) {
    target.emit(value)
  }
}
