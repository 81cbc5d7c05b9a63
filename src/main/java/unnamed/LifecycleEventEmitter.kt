package unnamed

class LifecycleEventEmitter(private val owner: LifecycleFlowOwner) {
    suspend fun EventCollector<LifecycleEvent>.emit(subscriberCount: Int) {
        // Only a positive count starts. Zero or a negative count takes the stop path.
        if (subscriberCount > 0) {
            emit(LifecycleEvent.START)
        } else {
            // Stops at once, then waits without limit before resetting the replay cache
            CoroutineDelay.delay(0L)
            emit(LifecycleEvent.STOP)
            CoroutineDelay.delay(Long.MAX_VALUE)
            emit(LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
