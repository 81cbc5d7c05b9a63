/*
 * Renders a Google native ad into an onboarding layout with a call-to-action at the bottom, styled
 * from a TemplateStyles object. applyStyles copies each non-null style field onto the bound views:
 * text colours, fills, borders, corner radius, and a flag that changes how portrait media is
 * shown. setNativeAd registers the headline, body, call-to-action and media views with the
 * NativeAdView, fills them, and hands the ad to the SDK. The aspect-ratio flag is stored by
 * applyStyles and read only in setNativeAd, so styles must be applied before the ad is set for the
 * flag to take effect.
 */
package com.core.ads.customviews.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import com.core.ads.databinding.GntFullCtaBottomTemplateViewOnboardingBinding
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.ColorIds
import unnamed.DimenIds
import unnamed.DrawableIds
import unnamed.NativeVideoLifecycleCallbacks
import unnamed.TemplateStyles
import unnamed.ViewTreeLayoutListener
import unnamed.applyBackgroundColor
import unnamed.applyBackgroundColorHex
import unnamed.makeInvisible
import unnamed.mutateAndSetColor

class NativeFullCtaBottomOnboardingTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    BaseNativeTemplateView(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout to it, so the first access from any
     * method or from getBinding triggers the inflation.
     */
    private val binding: GntFullCtaBottomTemplateViewOnboardingBinding by lazy {
        GntFullCtaBottomTemplateViewOnboardingBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Stays false unless a style sets it, so portrait media then takes the else branch in
     * setNativeAd.
     */
    private var useAspectRatioLayout: Boolean = false


    override fun applyStyles(styles: TemplateStyles) {

        // FONT COLORS
        styles.primaryTextColorHex?.let { binding.primary.setTextColor(Color.parseColor(it)) } // primaryTextColorHEX
        styles.secondaryTextColorHex?.let { binding.body.setTextColor(Color.parseColor(it)) } // secondaryTextColorHEX
        styles.callToActionTextColor?.let { binding.cta.setTextColor(it) }
        styles.callToActionColorHex?.let { binding.layoutCta.applyBackgroundColorHex(it) }

        // BG
        styles.primaryColor?.let { binding.background.setBackgroundResource(it) } // primaryColor
        styles.callToActionColor?.let { binding.layoutCta.applyBackgroundColor(it) } // callToActionColor
        // runCatching absorbs a ClassCastException when the background is not a GradientDrawable,
        // and a parse error from a bad hex, so the remaining styles still apply.
        runCatching {
            styles.borderColorHex?.let {
                (binding.background.background as GradientDrawable)
                    .setStroke(resources.getDimensionPixelSize(DimenIds._1dp), Color.parseColor(it))
            } // borderColorHEX
        }

        // background color: two comma-separated colors give a gradient, one color a solid fill
        try {
            // For example, "#FF0000, #0000FF" splits into two parts that are trimmed and parsed.
            // Because of BOTTOM_TOP, the first colour sits at the bottom. Three or more parts fall
            // through to the solid path, where parsing the whole string fails and the block ends.
            styles.backgroundColorHex?.let { hex ->
                binding.background.run {
                    val colors = hex.split(",")
                    if (colors.size == 2) {
                        val startColor = Color.parseColor(colors[0].trim())
                        val endColor = Color.parseColor(colors[1].trim())

                        val current = background
                        // mutate gives this view its own drawable state, so a drawable shared
                        // through resources is not recoloured elsewhere. A background of any other
                        // type is replaced by a new GradientDrawable.
                        val gradient = (current as? GradientDrawable)?.mutate() as? GradientDrawable
                            ?: GradientDrawable()

                        gradient.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                        gradient.colors = intArrayOf(startColor, endColor)
                        background = gradient
                        invalidate()
                        return@let
                    } else if (hex.isEmpty()) {
                        return@let
                    }
                    // An unparseable single colour silently leaves the background as it is.
                    val solidColor = try {
                        Color.parseColor(hex.trim())
                    } catch (e: Throwable) {
                        return@let
                    }
                    // Without an existing background there is nothing to tint; a solid colour is
                    // never installed as a new background.
                    val current = background ?: return@let
                    when (current) {

                        is GradientDrawable -> {
                            current.mutate()
                            current.setColor(solidColor)
                        }

                        is StateListDrawable -> {
                            current.mutate()
                            try {
                                // getStateCount and getStateDrawable are looked up by reflection.
                                // Each state's child drawable gets the colour, so pressed and
                                // normal states match.
                                val stateCountMethod = StateListDrawable::class.java.getMethod("getStateCount")
                                val getStateDrawableMethod = StateListDrawable::class.java.getMethod("getStateDrawable", Int::class.javaPrimitiveType)
                                val stateCount = stateCountMethod.invoke(current) as Int
                                for (i in 0 until stateCount) {
                                    val childDrawable = getStateDrawableMethod.invoke(current, i) as? Drawable
                                    childDrawable?.let {
                                        it.mutateAndSetColor(solidColor)
                                    }
                                }
                            } catch (_: Throwable) {
                                // Fallback: read the internal drawables through the constant state
                                try {
                                    // This second route reads the mDrawables array from the
                                    // constant state. If it also fails, the drawables keep their
                                    // colours and no error is raised.
                                    val state = current.constantState ?: return@let
                                    val field = state.javaClass.getDeclaredField("mDrawables")
                                    field.isAccessible = true
                                    val drawables = field.get(state) as? Array<Drawable> ?: return@let
                                    drawables.forEach { it.mutateAndSetColor(solidColor) }
                                } catch (_: Throwable) {
                                }
                            }
                            invalidate()
                        }

                        else -> {
                            current.mutateAndSetColor(solidColor)
                            invalidate()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // An unparseable hex gives white instead of throwing.
        styles.adBackgroundColorHex?.let { // ad background color
            binding.nativeAdView.setBackgroundColor(
                try {
                    Color.parseColor(it)
                } catch (t: Throwable) {
                    null
                } ?: Color.WHITE
            )
        }

        styles.adNotificationBackground?.let { // "Ad" notification background color
            binding.adNotificationView.setBackgroundResource(it)
        }

        styles.useAspectRatioLayout?.let { // para sa useAspectRatioLayout
            useAspectRatioLayout = it
        }

        // The value is taken as dp, so 8 on a display with density 2.0 gives a radius of 16px. It
        // only applies when the ad view's background is a GradientDrawable.
        styles.adCornerRadius?.let { // adCornerRadius
            val adBg = binding.nativeAdView.background
            if (adBg is GradientDrawable) {
                val radiusPx =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        it.toFloat(),
                        resources.displayMetrics,
                    )
                adBg.cornerRadius = radiusPx
            }
        }

        (styles.callToActionBorderColorHex)?.let {
            // The stroke width comes from the 1dp dimension resource. A background of any other
            // type is left without a border.
            val drawable: GradientDrawable? = binding.layoutCta.background as? GradientDrawable
            drawable?.setStroke(resources.getDimensionPixelSize(DimenIds._1dp), Color.parseColor(it))
        }

        // Redraw and re-measure so that colour and radius changes are shown at once.
        invalidate()
        requestLayout()
    }


    /**
     * The headline, call-to-action and media views are registered before setNativeAd so the SDK
     * tracks interactions on them. Body registration depends on whether the ad has a body.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        // Set other ad assets.
        binding.nativeAdView.apply {
            callToActionView = binding.cta
            headlineView = binding.primary
            mediaView = binding.mediaView
        }
        binding.mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER)

        binding.primary.text = nativeAd.headline
        binding.cta.text = nativeAd.callToAction

        // Set the body text if available.
        nativeAd.body?.let {
            binding.body.text = it
            binding.nativeAdView.bodyView = binding.body
        } ?: run {
            // Clearing both the text and the registration stops an earlier ad's body from staying
            // visible or registered when this view is reused.
            binding.body.text = null
            binding.nativeAdView.bodyView = null
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        binding.nativeAdView.setNativeAd(nativeAd)

        // Get the media content, which holds the video controller for the ad.
        val mediaContent = nativeAd.mediaContent

        // The layout choice below runs only when the ad has a video controller. If mediaContent or
        // its controller is null, neither branch runs.
        mediaContent?.videoController?.apply {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            if (hasVideoContent()) {
                setVideoLifecycleCallbacks(NativeVideoLifecycleCallbacks())
            }

            // For example, a 9:16 ad has an aspect ratio of 0.5625. With the flag on, the panel
            // background is hidden and removed, and the text gets a dark colour with a black
            // shadow so it stays readable over the media. A missing aspect ratio counts as 1.0 and
            // takes the else branch.
            if (useAspectRatioLayout && (nativeAd.mediaContent?.aspectRatio ?: 1.0f) < 1.0f) {
                binding.background.makeInvisible()
                binding.background.background = null
                binding.adNotificationView.setBackgroundResource(DrawableIds.gnt_rounded_bottom_corner_shape)
                binding.primary.setTextColor(context.getColor(ColorIds.neutral_dark_primary))
                binding.primary.setShadowLayer(10f, 2f, 2f, Color.BLACK)
                binding.body.setTextColor(context.getColor(ColorIds.neutral_dark_primary))
                binding.body.setShadowLayer(10f, 2f, 2f, Color.BLACK)
            } else {
                // A new listener is added on every call, built with this view and 1.
                binding.background.viewTreeObserver.addOnGlobalLayoutListener(
                    ViewTreeLayoutListener(
                        this@NativeFullCtaBottomOnboardingTemplateView,
                        1
                    )
                )
            }
        }
    }

    companion object {
        /** The view's binding, for ViewTreeLayoutListener, which sizes the media once the view is laid out. */
        fun getBinding(view: NativeFullCtaBottomOnboardingTemplateView) = view.binding
    }
}
