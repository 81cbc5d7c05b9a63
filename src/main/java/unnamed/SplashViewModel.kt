/*
 * Wraps a MutableSharedFlow, so holders can collect adFlow but cannot emit into it, while
 * emissions on source still reach them.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A read-only view of a stream of ad resources or ad states, for its collectors. */
class SplashViewModel<T>(source: MutableSharedFlow<T>) {
    val adFlow: SharedFlow<T> = source.asSharedFlow()
}
