/*
 * Maps the remote config's ad type key onto a closed set of singleton ad kinds, and names the
 * banner sizes and native template layouts a place can ask for. AdType.forKey is the only path
 * from a string to a kind. Every kind is an object, so callers compare kinds by identity or with
 * when. The typealiases give the same objects second names, and NativeTemplateSize gives its key
 * string back through toString.
 */
package unnamed

/** The kind of ad a place shows, from the remote type key (`AppUtils.adTypeForKey`). */
sealed class AdType {
    /**
     * Returns the receiver itself; each kind is a singleton object, so there is no other instance
     * to hand out.
     */
    val instance: AdType get() = this
    /**
     * Prints the kind's simple class name, for example AdTypeBanner, instead of the JVM's default
     * name-and-hash form.
     */
    override fun toString(): String = javaClass.simpleName

    companion object {
        /**
         * `AppUtils.adTypeForKey`, which its callers name `getAdType`: AppUtils also holds library
         * copies that are out of the build, so they call it here. Unknown keys are [AdTypeUnknown].
         */
        fun forKey(key: String): AdType = when (key) {
            "banner" -> AdTypeBanner
            "native" -> AdTypeNative
            "interstitial" -> AdTypeInterstitial
            "rewarded_interstitial" -> AdTypeRewardedInterstitial
            "rewarded" -> AdTypeRewarded
            "app_open" -> AdTypeAppOpen
            else -> AdTypeUnknown
        }
    }
}

/**
 * Each kind is one object, so two references to the same kind are always the same instance.
 */
object AdTypeBanner : AdType()
object AdTypeNative : AdType()
object AdTypeInterstitial : AdType()
object AdTypeRewardedInterstitial : AdType()
object AdTypeRewarded : AdType()
object AdTypeAppOpen : AdType()
/**
 * The fallback for any key forKey does not list; matching is case-sensitive, so "Banner" with a
 * capital letter lands here.
 */
object AdTypeUnknown : AdType()

/**
 * Second names for the same singletons: BannerAdType and AdTypeBanner are one object.
 */
typealias BannerAdType = AdTypeBanner
typealias NativeAdType = AdTypeNative
typealias InterstitialAdType = AdTypeInterstitial
typealias RewardedInterstitialAdType = AdTypeRewardedInterstitial
typealias RewardedAdType = AdTypeRewarded
typealias AppOpenAdType = AdTypeAppOpen
typealias OtherAdType = AdTypeUnknown

enum class BannerSize { ANCHORED, INLINE, STANDARD_MEDIUM, STANDARD_LARGE }

/** The layout a native place is drawn with. */
open class NativeTemplateSize(val key: String) {
    /**
     * The key is the string form, so printing a template gives, for example, medium_cta_top.
     */
    override fun toString() = key
}

/** A template key that no built-in template has. */
class CustomNativeTemplateSize : NativeTemplateSize("custom")

/**
 * One shared instance per built-in key. NativeTemplateSize does not override equals, so a size
 * built separately from the same key is a different object from the one here.
 */
object NativeTemplates {
    val small = NativeTemplateSize("small")
    val smallCtaTop = NativeTemplateSize("small_cta_top")
    val smallCtaRight = NativeTemplateSize("small_cta_right")
    val smallLong = NativeTemplateSize("small_long")
    val smallForPopup = NativeTemplateSize("small_for_popup")
    val medium = NativeTemplateSize("medium")
    val mediumCtaTop = NativeTemplateSize("medium_cta_top")
    val mediumCtaRightTop = NativeTemplateSize("medium_cta_right_top")
    val mediumCollapsibleCtaBottom = NativeTemplateSize("medium_collapsible_cta_bottom")
    val mediumCtaRight = NativeTemplateSize("medium_cta_right")
    val mediumMediaRight = NativeTemplateSize("medium_media_right")
    val mediumMediaLeft = NativeTemplateSize("medium_media_left")
    val fullCtaBottom = NativeTemplateSize("full_cta_bottom")
    val fullCtaBottomOnboarding = NativeTemplateSize("full_cta_bottom_onboarding")
    val fullCtaTop = NativeTemplateSize("full_cta_top")
    val fullCtaRight = NativeTemplateSize("full_cta_right")
    val mediumCtaBottom = NativeTemplateSize("medium_cta_bottom")
    val smallCtaBottom = NativeTemplateSize("small_cta_bottom")
    val miniCtaRight = NativeTemplateSize("mini_cta_right")
    val fullInterstitialV1 = NativeTemplateSize("full_interstitial_v1")
    val fullInterstitialV2 = NativeTemplateSize("full_interstitial_v2")
}
