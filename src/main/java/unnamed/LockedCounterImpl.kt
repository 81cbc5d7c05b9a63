/*
 * Implements CoroutineDataSource with a lock in mutex and an integer in counter's target: transact
 * tries the lock without waiting, update waits for it, sync reads the integer and fetchConfig
 * increments it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

class LockedCounterImpl(filePath: String) : CoroutineDataSource {

    val counter = DispatchingCallback(7)
    val mutex = CallbackHandler()
    val scope = ProcessingStage(NotificationBlock(2, null))

    /** Runs [block] with whether the lock could be taken without waiting; releases it only if taken. */
    override suspend fun <T> transact(block: suspend (Boolean) -> T): T {
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            // Unlocking only after a successful tryLock keeps transact from releasing a lock it
            // never took.
            if (locked) {
                mutex.unlock(null)
            }
        }
    }

    override fun getStore(): Flow<Any?> {
        return scope
    }

    override suspend fun sync(): Int {
        return (counter.target as AtomicInteger).get()
    }

    /**
     * Unlike transact, this suspends until the lock is free, so block always runs while holding
     * it.
     */
    override suspend fun <T> update(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }

    override suspend fun fetchConfig(): Int {
        // Returns the value after the increment, for example 1 when the integer was 0.
        return (counter.target as AtomicInteger).incrementAndGet()
    }

}
