package unnamed

/**
 * Registers a change listener on the controller's event holder, reports the current state to it
 * and keeps it registered until the channel is closed.
 */
suspend fun <T : Any, O> ChannelProducerScope<O>.collectState(
    controller: StateController<T>
) {
    val listener = ChangeListener(controller, this)

    val holder = controller.eventHolder
    // One lock covers registering, reading the first state and reporting it, so another
    // holder.lock user cannot run between these steps.
    synchronized(holder.lock) {
        // If add reports no change, this listener gets no initial state.
        if (holder.listeners.add(listener)) {
            // The first listener starts the tracking and fixes the initial state.
            if (holder.listeners.size == 1) {
                holder.currentState = holder.readState()
                TrackerLogger.get().debug(
                    TRACKER_TAG,
                    "${holder.javaClass.simpleName}: initial state = ${holder.currentState}"
                )
                holder.startTracking()
            }
            listener.onChanged(holder.currentState)
        }
    }

    // Suspends until the channel closes; only then is the listener removed.
    awaitChannelClose { controller.eventHolder.removeObserver(listener) }
}
