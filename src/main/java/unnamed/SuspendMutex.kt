package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The slot holds null when free, the locked sentinel when held, or a parked continuation of a
 * waiting lock call.
 */
class SuspendMutex : LockAcquirerBase() {

    // Holds null when free, the locked sentinel when taken, or the suspended continuation
    val waiter = AtomicReference<Any?>(null)
    /**
     * Fails whenever the slot holds anything, so a parked waiter also makes this return false.
     */
    override fun tryAcquire(l: LockRequest): Boolean {
        if (waiter.get() != null) {
            return false
        }
        waiter.set(lockedSentinel)
        return true
    }

    /**
     * Clears the slot and never hands back continuations to resume.
     */
    override fun release(l: LockRequest): Array<Continuation<Unit>> {
        waiter.set(null)
        return emptyContinuations
    }

    suspend fun lock() {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val continuation = ResumableContinuation(1, uCont.intercepted())
            continuation.setUpCancellation()
            val locked = lockedSentinel
            // Parks the continuation in the slot; resumes at once if the slot no longer holds the sentinel
            while (!waiter.compareAndSet(locked, continuation)) {
                if (waiter.get() !== locked) {
                    continuation.resumeWith(Result.success(Unit))
                    break
                }
            }
            // Returns the suspension marker, or the result when the loop already resumed the
            // continuation.
            continuation.getResult()
        }
    }
}
