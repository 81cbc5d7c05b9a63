/*
 * Models one configured ad place as read-only values that the ad loaders branch on. The abstract
 * AdPlace fixes the common settings, and four concrete classes copy their constructor arguments
 * into them. Banner places add size, collapsible and upper-side flags, and app-open places add a
 * timeout. The plain functions return the same values as the properties, so both spellings always
 * agree.
 */
package unnamed

/**
 * One ad place as remote config sets it: its name, ad unit, type and switches. The function forms
 * are the names the fullscreen callbacks read the same switches by.
 */
abstract class AdPlace {
    abstract val placeName: AdPlaceName
    abstract val adId: String
    abstract val isEnable: Boolean
    abstract val adType: AdType
    abstract val isTrackingShow: Boolean
    abstract val isTrackingClick: Boolean
    abstract val isAutoLoadAfterDismiss: Boolean
    abstract val isIgnoreInterval: Boolean

    fun placeName(): AdPlaceName = placeName
    /**
     * Returns this same object.
     */
    fun current(): AdPlace = this
    fun isNotifyOnShowEnabled(): Boolean = isTrackingShow
    fun isAutoReloadEnabled(): Boolean = isAutoLoadAfterDismiss
    fun isClickLoggingEnabled(): Boolean = isTrackingClick
}

/**
 * Constructor flags map in order: enabledShow to isTrackingShow, enabledClick to isTrackingClick,
 * isTurnOnLoadMore to isAutoLoadAfterDismiss.
 */
class RewardedAdPlace(
    adPlaceName: AdPlaceName, idAds: String, adType: AdType, enabled: Boolean, enabledShow: Boolean,
    enabledClick: Boolean, isTurnOnLoadMore: Boolean, isIgnoreInterval: Boolean
) : AdPlace() {
    override val placeName = adPlaceName
    override val adId = idAds
    override val isEnable = enabled
    override val adType = adType
    override val isTrackingShow = enabledShow
    override val isTrackingClick = enabledClick
    override val isAutoLoadAfterDismiss = isTurnOnLoadMore
    override val isIgnoreInterval = isIgnoreInterval
}

/**
 * Same mapping as RewardedAdPlace; only the class differs, so code can tell the two fullscreen
 * kinds apart by type.
 */
class RewardedInterstitialAdPlace(
    adPlaceName: AdPlaceName, idAds: String, adType: AdType, enabled: Boolean, enabledShow: Boolean,
    enabledClick: Boolean, isTurnOnLoadMore: Boolean, isIgnoreInterval: Boolean
) : AdPlace() {
    override val placeName = adPlaceName
    override val adId = idAds
    override val isEnable = enabled
    override val adType = adType
    override val isTrackingShow = enabledShow
    override val isTrackingClick = enabledClick
    override val isAutoLoadAfterDismiss = isTurnOnLoadMore
    override val isIgnoreInterval = isIgnoreInterval
}

/**
 * The banner-only settings come first, ahead of the common arguments.
 */
class BannerAdPlace(
    val bannerSize: BannerSize, val isCollapsible: Boolean, val isUpperSide: Boolean,
    adPlaceName: AdPlaceName, idAds: String, adType: AdType, enabled: Boolean, enabledShow: Boolean,
    enabledClick: Boolean, isTurnOnLoadMore: Boolean, isIgnoreInterval: Boolean
) : AdPlace() {
    override val placeName = adPlaceName
    override val adId = idAds
    override val isEnable = enabled
    override val adType = adType
    override val isTrackingShow = enabledShow
    override val isTrackingClick = enabledClick
    override val isAutoLoadAfterDismiss = isTurnOnLoadMore
    override val isIgnoreInterval = isIgnoreInterval
}

/**
 * Adds timeoutMillis ahead of the common arguments.
 */
class AppOpenAdPlace(
    val timeoutMillis: Long,
    adPlaceName: AdPlaceName, idAds: String, adType: AdType, enabled: Boolean, enabledShow: Boolean,
    enabledClick: Boolean, isTurnOnLoadMore: Boolean, isIgnoreInterval: Boolean
) : AdPlace() {
    override val placeName = adPlaceName
    override val adId = idAds
    override val isEnable = enabled
    override val adType = adType
    override val isTrackingShow = enabledShow
    override val isTrackingClick = enabledClick
    override val isAutoLoadAfterDismiss = isTurnOnLoadMore
    override val isIgnoreInterval = isIgnoreInterval
}
