/*
 * Runs one of four callbacks picked by kind, and each reads owner and payload as different types.
 * Kind 0 settles a FutureCompleter once a job ends: cancellation cancels the wrapped future, any
 * other throwable fails it, and null completes it from the deferred's final state. Kind 1 signals
 * a channel when the reported name equals the file's name. Kind 2 calls the owner's a with null
 * and then sends the item. Any other kind stops the tracer on EarlyExit and cancels the future
 * without interrupting.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.util.concurrent.CancellationException

class CompleterCallback(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val throwable = value as Throwable?
                @Suppress("UNCHECKED_CAST")
                val completer = owner as FutureCompleter<Any?>
                if (throwable != null) {
                    // completed is set in every case, but value and both futures are cleared only
                    // when cancel(true) succeeds.
                    if (throwable is CancellationException) {
                        completer.completed = true
                        val future = completer.future
                        if (future != null && future.b.cancel(true)) {
                            completer.value = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                        return
                    }
                    completer.setException(throwable)
                    return
                }

                @Suppress("UNCHECKED_CAST")
                val deferred = payload as DeferredSource<Any?>
                // A job still running (CM) or one that failed (ResultFailure) throws out of invoke
                // before set is reached, so the completer is left unset.
                val state = CoroutineJob.a.get(deferred)
                completer.set(
                    when (state) {
                        is CM -> throw IllegalStateException("This job has not completed yet")
                        is ResultFailure -> throw state.a
                        else -> ActivityUtils.j0(state)
                    }
                )
            }

            1 -> {
                if ((value as String?) == (owner as File).name) {

                    @Suppress("UNCHECKED_CAST")
                    val channel = payload as of0<Unit>
                    if (channel.d(Unit) !is FailedResult) {
                        Unit
                    } else {
                        // Falls back to a blocking send when the immediate send fails
                        (ViewFinder.O(qh(channel, Unit, null)) as ValueHolder).a
                    }
                }
            }

            2 -> {
                val item = value as BaseObject
                (owner as Jt0).a(null)
                @Suppress("UNCHECKED_CAST")
                val channel = payload as of0<BaseObject>
                channel.d(item)
            }

            else -> {
                val throwable = value as Throwable?
                if (throwable is EarlyExit) {
                    val reason = throwable.a
                    (owner as Tracer).stop(reason)
                }
                (payload as ListenableFuture<*>).cancel(false)
            }
        }
    }
}
