package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runnable which resumes [continuation] with the outcome of [futureToObserve], or cancels it
 * when the future was cancelled.
 */
internal class FutureResumer (
    val futureToObserve: ListenableFuture<*>,
    val continuation: pg<Any?>
) : Runnable {

    override fun run() {
        when {
            // A cancelled future never reaches the value lookup, so cancellation is not reported
            // as a failure.
            futureToObserve.isCancelled -> continuation.n(null)
            else -> try {
                continuation.resume(FutureValues.getValue(futureToObserve))
            } catch (e: ExecutionException) {
                // The continuation receives the underlying cause rather than the
                // ExecutionException wrapper. A wrapper without a cause throws
                // NullPointerException instead.
                var throwable = e.cause!!
                continuation.resumeWithException(throwable)
            }
        }
    }
}
