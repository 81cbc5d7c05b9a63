/*
 * An input attached to a BackDispatcher. flush dispatches a back event unless one is already
 * queued. When this input is the dispatcher's current one with index -1, it clears the pending
 * state, runs the pending task or else the fallback callback, and reports status G.
 */
package unnamed

abstract class DispatchedInput {
    var dispatcher: BackDispatcher? = null
    @JvmField
    var queued: Boolean = false

    fun flush() {
        // flush throws if it is called before the input is attached to a dispatcher.
        val dispatcher = dispatcher
            ?: throw IllegalStateException("This input is not added to any dispatcher.")

        if (!queued) {
            dispatcher.dispatchBackEvent(this, null)
        }

        val nextInput = dispatcher.dispatcher
        // Finish the pending event only when this input is the current one
        if (this == nextInput.current && -1 == nextInput.index) {
            // A missing pending task is built with createTask(-1), and only if that also yields
            // null does the fallback run.
            var task = nextInput.pending
            if (task == null) {
                task = nextInput.createTask(-1)
            }

            nextInput.pending = null
            nextInput.index = 0
            nextInput.current = null

            if (task == null) {
                val fallback = dispatcher.onBackCompletedFallback.b as BackPressCallback
                fallback.a.run()
            } else {
                task.f.b()
            }
            val activity = InputStatus.G
            nextInput.status.k(null, activity)
        }
        // queued is reset on every path that does not throw.
        queued = false
    }

    open fun onStateChanged(nowActive: Boolean) {}
}
