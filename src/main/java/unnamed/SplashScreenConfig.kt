package unnamed

/**
 * Configuration for the Splash Screen's ad loading and showing logic.
 */
data class SplashScreenConfig(
    @JvmField val maxTimeToWaitAppOpenAd: Long,
    @JvmField val timeSkipAppOpenAdWhenNotAvailable: Long,
    @JvmField val adTypeFirstOpen: AdType,
    @JvmField val adType: AdType,
    @JvmField val minTimeWaitProgressBeforeShowAd: Long,
    @JvmField val isEnableRetry: Boolean,
    @JvmField val maxRetryCount: Int,
    @JvmField val retryFixedDelay: Long,
    @JvmField val isLoadBeforeEuConsent: Boolean,
)
