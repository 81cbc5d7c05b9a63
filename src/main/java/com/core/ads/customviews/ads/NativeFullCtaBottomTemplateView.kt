/*
 * Renders a Google native ad into an inflated template. applyStyles recolors the text, CTA,
 * backgrounds, borders and corners from a TemplateStyles, and stores the aspectRatioLayout flag.
 * setNativeAd fills the headline, call to action, icon and body, registers those views with the
 * NativeAdView and then picks a media layout. Because setNativeAd reads the stored flag, styles
 * must be applied before the ad is set for portrait media to get the overlay.
 */
package com.core.ads.customviews.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.core.ads.databinding.GntFullCtaBottomTemplateViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.ColorRes2
import unnamed.ContextUtils
import unnamed.DimenIds
import unnamed.DrawableRes
import unnamed.RoundedCornersTransform
import unnamed.TemplateStyles
import unnamed.VideoLifecycleHandler
import unnamed.makeInvisible
import unnamed.ViewStyler
import unnamed.ViewTreeLayoutListener

class NativeFullCtaBottomTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseNativeTemplateView(context, attrs, defStyleAttr) {

    private val binding by lazy {
        GntFullCtaBottomTemplateViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Read only inside setNativeAd, so a value set after the ad is bound has no effect until
     * setNativeAd runs again.
     */
    var aspectRatioLayout: Boolean = false

    /**
     * Null style fields leave the current look untouched. String colors go through
     * Color.parseColor, which throws on a malformed value; only the icon background catches that
     * and falls back to white.
     */
    override fun applyStyles(styles: TemplateStyles) {
        styles.primaryTextColor?.let { binding.primary.setTextColor(Color.parseColor(it)) }
        styles.bodyTextColor?.let { binding.body.setTextColor(Color.parseColor(it)) }
        styles.ctaTextColor?.let { binding.cta.setTextColor(it.toInt()) }
        styles.ctaBackgroundColor?.let { ViewStyler.applyBackgroundColor(binding.layoutCta, it) }
        styles.backgroundRes?.let { binding.background.setBackgroundResource(it.toInt()) }
        styles.ctaBackgroundRes?.let { ViewStyler.applyBackgroundResource(binding.layoutCta, it.toInt()) }
        // Runs after backgroundRes, so the stroke lands on the drawable that resource installed.
        // The cast requires that background to be a GradientDrawable.
        styles.backgroundBorderColor?.let {
            val bg = binding.background.background as GradientDrawable
            bg.setStroke(
                resources.getDimensionPixelSize(DimenIds._1dp),
                Color.parseColor(it)
            )
        }
        styles.backgroundColor?.let { ViewStyler.applyBackgroundColor(binding.background, it) }
        styles.iconBackgroundColor?.let {
            binding.nativeAdView.setBackgroundColor(
                runCatching { Color.parseColor(it) }.getOrDefault(Color.WHITE)
            )
        }
        styles.bottomBackgroundRes?.let { binding.adNotificationView.setBackgroundResource(it.toInt()) }
        styles.aspectRatioLayout?.let { aspectRatioLayout = it }
        // For example, a radius of 8 dp on a screen with density 2.0 becomes 16f px. A background
        // that is not a GradientDrawable is left as is.
        styles.cornerRadius?.let { dp ->
            // apply corner radius on the ad view background (only for GradientDrawable)
            val drawable = binding.nativeAdView.background
            if (drawable is GradientDrawable) {
                // dp -> px
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp.toInt().toFloat(),
                    resources.displayMetrics
                )
                drawable.cornerRadius = px
            }
        }

        styles.borderColor?.let {
            (binding.layoutCta.background as? GradientDrawable)?.setStroke(
                resources.getDimensionPixelSize(DimenIds._1dp),
                Color.parseColor(it)
            )
        }
        invalidate()
        requestLayout()
    }

    /**
     * The asset views are registered on the NativeAdView before its setNativeAd call, as the
     * Mobile Ads SDK expects, so it can attribute clicks on them.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        binding.nativeAdView.callToActionView = binding.cta
        binding.nativeAdView.headlineView = binding.primary
        binding.nativeAdView.mediaView = binding.mediaView
        binding.mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER)

        binding.primary.text = nativeAd.headline
        binding.cta.text = nativeAd.callToAction

        binding.icon.visibility = View.GONE
        val icon = nativeAd.icon

        if (icon != null) {
            binding.icon.visibility = View.VISIBLE

            if (ContextUtils.isValid(context)) {
                // Loads the icon at 44 dp with 8 dp rounded corners and skips both the memory and
                // the disk cache. When ContextUtils.isValid rejects the context, no load starts
                // and the icon stays visible with whatever it already shows.
                Glide.with(this)
                    .load(icon.drawable)
                    .override(resources.getDimensionPixelSize(DimenIds._44dp))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCornersTransform(context.resources.getDimensionPixelSize(DimenIds._8dp))
                        )
                    )
                    .into(binding.icon)
            }
        }

        nativeAd.body?.let {
            binding.body.text = it
            binding.nativeAdView.bodyView = binding.body
        } ?: run {
            // With no body, both the text and the registered body view are cleared, so neither
            // keeps the previous ad's content.
            binding.body.text = null
            binding.nativeAdView.bodyView = null
        }

        binding.nativeAdView.setNativeAd(nativeAd)

        nativeAd.mediaContent?.videoController?.let { vc ->
            if (vc.hasVideoContent()) {
                vc.videoLifecycleCallbacks = VideoLifecycleHandler()
            }

            // portrait media gets the overlay layout when enabled through the styles
            if (aspectRatioLayout && (nativeAd.mediaContent?.aspectRatio ?: 1f) < 1f) {
                // Portrait means an aspect ratio below 1: for example, 9:16 gives 0.5625 and takes
                // this branch, while missing media content defaults to 1f and does not. The
                // background is hidden and cleared, the bottom strip gets a rounded-corner shape,
                // and both texts get a black shadow of radius 10, offset 2 px right and down.
                binding.background.makeInvisible()
                binding.background.background = null
                binding.adNotificationView.setBackgroundResource(DrawableRes.gnt_rounded_bottom_corner_shape)
                binding.primary.setTextColor(context.getColor(ColorRes2.neutral_dark_primary))
                binding.primary.setShadowLayer(10f, 2f, 2f, Color.BLACK)
                binding.body.setTextColor(context.getColor(ColorRes2.neutral_dark_primary))
                binding.body.setShadowLayer(10f, 2f, 2f, Color.BLACK)
            } else {
                binding.background.viewTreeObserver.addOnGlobalLayoutListener(
                    ViewTreeLayoutListener(this, 2)
                )
            }
        }
    }

    companion object {
        /** The view's binding, for ViewTreeLayoutListener, which sizes the media once the view is laid out. */
        fun getBinding(view: NativeFullCtaBottomTemplateView) = view.binding
    }
}
