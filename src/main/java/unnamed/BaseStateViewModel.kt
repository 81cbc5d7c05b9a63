package unnamed

class BaseStateViewModel : BaseViewModel() {
    /**
     * State starts as null until something publishes a first value.
     */
    val state = CoroutineScopeHelper.createStateFlow(null)
}
