/*
 * Passes the holder's counter-handle address to the native counter and returns the call's result.
 */
package unnamed

internal suspend fun counterIncrementLambda(holder: PerfCounterHolder) =
    CounterHandle.nativeCounter.nativeIncrementAndGetCounterValue(holder.counterHandle.address)
