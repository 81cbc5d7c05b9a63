/*
 * Suspends while an observer built from the up-to and down-from events of state launches block in
 * cScope. The finally block cancels any launched job and removes the observer, whether the wait
 * ends normally or through cancellation.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

suspend fun Lifecycle.repeatOnLifecycle(
    state: Lifecycle.State,
    cScope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    // A destroyed lifecycle never reaches state again, so it returns at once.
    if (currentState === Lifecycle.State.DESTROYED) return

    val launchedJob = Ref.ObjectRef<Job?>()
    val observerRef = Ref.ObjectRef<LifecycleEventObserver?>()

    try {
        suspendCancellableCoroutine {
            val cancellationHandler = CancellationHandler()
            observerRef.element = LifecycleCoroutineObserver(
                upTo = Lifecycle.Event.upTo(state),
                launchedJob = launchedJob,
                cScope = cScope,
                downFrom = Lifecycle.Event.downFrom(state),
                continuation = it,
                cancellationHandler = cancellationHandler,
                block = block
            )
            // The observer is stored in observerRef before it is added, so the finally block can
            // always remove it.
            this.addObserver(observerRef.element!!)
        }
    }finally {
        launchedJob.element?.cancel()
        observerRef.element?.let { this.removeObserver(it) }
    }
}
