/*
 * Cancels a suspended continuation in mode 0, and resumes it with Unit in any other mode. Only
 * mode 0 reports itself as cancellable. A reusable continuation in mode 0 first goes through the
 * shared state slot of its DispatchedContinuation delegate. If the slot holds the sentinel, the
 * cancellation state is stored there and cancelWith is skipped. If the slot already holds a
 * Throwable, the handler does nothing.
 */
package unnamed

class CancelHandler(
    val continuation: CancellableContinuation<in Unit>,
    val mode: Int
) : ErrorHandler() {
    override val isCancellable: Boolean
        get() = when (mode) {
            0 -> true
            else -> false
        }

    override fun handleCancel(e: Throwable?) {
        val cont = continuation
        when (mode) {
            0 -> {
                val state = cont.prepareCancel(takeState())

                if (cont.isReusable) {
                    val dispatched = cont.delegate as DispatchedContinuation<*>
                    // Compare-and-set can lose to another thread that changes the slot between the
                    // read and the swap, so the loop re-reads and retries. Clearing any other
                    // value to null lets the code fall through to cancelWith.
                    while (true) {
                        val obj = DispatchedContinuation._state.get(dispatched)
                        val symbol = ViewFinder.sentinel
                        when {
                            obj == symbol -> {
                                if (DispatchedContinuation._state.compareAndSet(
                                        dispatched,
                                        symbol,
                                        state
                                    )
                                ) return
                            }
                            obj is Throwable -> return
                            else -> {
                                if (DispatchedContinuation._state.compareAndSet(
                                        dispatched,
                                        obj,
                                        null
                                    )
                                ) break
                            }
                        }
                    }
                }
                cont.cancelWith(state)
                // Only a non-reusable continuation is detached.
                if (!cont.isReusable) cont.detach()
            }
            else -> cont.resumeWith(Result.success(Unit))
        }
    }
}
