/*
 * Builds the app's flows. One is an event flow with no replay, whose buffer drops its oldest event
 * when full, so sending never suspends. The other is a plain state flow.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * `AppUtils.createSharedFlowBuffer`: a one-shot event stream that never suspends its sender
 * (AppUtils also holds library copies that are out of the build, so its callers come here).
 */
fun <T> createSharedFlowBuffer(capacity: Int = 64): MutableSharedFlow<T> =
    MutableSharedFlow(extraBufferCapacity = capacity, onBufferOverflow = BufferOverflow.DROP_OLDEST)

/** Sends an event without suspending. */
fun <T> MutableSharedFlow<T>.emitAction(value: T) {
    // With DROP_OLDEST, tryEmit always succeeds. With no collector, an event is kept nowhere and
    // is lost. With 64 unread events, a 65th pushes out the first.
    tryEmit(value)
}

/** A view model's state holder, starting at [initial]. */
fun <T> BaseViewModel.createStateFlow(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
