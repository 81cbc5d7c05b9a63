/*
 * Stores an onboarding event as the view model's pending event, then emits it on its flow.
 */
package unnamed

class EmitStateLambda(
    private val viewModel: RemoteConfigViewModel,
    private val newValue: OnBoardingEvents
) {
    suspend fun emitState() {
        viewModel.pendingEvent = newValue
        viewModel.eventFlow.emit(newValue)
    }
}
