/*
 * Holds interstitial ad limits, timing intervals and retry settings as one immutable value with
 * generated equals and copy.
 */
package unnamed

data class InterstitialAdTypeConfig(
    val isWaitLoadToShow: Boolean,
    val adsPerSession: Int,
    val timePerSession: Long,
    val timeInterval: Long,
    val timeIntervalAfterShowOpenAd: Long,
    val isEnableRetry: Boolean,
    val maxRetryCount: Int,
    val retryIntervalSecondList: List<Int>
)
