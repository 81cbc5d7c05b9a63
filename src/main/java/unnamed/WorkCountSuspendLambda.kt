/*
 * Waits for the constraint result, stores it in the counter, then cancels the given future with
 * interruption allowed.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicInteger

suspend fun countWork(
    controller: MultiTypeHandler,
    request: WorkTypeDao,
    countingStrategy: AtomicInteger,
    workResult: ListenableFuture<*>
) {
    val result = ConstraintTrackingHelper.awaitConstraints(controller, request)
    countingStrategy.set(result)
    workResult.cancel(true)
}
