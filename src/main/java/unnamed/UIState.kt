package unnamed

/** What the medicine tracker is shown: loading, the medicines, or an error. */
sealed class UIState {
    object LoadingState : UIState()
    class SuccessState(val data: List<Any?>) : UIState()
    class ErrorState(val error: Throwable?) : UIState()
}
