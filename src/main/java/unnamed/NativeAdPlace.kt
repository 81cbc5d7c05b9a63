/*
 * Holds the settings for one native ad placement: the shared AdPlace properties plus a template
 * size and optional styling, countdown and expiry values. Equality, hashing and the text form are
 * written out by hand over all twenty-seven constructor properties, so two placements with
 * identical values compare equal, hash alike and can act as map keys or set entries.
 */
package unnamed

/**
 * Colors are held as nullable strings and radii, timers and expiry as nullable ints; across
 * equals, hashCode and toString a null is its own value: it equals only null, hashes to 0 and
 * prints as null.
 */
class NativeAdPlace(
    override val isTrackingShow: Boolean,
    override val isTrackingClick: Boolean,
    val nativeTemplateSize: NativeTemplateSize,
    val backgroundCta: String?,
    val ctaRadius: Int?,
    val ctaTextColor: String?,
    val ctaBorderColor: String?,
    val borderColor: String?,
    val backgroundColor: String?,
    val countDownTimer: Int?,
    val backgroundFullColor: String?,
    val mediaBackgroundColor: String?,
    val backgroundRadius: Int?,
    val primaryTextColor: String?,
    val bodyTextColor: String?,
    val isEnableFullScreenImmersive: Boolean?,
    val expiredTimeSecond: Int?,
    val hideTextSkipCountDown: Boolean?,
    val hideTextCountDown: Boolean?,
    val hideProgressCountDown: Boolean?,
    val progressBarTint: String?,
    override val placeName: AdPlaceName,
    override val adId: String,
    override val isEnable: Boolean,
    override val adType: AdType,
    override val isAutoLoadAfterDismiss: Boolean,
    override val isIgnoreInterval: Boolean
) : AdPlace() {
    /**
     * Returns true for the same instance and false for null or anything that is not a
     * NativeAdPlace, including other AdPlace subclasses. Otherwise it compares every property in
     * constructor order and stops at the first difference. Any property added to the constructor
     * must be added here and in hashCode too, or two placements that differ only in that property
     * would count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also smart-casts other, so its properties can be read directly below.
        if (other !is NativeAdPlace) return false

        if (isTrackingShow != other.isTrackingShow) return false
        if (isTrackingClick != other.isTrackingClick) return false
        if (nativeTemplateSize != other.nativeTemplateSize) return false
        if (backgroundCta != other.backgroundCta) return false
        if (ctaRadius != other.ctaRadius) return false
        if (ctaTextColor != other.ctaTextColor) return false
        if (ctaBorderColor != other.ctaBorderColor) return false
        if (borderColor != other.borderColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (countDownTimer != other.countDownTimer) return false
        if (backgroundFullColor != other.backgroundFullColor) return false
        if (mediaBackgroundColor != other.mediaBackgroundColor) return false
        if (backgroundRadius != other.backgroundRadius) return false
        if (primaryTextColor != other.primaryTextColor) return false
        if (bodyTextColor != other.bodyTextColor) return false
        if (isEnableFullScreenImmersive != other.isEnableFullScreenImmersive) return false
        if (expiredTimeSecond != other.expiredTimeSecond) return false
        if (hideTextSkipCountDown != other.hideTextSkipCountDown) return false
        if (hideTextCountDown != other.hideTextCountDown) return false
        if (hideProgressCountDown != other.hideProgressCountDown) return false
        if (progressBarTint != other.progressBarTint) return false
        if (placeName != other.placeName) return false
        if (adId != other.adId) return false
        if (isEnable != other.isEnable) return false
        if (adType != other.adType) return false
        if (isAutoLoadAfterDismiss != other.isAutoLoadAfterDismiss) return false
        if (isIgnoreInterval != other.isIgnoreInterval) return false

        return true
    }

    /**
     * Folds each property's hash in with the multiply-by-31 step, in the same order as equals, so
     * equal objects always get equal hashes. Int overflow simply wraps. For example,
     * isTrackingShow true (1231) then isTrackingClick false (1237) gives 31 * 1231 + 1237 = 39398
     * before the next field.
     */
    override fun hashCode(): Int {
        var result = isTrackingShow.hashCode()
        result = 31 * result + isTrackingClick.hashCode()
        result = 31 * result + nativeTemplateSize.hashCode()
        // A null field adds 0 but still takes the multiply by 31, so each field's position still
        // changes the result.
        result = 31 * result + (backgroundCta?.hashCode() ?: 0)
        result = 31 * result + (ctaRadius?.hashCode() ?: 0)
        result = 31 * result + (ctaTextColor?.hashCode() ?: 0)
        result = 31 * result + (ctaBorderColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (countDownTimer?.hashCode() ?: 0)
        result = 31 * result + (backgroundFullColor?.hashCode() ?: 0)
        result = 31 * result + (mediaBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundRadius?.hashCode() ?: 0)
        result = 31 * result + (primaryTextColor?.hashCode() ?: 0)
        result = 31 * result + (bodyTextColor?.hashCode() ?: 0)
        result = 31 * result + (isEnableFullScreenImmersive?.hashCode() ?: 0)
        result = 31 * result + (expiredTimeSecond?.hashCode() ?: 0)
        result = 31 * result + (hideTextSkipCountDown?.hashCode() ?: 0)
        result = 31 * result + (hideTextCountDown?.hashCode() ?: 0)
        result = 31 * result + (hideProgressCountDown?.hashCode() ?: 0)
        result = 31 * result + (progressBarTint?.hashCode() ?: 0)
        result = 31 * result + placeName.hashCode()
        result = 31 * result + adId.hashCode()
        result = 31 * result + isEnable.hashCode()
        result = 31 * result + adType.hashCode()
        result = 31 * result + isAutoLoadAfterDismiss.hashCode()
        result = 31 * result + isIgnoreInterval.hashCode()
        return result
    }

    /**
     * Prints every property as name=value in constructor order.
     */
    override fun toString(): String {
        return "NativeAdPlace(isTrackingShow=$isTrackingShow, isTrackingClick=$isTrackingClick, nativeTemplateSize=$nativeTemplateSize, backgroundCta=$backgroundCta, ctaRadius=$ctaRadius, ctaTextColor=$ctaTextColor, ctaBorderColor=$ctaBorderColor, borderColor=$borderColor, backgroundColor=$backgroundColor, countDownTimer=$countDownTimer, backgroundFullColor=$backgroundFullColor, mediaBackgroundColor=$mediaBackgroundColor, backgroundRadius=$backgroundRadius, primaryTextColor=$primaryTextColor, bodyTextColor=$bodyTextColor, isEnableFullScreenImmersive=$isEnableFullScreenImmersive, expiredTimeSecond=$expiredTimeSecond, hideTextSkipCountDown=$hideTextSkipCountDown, hideTextCountDown=$hideTextCountDown, hideProgressCountDown=$hideProgressCountDown, progressBarTint=$progressBarTint, placeName=$placeName, adId=$adId, isEnable=$isEnable, adType=$adType, isAutoLoadAfterDismiss=$isAutoLoadAfterDismiss, isIgnoreInterval=$isIgnoreInterval)"
    }
}
