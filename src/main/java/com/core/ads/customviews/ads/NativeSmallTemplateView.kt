/*
 * Binds a Google Mobile Ads NativeAd into a small template layout and restyles that layout from a
 * TemplateStyles object. The view binding is inflated lazily into this view, so applyStyles and
 * setNativeAd act on the same child views. setNativeAd fills the headline, call-to-action, icon
 * and body and registers those views with the NativeAdView before handing the ad over.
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
import com.core.ads.databinding.GntSmallTemplateViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.ContextUtils
import unnamed.DimenIds
import unnamed.RoundedCornersTransform
import unnamed.TemplateStyles
import unnamed.ViewStyler

open class NativeSmallTemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAGS) : BaseNativeTemplateView(context, attrs, defStyleAttr) {
    
    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
    
    /**
     * Each style is applied only when its field is non-null, so a later call with a partial
     * TemplateStyles keeps earlier settings. String colors go through Color.parseColor, which
     * throws IllegalArgumentException on a value it cannot parse, such as one without a leading
     * '#'.
     */
    override fun applyStyles(styles: TemplateStyles) {
        styles.primaryTextColor?.let { primaryTextColor ->
            binding.value.primary.setTextColor(Color.parseColor(primaryTextColor))
        }
        
        styles.ctaTextColor?.let { ctaTextColor ->
            binding.value.cta.setTextColor(ctaTextColor)
        }
        
        styles.bodyTextColor?.let { bodyTextColor ->
            binding.value.body.setTextColor(Color.parseColor(bodyTextColor))
        }
        
        styles.ctaBackgroundColor?.let { ctaBackgroundColor ->
            ViewStyler.applyBackgroundColor(binding.value.layoutCta, ctaBackgroundColor)
        }
        
        styles.ctaBackgroundRes?.let { ctaBackgroundRes ->
            ViewStyler.applyBackgroundRes(binding.value.layoutCta, ctaBackgroundRes)
        }
        
        // The stroke width is the _1dp dimension in pixels, and this block and the next cast the
        // ad view's background to GradientDrawable.
        styles.strokeColor?.let { strokeColor ->
            (binding.value.nativeAdView.background as GradientDrawable).setStroke(resources.getDimensionPixelSize(DimenIds._1dp), Color.parseColor(strokeColor))
        }
        
        styles.backgroundColor?.let { backgroundColor ->
            (binding.value.nativeAdView.background as GradientDrawable).setColor(Color.parseColor(backgroundColor))
        }
        
        styles.backgroundRes?.let { background ->
            binding.value.background.setBackgroundResource(background)
        }
        
        styles.adNotificationBackgroundRes?.let { adNotificationBackgroundRes ->
            binding.value.adNotificationView.setBackgroundResource(adNotificationBackgroundRes)
        }
        
        styles.cornerRadiusDp?.let { cornerRadiusDp ->
            binding.value.nativeAdView.background.let { backgroundDrawable ->
                if (backgroundDrawable is GradientDrawable) {
                    // Converts dp to pixels for the current density, e.g. 12 dp at density 2.0
                    // gives a 24 px radius.
                    backgroundDrawable.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp.toFloat(), resources.displayMetrics)
                }
            }
        }
        
        styles.ctaStrokeColor?.let { ctaStrokeColor ->
            (binding.value.layoutCta.background as? GradientDrawable)?.setStroke(resources.getDimensionPixelSize(DimenIds._1dp), Color.parseColor(ctaStrokeColor))
        }
        
        // Redraws and remeasures so the new colors, strokes and radius show at once.
        invalidate()
        requestLayout()
    }
    
    override fun setNativeAd(nativeAd: NativeAd) {
        // Asset views are registered before nativeAdView.setNativeAd at the end, the order the ads
        // SDK needs to track clicks and impressions on them.
        binding.value.nativeAdView.callToActionView = binding.value.cta
        binding.value.nativeAdView.headlineView = binding.value.primary
        
        nativeAd.headline.also {
            binding.value.primary.text = it
        }
        
        nativeAd.callToAction.also {
            binding.value.cta.text = it
        }
        
        // The icon is hidden by default and shown only when the ad has one; if
        // ContextUtils.isValid rejects the context, the icon view is shown but no image is loaded.
        binding.value.icon.visibility = GONE
        val icon = nativeAd.icon
        
        if (icon != null) {
            binding.value.icon.visibility = VISIBLE
            if (ContextUtils.isValid(context)) {
                // Loads the icon at the _44dp size with _8dp rounded corners and bypasses both
                // Glide caches.
                Glide.with(this).load(icon.drawable).override(resources.getDimensionPixelSize(DimenIds._44dp)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(RequestOptions.bitmapTransform(RoundedCornersTransform(context.resources.getDimensionPixelSize(DimenIds._8dp)))).into(binding.value.icon)
            }
        }
        
        val body: String? = nativeAd.body
        if (body != null) {
            binding.value.body.text = body
            binding.value.nativeAdView.bodyView = binding.value.body
        } else {
            // Clearing the text and unregistering bodyView keeps a reused view from showing the
            // previous ad's body.
            binding.value.body.text = null
            binding.value.nativeAdView.bodyView = null
        }
        
        binding.value.nativeAdView.setNativeAd(nativeAd)
    }
    
    
    /**
     * Inflated into this view on the first access of binding.value, not at construction.
     */
    private val binding = lazy { GntSmallTemplateViewBinding.inflate(LayoutInflater.from(context), this) }
    
}
