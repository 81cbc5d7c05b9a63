/*
 * Publishes onboarding navigation events through a shared flow: the pages send events to it and
 * the screen collects them.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** The onboarding screen's events: its pages ask for the next page or the finish here. */
class RemoteConfigViewModel : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is lost.
     */
    val eventFlow = MutableSharedFlow<OnBoardingEvents>()
    val eventChannel: SharedFlow<OnBoardingEvents> = eventFlow

    /** The last event emitted. */
    var pendingEvent: OnBoardingEvents? = null

    fun emitEvent(event: OnBoardingEvents) {
        // Launched in viewModelScope, so pending emits are cancelled when the view model is
        // cleared.
        viewModelScope.launch { EmitStateLambda(this@RemoteConfigViewModel, event).emitState() }
    }

    /** The page's Next button: the last content page finishes the onboarding. */
    fun pressNextPageLastPosition(isPageEnd: Boolean) {
        emitEvent(if (isPageEnd) OnBoardingEvents.FINISH else OnBoardingEvents.NEXT)
    }
}
