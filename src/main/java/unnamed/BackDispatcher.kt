/*
 * Tracks back-navigation inputs and starts dispatches through one shared DispatchState. Inputs
 * live in an insertion-ordered set, so each is registered with the processor once: plain inputs
 * get priority -1, and priority inputs get 0 or 1. dispatchStarted then records the active
 * handler, priority and input on that same state object.
 */
package unnamed

import java.util.LinkedHashSet

class BackDispatcher(onBackCompletedFallback: FallbackHandler) {
    @JvmField
    val fallback: FallbackHandler

    @JvmField
    val processor: DispatchState

    @JvmField
    val listeners: LinkedHashSet<Any?>

    @JvmField
    val inputs: LinkedHashSet<Any?>

    init {
        this.fallback = onBackCompletedFallback
        this.processor = DispatchState()
        LinkedHashSet<Any?>()
        this.listeners = LinkedHashSet()
        this.inputs = LinkedHashSet()
    }

    fun addInput(input: DispatchedInput) {
        // LinkedHashSet.add returns false for an input already present, so adding it again does
        // not register it a second time.
        if (inputs.add(input)) {
            processor.registerInput(this, input, -1)
        }
    }

    fun addPriorityInput(input: PriorityInput, priority: Int) {
        // Only 0 and 1 pass this check. A value such as 2 throws here before the input is added to
        // the set.
        if (priority != 1 && priority != 0) {
            val message = StringConcat.join(priority, "Unsupported priority value: ")
            throw IllegalArgumentException(message.toString())
        }
        if (inputs.add(input)) {
            processor.registerInput(this, input, priority)
        }
    }

    /** Starts dispatching for [input] when no dispatch is active and publishes the started event. */
    fun dispatchStarted(input: DispatchedInput, event: BackEvent?) {
        val processor = this.processor
        // Zero means no dispatch is active. Once this is set to -1 below, later calls do nothing
        // until the priority returns to 0.
        if (processor.activePriority == 0) {
            val handler = processor.findHandler(-1)
            processor.activeHandler = handler
            processor.activePriority = -1
            processor.activeInput = input
            // With a null event the dispatch is still marked active, but nothing is emitted and
            // the state cell is not updated.
            if (event != null) {
                if (handler != null) {
                    val wrapper = EventWrapper(event)
                    handler.channel.emit(wrapper)
                }
                val startedState = StartedState(event)
                val cell = processor.stateCell
                cell.updateState(null, startedState)
            }
        }
    }
}
