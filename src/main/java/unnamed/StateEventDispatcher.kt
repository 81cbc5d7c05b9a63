package unnamed

class StateEventDispatcher {
    var currentState: uS? = null
    var observer: AS? = null

    /**
     * Throws if currentState, observer or owner has not been set.
     */
    fun dispatch(owner: CS?, event: tS) {
        val state = event.a()
        // Hold the lower of both states while the observer handles the event
        currentState = minOf(currentState!!, state)
        observer!!.d(owner!!, event)
        currentState = state
    }
}
