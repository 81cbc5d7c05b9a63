/*
 * Shows a Google native ad with the call-to-action to the right of the content, and restyles it
 * from a TemplateStyles object. The binding is created lazily, so either method may run first.
 * applyStyles mutates the ad and CTA background drawables, then invalidates. setNativeAd assigns
 * the asset views, fills the text and icon, and finishes by binding the ad to the NativeAdView.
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
import com.core.ads.databinding.GntSmallCtaRightBinding
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.DimenIds
import unnamed.RoundedCornersTransform
import unnamed.TemplateStyles
import unnamed.applyBackgroundColor
import unnamed.applyBackgroundTint

class NativeSmallCtaRightTemplateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseNativeTemplateView(context, attrs, defStyleAttr) {

    /**
     * The first access inflates the layout into this view, and later accesses reuse it.
     */
    private val binding by lazy {
        GntSmallCtaRightBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun applyStyles(styles: TemplateStyles) {
        styles.primaryTextColor?.also { binding.primary.setTextColor(Color.parseColor(it)) }
        styles.bodyTextColor?.also { binding.body.setTextColor(Color.parseColor(it)) }
        styles.ctaTextColor?.also { binding.cta.setTextColor(it) }
        styles.ctaBackgroundColor?.also { binding.layoutCta.applyBackgroundColor(it) }
        styles.ctaTint?.also { binding.layoutCta.applyBackgroundTint(it) }
        // This cast throws unless the ad view's background is a GradientDrawable, while the corner
        // and CTA-stroke steps skip silently in that case.
        styles.adStrokeColor?.also {
            (binding.nativeAdView.background as GradientDrawable).setStroke(
                resources.getDimensionPixelSize(DimenIds._1dp), Color.parseColor(it)
            )
        }
        styles.adBackgroundColor?.also { (binding.nativeAdView.background as GradientDrawable).setColor(Color.parseColor(it)) }
        styles.backgroundRes?.also { binding.background.setBackgroundResource(it) }
        styles.notificationBackgroundRes?.also { binding.adNotificationView.setBackgroundResource(it) }
        // Converts dp to pixels: 10 dp at density 2.0 gives 20 px.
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
        // Needed because the drawables were modified in place and not replaced.
        invalidate()
        requestLayout()
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        // Registered before the final bind, so the SDK knows these views.
        binding.nativeAdView.callToActionView = binding.cta
        binding.nativeAdView.headlineView = binding.primary
        binding.primary.text = nativeAd.headline
        binding.cta.text = nativeAd.callToAction
        // Starts hidden, so a reused view drops an earlier ad's icon.
        binding.icon.visibility = View.GONE
        val icon = nativeAd.icon
        if (icon != null) {
            binding.icon.visibility = View.VISIBLE
            // The request is tied to this view's lifecycle. With both caches off, every bind
            // decodes the drawable again and rounds its corners by the DimenIds._8dp pixel size.
            Glide.with(this)
                .load(icon.drawable)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransform(
                            context.resources.getDimensionPixelSize(DimenIds._8dp)
                        )
                    )
                )
                .into(binding.icon)
        }
        val body = nativeAd.body
        if (body != null) {
            binding.body.text = body
            binding.nativeAdView.bodyView = binding.body
        } else {
            // Keeps the body text and registration from a previous ad from surviving.
            binding.body.text = null
            binding.nativeAdView.bodyView = null
        }
        // Must come after every asset view above has been assigned.
        binding.nativeAdView.setNativeAd(nativeAd)
    }

}
