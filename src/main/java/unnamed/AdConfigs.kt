/*
 * Data holders for the remote ad configuration, each mirroring one remote config section.
 * Read-only aliases let callers name a field the way they expect. No class here validates values;
 * the one derived flag is RewardedInterstitialAdConfig.isRetryEnabled.
 */
package unnamed

/** The app-wide switches of `application_config`. */
data class AppConfig(
    val isEnableAds: Boolean,
    val isEnableSplashAds: Boolean,
    val isEnableDebugLog: Boolean,
    val isEnableConsent: Boolean,
    val isEnableRewarded: Boolean,
    val isEnableBanner: Boolean,
    val isEnableNative: Boolean,
    val isEnableFirstOpen: Boolean,
    val isEnableInterstitial: Boolean,
    val isEnableAppOpen: Boolean,
    val isEnableRewardedInterstitial: Boolean,
    val isEnableOnboarding: Boolean,
    val interstitialLimit: Int,
    val isEnableOther: Boolean,
    val adsPerSession: Int,
    val rowOne: List<Int>,
    val rowTwo: List<Int>,
    val rowThree: List<Int>,
) {
    /** The screens read the whole config under these names. */
    val generalConfig: AppConfig get() = this
    /**
     * Both aliases return this same instance, not a copy.
     */
    val value: AppConfig get() = this

    /** The rewarded install icon shows when rewarded ads are on. */
    val rewardIconEnabled: Boolean get() = isEnableRewarded

    /** The onboarding pages of v1 and v2, one type each: 0 content, 1 content with banner, 2 full-screen ad. */
    val onboardingPagesV1: List<Int> get() = rowOne
    val onboardingPagesV2: List<Int> get() = rowTwo
}

/** `prevent_ad_click_config`: [maxClicks] ad clicks within [timeWindowSeconds] turn ads off for [cooldownSeconds]. */
data class PreventAdClickConfig(val maxClicks: Int, val timeWindowSeconds: Long, val cooldownSeconds: Long)

/** `native_ad_config`. */
data class AdConfig(
    val maxLoadCount: Int,
    val reloadIntervalSeconds: Long,
    val retryIntervalSecondList: List<Int>,
    val isEnable: Boolean,
    val isEnableAutoReload: Boolean,
) {
    /** The native loader reads this config as its retry settings. */
    val retryEnabled: Boolean get() = isEnable
    /**
     * The loader's names map onto the native config: maxRetryCount reads maxLoadCount and
     * notifyOnExhausted reads isEnableAutoReload, so changing an underlying field changes both
     * names.
     */
    val retryUnits: List<Int> get() = retryIntervalSecondList
    val maxRetryCount: Int get() = maxLoadCount
    val notifyOnExhausted: Boolean get() = isEnableAutoReload
}

/** `rewarded_ad_config`. */
data class RewardedAdConfig(
    val maxRetryCount: Int,
    val retryIntervalSeconds: Long,
    val isEnable: Boolean,
    val isEnableAutoLoad: Boolean,
    val maxAdsPerSession: Int,
    val retryIntervalSecondList: List<Int>,
)

/** `rewarded_interstitial_ad_config`. */
data class RewardedInterstitialAdConfig(
    val retryIntervalSecondList: List<Int>,
    val isEnable: Boolean,
    val maxRetryCount: Int,
    val isEnableAutoLoad: Boolean,
) {
    /**
     * Retries need both conditions: isEnable true with maxRetryCount 0 gives false, as does any
     * negative count.
     */
    val isRetryEnabled: Boolean get() = isEnable && maxRetryCount > 0
}

/**
 * Another name for AppOpenAdTypeConfig; the two are interchangeable.
 */
typealias AppOpenAdConfig = AppOpenAdTypeConfig

/** `request_consent_config`: the countries asked for consent, and whether it was asked and shown. */
data class ConsentConfigState(val countryCodes: List<String>, val isRequested: Boolean, val isShowed: Boolean)

/**
 * Each wait doubles the previous one. A retry that indexes this list by attempt and clamps at the
 * end, as NativeAdRetryCoroutine does, waits 1, 2, 4 and 8 seconds, then 16 seconds for every
 * later attempt.
 */
object AdConfigDefaults {
    /** Seconds to wait before each retry of a failed load. */
    val retryIntervalSecondList: List<Int> = listOf(1, 2, 4, 8, 16)
}
