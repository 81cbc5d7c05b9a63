package unnamed

/**
 * Plain holder for retry settings; the class itself checks none of them.
 */
class RetryConfig(
    val retryIntervalSecondList: List<Int>,
    val retryEnabled: Boolean,
    val maxRetries: Int,
    val enableBackoff: Boolean
)
