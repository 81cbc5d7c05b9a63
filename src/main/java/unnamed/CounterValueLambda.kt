package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The function that will read the latest counter value when needed.
 */
class CounterValueLambda(
  val owner: PerfCounterHolder
) {
  suspend fun CoroutineScope.invoke(): Int {
    // The cast throws ClassCastException unless the holder's value is a SharedCounterHandle.
    val handle = owner.counterHandle.value as SharedCounterHandle
    return SharedCounterHandle.nativeCounter.nativeGetCounterValue(handle.value)
  }
}
