/*
 * Shows a Google Mobile Ads NativeAd in a full-width layout with the call to action at the top,
 * reaching its child views through a binding that is inflated on first use. applyStyles copies the
 * optional colours, drawables, corner radius and compact flag from TemplateStyles onto those
 * views. setNativeAd registers the headline, CTA, media and body views with the NativeAdView,
 * fills in their text and icon, and hands the ad over. setNativeAd reads the compact flag when it
 * picks the portrait-video look, so styles must be applied before the ad is set for that look to
 * take effect.
 */
package com.core.ads.customviews.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.core.ads.R
import com.core.ads.databinding.GntFullCtaTopTemplateViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.ContextUtils
import unnamed.DimenIds
import unnamed.FullCtaVideoCallbacks
import unnamed.RoundedCornersTransform
import unnamed.TemplateStyles
import unnamed.applyBackgroundColor
import unnamed.applyBackgroundResource
import unnamed.clearElevation

class NativeFullCtaTopTemplateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseNativeTemplateView(context, attrs, defStyleAttr) {

    /**
     * Set only by applyStyles and read by setNativeAd to choose the borderless portrait-video
     * look; it stays false until a style sets it.
     */
    private var useCompactLayout: Boolean = false

    /**
     * Each entry is applied only when it is non-null, so a partial TemplateStyles leaves the other
     * views as the layout defines them. When several entries target the same view, the later one
     * wins: backgroundColor runs after backgroundRes and backgroundStrokeColor on the background
     * view.
     */
    override fun applyStyles(styles: TemplateStyles) {
        styles.primaryTextColor?.let {
            bindingOf(this).primaryText.setTextColor(Color.parseColor(it))
        }
        styles.bodyTextColor?.let {
            bindingOf(this).bodyText.setTextColor(Color.parseColor(it))
        }
        styles.ctaTextColor?.let {
            bindingOf(this).ctaText.setTextColor(it)
        }
        styles.ctaBackgroundColor?.let {
            bindingOf(this).layoutCta.applyBackgroundColor(it)
        }
        styles.backgroundRes?.let {
            bindingOf(this).background.setBackgroundResource(it)
        }
        styles.ctaBackgroundRes?.let {
            bindingOf(this).layoutCta.applyBackgroundResource(it)
        }
        // The stroke width is the 1dp dimension converted to pixels, so the outline keeps the same
        // physical thickness on every screen density.
        styles.backgroundStrokeColor?.let {
            (bindingOf(this).background.background as GradientDrawable).apply {
                setStroke(
                    resources.getDimensionPixelSize(DimenIds._1dp), Color.parseColor(it)
                )
            }
        }
        styles.backgroundColor?.let {
            bindingOf(this).background.applyBackgroundColor(it)
        }
        // An unparsable colour string falls back to white instead of throwing.
        styles.adBackgroundColor?.let {
            bindingOf(this).nativeAdView.setBackgroundColor(
                runCatching { Color.parseColor(it) }.getOrNull() ?: Color.WHITE
            )
        }
        styles.adNotificationBackgroundRes?.let {
            bindingOf(this).adNotificationView.setBackgroundResource(it)
        }
        styles.compact?.let { compactMode ->
            useCompactLayout = compactMode
        }
        // Converts dp to px with the display metrics, e.g. 12dp on a 3.0-density screen becomes
        // 36px. Nothing happens if the ad view's background is not a GradientDrawable.
        styles.cornerRadius?.let { radiusDp ->
            val radiusPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, radiusDp.toFloat(), resources.displayMetrics
            )
            (bindingOf(this).nativeAdView.background as? GradientDrawable)?.cornerRadius =
                radiusPx
        }
        styles.ctaStrokeColor?.let {
            (bindingOf(this).layoutCta.background as? GradientDrawable)?.apply {
                setStroke(
                    resources.getDimensionPixelSize(DimenIds._1dp), Color.parseColor(it)
                )
            }
        }
        // Forces a redraw and a re-measure so the new colours and radius show without waiting for
        // another layout pass.
        invalidate()
        requestLayout()
    }

    /**
     * The asset views are registered with the NativeAdView before its setNativeAd call, so the SDK
     * attributes clicks on them to the ad.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        bindingOf(this).nativeAdView.callToActionView = bindingOf(this).ctaText
        bindingOf(this).nativeAdView.headlineView = bindingOf(this).primaryText
        bindingOf(this).nativeAdView.mediaView = bindingOf(this).mediaView
        bindingOf(this).mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER)

        bindingOf(this).primaryText.text = nativeAd.headline
        bindingOf(this).ctaText.text = nativeAd.callToAction

        // The icon is hidden first, so an ad without an icon does not leave the icon view showing.
        bindingOf(this).icon.visibility = GONE
        val icon = nativeAd.icon

        if (icon != null) {
            bindingOf(this).icon.visibility = VISIBLE
            // Glide runs only when ContextUtils.isValid passes. The icon is resized to 44dp,
            // rounded by 8dp, and cached neither in memory nor on disk.
            if (ContextUtils.isValid(context)) {
                Glide.with(this).load(icon.drawable)
                    .override(resources.getDimensionPixelSize(DimenIds._44dp))
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(
                        RequestOptions.bitmapTransform(
                            RoundedCornersTransform(
                                context.resources.getDimensionPixelSize(DimenIds._8dp)
                            )
                        )
                    ).into(bindingOf(this).icon)
            }
        }

        // With no body text, both the text and the body-view registration are cleared, so no stale
        // body from an earlier ad stays on screen or registered.
        nativeAd.body?.let {
            bindingOf(this).bodyText.text = it
            bindingOf(this).nativeAdView.bodyView = bindingOf(this).bodyText
        } ?: run {
            bindingOf(this).bodyText.text = null
            bindingOf(this).nativeAdView.bodyView = null
        }

        bindingOf(this).nativeAdView.setNativeAd(nativeAd)

        // This branch runs only when the media content has a video controller, and a missing
        // aspect ratio counts as 1, which is not portrait. For example, a compact layout with
        // ratio 0.5625 drops the card's elevation and background, and gives the headline and body
        // a dark-neutral colour with a black shadow (radius 10, offset 2,2).
        nativeAd.mediaContent?.videoController?.let { vc ->
            if (vc.hasVideoContent()) {
                vc.videoLifecycleCallbacks = FullCtaVideoCallbacks()
            }
            if (useCompactLayout && (nativeAd.mediaContent?.aspectRatio ?: 1f) < 1f) {
                bindingOf(this).background.clearElevation()
                bindingOf(this).background.background = null
                bindingOf(this).adNotificationView.setBackgroundResource(R.drawable.gnt_rounded_bottom_corner_shape)
                bindingOf(this).primaryText.setTextColor(context.getColor(R.color.neutral_dark_primary))
                bindingOf(this).primaryText.setShadowLayer(10f, 2f, 2f, Color.BLACK)

                bindingOf(this).bodyText.setTextColor(context.getColor(R.color.neutral_dark_primary))
                bindingOf(this).bodyText.setShadowLayer(10f, 2f, 2f, Color.BLACK)
            } else {
                bindingOf(this).background.viewTreeObserver
                    .addOnGlobalLayoutListener {
                    }
            }
        }
    }

    /**
     * bindingOf lets the companion's helpers reach the private binding of a given instance.
     */
    companion object {
        private fun bindingOf(root: NativeFullCtaTopTemplateView): GntFullCtaTopTemplateViewBinding {
            return root.binding
        }

        /** The view's binding, for ViewTreeLayoutListener, which sizes the media once the view is laid out. */
        fun getBinding(view: NativeFullCtaTopTemplateView) = view.binding
    }

    private val bindingLazy = lazy {
        GntFullCtaTopTemplateViewBinding.inflate(LayoutInflater.from(context), this)
    }
    private val binding: GntFullCtaTopTemplateViewBinding
        get() = bindingLazy.value
}
