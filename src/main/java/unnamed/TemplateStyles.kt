package unnamed

/**
 * How a native template is drawn: colours as "#RRGGBB" strings, text colours of the call to
 * action as colour ints, drawables as resource ids, corners in dp. Every field may be unset, and
 * the template then keeps its layout's look. The alias getters are the names some templates read
 * the same values by.
 */
data class TemplateStyles(
    val primaryTextColor: String? = null,
    val bodyTextColor: String? = null,
    val ctaTextColor: Int? = null,
    val ctaBackgroundColor: String? = null,
    val ctaStrokeColor: String? = null,
    val strokeColor: String? = null,
    val backgroundColor: String? = null,
    val cornerRadius: Int? = null,
    val adNotificationBackgroundRes: Int? = null,
    val aspectRatioLayout: Boolean? = null,
    val backgroundRes: Int? = null,
    val ctaBackgroundRes: Int? = null,
    val bottomBackgroundRes: Int? = null,
    val iconBackgroundColor: String? = null,
    val mediaBackgroundColor: String? = null,
    val compact: Boolean? = null,
    val autoCloseSeconds: Int? = null,
    val primaryColor: Int? = null,
) {
    val primaryTextColorHex get() = primaryTextColor
    val headlineTextColor get() = primaryTextColor
    val secondaryTextColorHex get() = bodyTextColor
    val callToActionTextColor get() = ctaTextColor
    val callToActionColorHex get() = ctaBackgroundColor
    val callToActionColor get() = ctaBackgroundColor
    val ctaTint get() = ctaBackgroundColor
    val callToActionBorderColorHex get() = ctaStrokeColor
    val borderColor get() = strokeColor
    val adStrokeColor get() = strokeColor
    val backgroundBorderColor get() = strokeColor
    val backgroundStrokeColor get() = strokeColor
    val borderColorHex get() = strokeColor
    val adBackgroundColor get() = backgroundColor
    val backgroundColorHex get() = backgroundColor
    val adBackgroundColorHex get() = backgroundColor
    val cornerRadiusDp get() = cornerRadius
    val adCornerRadius get() = cornerRadius
    val notificationBackgroundRes get() = adNotificationBackgroundRes
    val adNotificationBackground get() = adNotificationBackgroundRes
    val useAspectRatioLayout get() = aspectRatioLayout

    companion object {
        /** The styles a native place sets in remote config. */
        fun from(place: NativeAdPlace) = TemplateStyles(
            primaryTextColor = place.primaryTextColor,
            bodyTextColor = place.bodyTextColor,
            ctaTextColor = place.ctaTextColor?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() },
            ctaBackgroundColor = place.backgroundCta,
            ctaStrokeColor = place.ctaBorderColor,
            strokeColor = place.borderColor,
            backgroundColor = place.backgroundColor ?: place.backgroundFullColor,
            cornerRadius = place.backgroundRadius,
            mediaBackgroundColor = place.mediaBackgroundColor,
            autoCloseSeconds = place.countDownTimer,
        )
    }
}
