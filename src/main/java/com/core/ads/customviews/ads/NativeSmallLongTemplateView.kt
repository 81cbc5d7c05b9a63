/*
 * Populates a small, long native-ad template from an AdMob NativeAd and restyles it from
 * TemplateStyles. The binding is created lazily and attached to this view on first use by either
 * public method. applyStyles sets text colors and background resources and edits the
 * GradientDrawable backgrounds of nativeAdView and layoutCta in place. setNativeAd fills the text
 * assets, loads the icon through Glide when one exists, handles a missing body, and finally
 * registers the ad with the NativeAdView.
 */
package com.core.ads.customviews.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.core.ads.databinding.GntSmallLongTemplateViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.ContextUtils
import unnamed.DimenIds
import unnamed.RoundedCornersTransform
import unnamed.TemplateStyles
import unnamed.ViewStyler

class NativeSmallLongTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseNativeTemplateView(context, attrs, defStyleAttr) {

    private val binding by lazy {
        // Inflated once on first read of binding, with this view as the attached parent.
        GntSmallLongTemplateViewBinding.inflate(LayoutInflater.from(context), this)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    override fun applyStyles(styles: TemplateStyles) {
        // Null style fields are skipped so the existing look remains; Color.parseColor reads
        // values like "#0000FF" and throws IllegalArgumentException for unknown ones.
        styles.headlineTextColor?.let { binding.primary.setTextColor(Color.parseColor(it)) }
        // Read with toInt, so the value must be a decimal ARGB integer: "-1" is opaque white
        // (0xFFFFFFFF); "#FFFFFF" throws NumberFormatException.
        styles.ctaTextColor?.let { binding.cta.setTextColor(it.toInt()) }
        styles.bodyTextColor?.let { binding.body.setTextColor(Color.parseColor(it)) }
        styles.ctaBackgroundColor?.let { ViewStyler.setBackgroundTint(binding.layoutCta, it) }
        styles.ctaBackgroundRes?.let { ViewStyler.setBackgroundRes(binding.layoutCta, it.toInt()) }
        // borderColor, backgroundColor and cornerRadius all edit the same nativeAdView
        // GradientDrawable, so they accumulate.
        styles.borderColor?.let { setIconBorder(it) }
        styles.backgroundColor?.let { setBackgroundColor(it) }
        styles.backgroundRes?.let { binding.background.setBackgroundResource(it.toInt()) }
        styles.adNotificationBackgroundRes?.let { binding.adNotificationView.setBackgroundResource(it.toInt()) }
        styles.cornerRadius?.let { setBorderRadius(it.toInt()) }
        // Applied after ctaBackgroundRes so the stroke is drawn on layoutCta's background as it
        // stands after that step.
        styles.ctaStrokeColor?.let { setStrokeCta(it) }

        // Redraws the edited drawables and remeasures in case a resource background altered
        // padding.
        invalidate()
        requestLayout()
    }

    private fun setStrokeCta(color: String) {
        // No-op unless the layoutCta background is a GradientDrawable.
        val background = binding.layoutCta.background as? GradientDrawable ?: return
        // 1dp in whole pixels, e.g. 2 px at density 2.0.
        val strokeWidth = resources.getDimensionPixelSize(DimenIds._1dp)
        val strokeColor = Color.parseColor(color)
        background.setStroke(strokeWidth, strokeColor)
    }

    private fun setBorderRadius(radius: Int) {
        val background = binding.nativeAdView.background
        if (background is GradientDrawable) {
            // dp to pixels: radius 10 at density 3.0 gives 30f.
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                radius.toFloat(),
                resources.displayMetrics
            )
            background.cornerRadius = px
        }
    }

    private fun setBackgroundColor(color: String) {
        val colorParsed = Color.parseColor(color)
        // This cast assumes a GradientDrawable background and throws ClassCastException otherwise.
        val background = binding.nativeAdView.background as GradientDrawable

        background.setColor(colorParsed)
    }

    private fun setIconBorder(color: String) {
        val strokeColor = Color.parseColor(color)
        val strokeWidth = resources.getDimensionPixelSize(DimenIds._1dp)
        val background = binding.nativeAdView.background as GradientDrawable

        // Outlines the nativeAdView background, not the icon, using a 1dp stroke.
        background.setStroke(strokeWidth, strokeColor)
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        binding.nativeAdView.apply {
            // Set before the closing setNativeAd call so the NativeAdView ties headline and CTA to
            // these views.
            callToActionView = binding.cta
            headlineView = binding.primary

            binding.primary.text = nativeAd.headline
            binding.cta.text = nativeAd.callToAction
            // Hidden first so ads without an icon show no empty space; made visible only in the
            // let block.
            binding.icon.visibility = GONE

            nativeAd.icon?.let {
                binding.icon.visibility = VISIBLE
                val activity = this@NativeSmallLongTemplateView.context

                // Exits only the let lambda, leaving the icon visible but not loaded, while body
                // and registration still follow.
                if (!ContextUtils.isValid(activity)) return@let

                // Tied to this view's lifecycle; loads into a 44dp square in pixels, bypasses
                // caches, and rounds corners via RoundedCornersTransform at 8dp in pixels.
                Glide.with(this@NativeSmallLongTemplateView).load(it.drawable)

                    .override(this@NativeSmallLongTemplateView.resources.getDimensionPixelSize(DimenIds._44dp))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(
                        RequestOptions.bitmapTransform(RoundedCornersTransform(activity.resources.getDimensionPixelSize(DimenIds._8dp)))
                    )
                    .into(binding.icon)
            }

            // When the body is null, bodyView is not registered and any earlier body text is cleared.
            val body = nativeAd.body
            if (body != null) {
                binding.body.text = body
                binding.nativeAdView.bodyView = binding.body
            } else {
                binding.body.text = null
                binding.nativeAdView.bodyView = null
            }

            // Calls NativeAdView.setNativeAd, the innermost apply receiver, not this override;
            // kept last so all asset views are in place first.
            setNativeAd(nativeAd)
        }
    }
}
