/*
 * Shows a Google native ad with its call-to-action placed right of the headline, and restyles it
 * from a TemplateStyles object. Whichever of applyStyles or setNativeAd runs first triggers the
 * lazy binding and inflates the layout. applyStyles edits the existing background drawables in
 * place and then asks for a redraw. setNativeAd fills in the text and icon, registers the asset
 * views, and binds the ad to the NativeAdView last.
 */
package com.core.ads.customviews.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.core.ads.databinding.GntMiniCtaRightBinding
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.DimenIds
import unnamed.RoundedCornersTransform
import unnamed.TemplateStyles
import unnamed.applyBackgroundColor
import unnamed.applyBackgroundTint

class NativeMiniCtaRightTemplateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseNativeTemplateView(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view on first access, and reused on every later access.
     */
    private val binding by lazy {
        GntMiniCtaRightBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Null style fields are skipped and leave the current look unchanged. String colors go through
     * Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
     * ctaTextColor is passed to setTextColor as is.
     */
    override fun applyStyles(styles: TemplateStyles) {
        styles.primaryTextColor?.also { binding.primary.setTextColor(Color.parseColor(it)) }
        styles.bodyTextColor?.also { binding.body.setTextColor(Color.parseColor(it)) }
        styles.ctaTextColor?.also { binding.cta.setTextColor(it) }
        styles.ctaBackgroundColor?.also { binding.layoutCta.applyBackgroundColor(it) }
        styles.ctaTint?.also { binding.layoutCta.applyBackgroundTint(it) }
        // The safe cast skips the stroke silently when the ad view's background is not a
        // GradientDrawable. The width is the DimenIds._1dp resource, rounded to whole pixels.
        styles.adStrokeColor?.also {
            (binding.nativeAdView.background as? GradientDrawable)?.setStroke(
                resources.getDimensionPixelSize(DimenIds._1dp), Color.parseColor(it)
            )
        }
        styles.adBackgroundColor?.also { (binding.nativeAdView.background as? GradientDrawable)?.setColor(Color.parseColor(it)) }
        styles.backgroundRes?.also { binding.background.setBackgroundResource(it) }
        styles.notificationBackgroundRes?.also { binding.adNotificationView.setBackgroundResource(it) }
        styles.cornerRadiusDp?.also { dp ->
            (binding.nativeAdView.background as? GradientDrawable)?.apply {
                // Converts dp to pixels using the screen density. For example, 12 dp at density
                // 2.0 gives a 24 px radius.
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
                )
                cornerRadius = px
            }
        }
        styles.ctaStrokeColor?.also {
            (binding.layoutCta.background as? GradientDrawable)?.setStroke(
                resources.getDimensionPixelSize(DimenIds._1dp), Color.parseColor(it)
            )
        }
        styles.cornerRadiusDp?.also { dp ->
            (binding.nativeAdView.background as? GradientDrawable)?.apply {
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
                )
                cornerRadius = px
            }
        }
        styles.ctaStrokeColor?.also {
            (binding.layoutCta.background as? GradientDrawable)?.setStroke(
                resources.getDimensionPixelSize(DimenIds._1dp), Color.parseColor(it)
            )
        }
        // The drawables were changed in place, so a redraw and a layout pass are requested once
        // every style is set.
        invalidate()
        requestLayout()
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        // These views must be registered before setNativeAd at the end, so the SDK knows which
        // views are the headline and the button.
        binding.nativeAdView.callToActionView = binding.cta
        binding.nativeAdView.headlineView = binding.primary
        binding.primary.text = nativeAd.headline
        binding.cta.text = nativeAd.callToAction
        // Hidden first, so a view reused for an ad with no icon does not keep showing the previous
        // icon.
        binding.icon.visibility = View.GONE
        val icon = nativeAd.icon
        if (icon != null) {
            binding.icon.visibility = View.VISIBLE
            // Both Glide caches are skipped, so every bind decodes the drawable again. The
            // rounded-corner radius is the DimenIds._8dp dimension in pixels.
            Glide.with(this)
                .load(icon.drawable)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransform(
                            context.resources.getDimensionPixelSize(DimenIds._8dp)
                        )
                    ),
                )
                .into(binding.icon)
        }
        val body = nativeAd.body
        if (body != null) {
            binding.body.text = body
            binding.nativeAdView.bodyView = binding.body
        } else {
            // Clears the old body text and unregisters the view, so a previous ad's body neither
            // shows nor stays registered.
            binding.body.text = null
            binding.nativeAdView.bodyView = null
        }
        binding.nativeAdView.setNativeAd(nativeAd)
    }

}
