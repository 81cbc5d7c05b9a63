/*
 * Shows a Google native ad with its call-to-action below the content, and restyles it from a
 * TemplateStyles object. The lazy binding inflates the layout on first use by applyStyles or
 * setNativeAd. applyStyles changes only the parts whose style value is non-null. setNativeAd fills
 * the asset views, loads the icon when the context check passes, and binds the ad last.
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
import com.core.ads.databinding.GntSmallCtaBottomTemplateViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.DimenIds
import unnamed.RoundedCornersTransform
import unnamed.TemplateStyles
import unnamed.applyBackgroundColor
import unnamed.applyBackgroundTint
import unnamed.checkContextActivity

class NativeSmallCtaBottomTemplateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseNativeTemplateView(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view the first time either public method touches it.
     */
    private val binding by lazy {
        GntSmallCtaBottomTemplateViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Unset style fields keep their current values. Color.parseColor throws
     * IllegalArgumentException on unparseable strings, while ctaTextColor goes to setTextColor
     * unparsed.
     */
    override fun applyStyles(styles: TemplateStyles) {
        styles.primaryTextColor?.also { binding.primary.setTextColor(Color.parseColor(it)) }
        styles.ctaTextColor?.also { binding.cta.setTextColor(it) }
        styles.bodyTextColor?.also { binding.body.setTextColor(Color.parseColor(it)) }
        styles.ctaBackgroundColor?.also { binding.layoutCta.applyBackgroundColor(it) }
        styles.ctaTint?.also { binding.layoutCta.applyBackgroundTint(it) }
        // The hard cast requires the ad view's background to be a GradientDrawable, otherwise it
        // throws. The corner-radius and CTA-stroke steps below use safe casts and skip instead.
        styles.adStrokeColor?.also {
            (binding.nativeAdView.background as GradientDrawable).setStroke(
                resources.getDimensionPixelSize(DimenIds._1dp), Color.parseColor(it)
            )
        }
        styles.adBackgroundColor?.also { (binding.nativeAdView.background as GradientDrawable).setColor(Color.parseColor(it)) }
        styles.backgroundRes?.also { binding.background.setBackgroundResource(it) }
        styles.notificationBackgroundRes?.also { binding.adNotificationView.setBackgroundResource(it) }
        // dp times display density; for example, 8 dp at density 3.0 becomes a 24 px radius.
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
        // Requests a redraw and a relayout after the in-place drawable changes.
        invalidate()
        requestLayout()
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        binding.nativeAdView.callToActionView = binding.cta
        binding.nativeAdView.headlineView = binding.primary
        binding.primary.text = nativeAd.headline
        binding.cta.text = nativeAd.callToAction
        // Reset to hidden, so the icon from an earlier ad never stays when the new ad lacks one.
        binding.icon.visibility = View.GONE
        val icon = nativeAd.icon
        if (icon != null) {
            binding.icon.visibility = View.VISIBLE
            // When checkContextActivity returns false, the icon stays visible but this call
            // requests no image.
            if (context.checkContextActivity()) {
                // Scaled to a square of the DimenIds._44dp size and rounded by the DimenIds._8dp
                // radius. Memory and disk caching are both off, so each bind decodes anew.
                Glide.with(this)
                    .load(icon.drawable)
                    .override(resources.getDimensionPixelSize(DimenIds._44dp))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCornersTransform(
                                context.resources.getDimensionPixelSize(DimenIds._8dp)
                            )
                        )
                    ).into(binding.icon)
            }
        }
        val body = nativeAd.body
        if (body != null) {
            binding.body.text = body
            binding.nativeAdView.bodyView = binding.body
        } else {
            // A null body clears the text and unregisters the body view, so nothing from the
            // previous ad remains.
            binding.body.text = null
            binding.nativeAdView.bodyView = null
        }
        // Called last so that every asset view assigned above is registered when the ad binds.
        binding.nativeAdView.setNativeAd(nativeAd)
    }

}
