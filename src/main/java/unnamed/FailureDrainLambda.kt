package unnamed

class FailureDrainLambda(
    private val cancelHandler: FailureHandler,
    private val default: ChannelOwner,
    private val updateFn: DataStoreCancelHandler
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        cancelHandler.invoke(cause)
        default.c.k(false, cause)

        // Hand over remaining elements until the channel yields nothing or a FailedResult
        do {
            val item = default.c.f().let { if (it is FailedResult) null else it }
            if (item != null) {
                // Each leftover element receives the same cause as the handler, which may be null.
                updateFn.invoke(item, cause)
            }
        } while (item != null)
    }
}
