/*
 * Plain data classes for the remote config values, with no logic. Every field is nullable and
 * defaults to null, so each class can be built with no arguments, and equality and copy come from
 * the data class. Each class covers one group: the app's ad switches, click limits, splash timing,
 * one ad place with its template styling, per-format retry and session limits, and the consent
 * request state. No range or format is checked here; colors, type names and size keys stay raw
 * strings.
 */
package com.core.config.data.model

/*
 * The JSON of the remote config keys, as Moshi reads it: every field may be absent, and the
 * reader puts its default in place of each absent one.
 */

data class AppConfigModel(
    val isEnableAds: Boolean? = null,
    val isEnableSplashAds: Boolean? = null,
    val isEnableDebugLog: Boolean? = null,
    val isEnableConsent: Boolean? = null,
    val isEnableRewarded: Boolean? = null,
    val isEnableBanner: Boolean? = null,
    val isEnableNative: Boolean? = null,
    val isEnableFirstOpen: Boolean? = null,
    val isEnableInterstitial: Boolean? = null,
    val isEnableAppOpen: Boolean? = null,
    val isEnableRewardedInterstitial: Boolean? = null,
    val isEnableOnboarding: Boolean? = null,
    val interstitialLimit: Int? = null,
    val isEnableOther: Boolean? = null,
    val adsPerSession: Int? = null,
    val rowOne: List<Int>? = null,
    val rowTwo: List<Int>? = null,
    val rowThree: List<Int>? = null,
)

/**
 * Three independent nullable numbers; nothing here ties maxClicks to the window or checks that any
 * value is positive.
 */
data class PreventAdClickConfigModel(
    val maxClicks: Int? = null,
    val timeWindowSeconds: Long? = null,
    val cooldownSeconds: Long? = null,
)

/**
 * adType and adTypeFirstOpen stay raw strings, and this class does not map them to ad types.
 */
data class SplashScreenConfigModel(
    val maxTimeToWaitAppOpenAd: Long? = null,
    val timeSkipAppOpenAdWhenNotAvailable: Long? = null,
    val adTypeFirstOpen: String? = null,
    val adType: String? = null,
    val minTimeWaitProgressBeforeShowAd: Long? = null,
    val isEnableRetry: Boolean? = null,
    val maxRetryCount: Int? = null,
    val retryFixedDelay: Long? = null,
    val isLoadBeforeEuConsent: Boolean? = null,
)

/**
 * One entry of the place list. Colors stay strings, and template and banner sizes stay keys,
 * exactly as read; isBackgroundCta holds a String, not a Boolean.
 */
data class AdPlaceModel(
    val placeKey: String? = null,
    val adId: String? = null,
    val adTypeKey: String? = null,
    val isEnable: Boolean? = null,
    val isTrackingShow: Boolean? = null,
    val isTrackingClick: Boolean? = null,
    val isIgnoreInterval: Boolean? = null,
    val isAutoLoadAfterDismiss: Boolean? = null,
    val plusInterval: Int? = null,
    val templateSizeKey: String? = null,
    val backgroundRadius: Int? = null,
    val ctaRadius: Int? = null,
    val primaryTextColor: String? = null,
    val bodyTextColor: String? = null,
    val expiredTimeSecond: Int? = null,
    val hideTextSkipCountDown: Boolean? = null,
    val mediaBackgroundColor: String? = null,
    val hideTextCountDown: Boolean? = null,
    val progressBarTint: String? = null,
    val hideProgressCountDown: Boolean? = null,
    val ctaTextColor: String? = null,
    val ctaBorderColor: String? = null,
    val isEnableCountDown: Boolean? = null,
    val countDownTimer: Int? = null,
    val isBackgroundCta: String? = null,
    val isEnableBackgroundFull: Boolean? = null,
    val isEnableHideProgress: Boolean? = null,
    val bgFullColor: String? = null,
    val borderColor: String? = null,
    val backgroundColor: String? = null,
    val isEnableFullScreenImmersive: Boolean? = null,
    val bannerSizeKey: String? = null,
    val isCollapsible: Boolean? = null,
    val isCollapsibleTop: Boolean? = null,
    val timeoutMillis: Long? = null,
)

/**
 * Retry comes in two independent, optional shapes here: a count and a list of seconds.
 */
data class AppOpenAdConfigModel(
    val timeMillisDelayBeforeShow: Long? = null,
    val timeInterval: Long? = null,
    val isEnableRetry: Boolean? = null,
    val maxRetryCount: Int? = null,
    val reopenMode: String? = null,
    val retryIntervalSecondList: List<Int>? = null,
)

/**
 * Its retry list is named retryIntervalSeconds rather than retryIntervalSecondList, so its JSON
 * key differs from the other ad models.
 */
data class BannerAdConfigModel(
    val retryIntervalSeconds: List<Int>? = null,
    val retryEnabled: Boolean? = null,
    val maxRetries: Int? = null,
    val enableBackoff: Boolean? = null,
)

/**
 * Holds the session limits (a count and a time) next to the gap between shows and a separate gap
 * after an app-open ad.
 */
data class InterstitialAdConfigModel(
    val isWaitLoadToShow: Boolean? = null,
    val adsPerSession: Int? = null,
    val timePerSession: Long? = null,
    val timeInterval: Long? = null,
    val timeIntervalAfterShowOpenAd: Long? = null,
    val isEnableRetry: Boolean? = null,
    val maxRetryCount: Int? = null,
    val retryIntervalSecondList: List<Int>? = null,
)

/**
 * reloadIntervalSeconds is a single Long, while retry delays come as a list; both may be null.
 */
data class NativeAdConfigModel(
    val maxLoadCount: Int? = null,
    val reloadIntervalSeconds: Long? = null,
    val retryIntervalSecondList: List<Int>? = null,
    val isEnable: Boolean? = null,
    val isEnableAutoReload: Boolean? = null,
)

/**
 * Holds both a single retryIntervalSeconds and a retryIntervalSecondList; this class does not
 * decide which one is read.
 */
data class RewardedAdConfigModel(
    val maxRetryCount: Int? = null,
    val retryIntervalSeconds: Long? = null,
    val isEnable: Boolean? = null,
    val isEnableAutoLoad: Boolean? = null,
    val maxAdsPerSession: Int? = null,
    val retryIntervalSecondList: List<Int>? = null,
)

data class RewardedInterstitialAdConfigModel(
    val retryIntervalSecondList: List<Int>? = null,
    val isEnable: Boolean? = null,
    val maxRetryCount: Int? = null,
    val isEnableAutoLoad: Boolean? = null,
)

/**
 * countryCodes is a raw list that may be null or empty; isRequested and isShowed are separate
 * flags.
 */
data class RequestConsentConfigModel(
    val countryCodes: List<String>? = null,
    val isRequested: Boolean? = null,
    val isShowed: Boolean? = null,
)
