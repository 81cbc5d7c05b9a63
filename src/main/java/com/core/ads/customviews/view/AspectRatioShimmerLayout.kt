/*
 * Gives a ShimmerFrameLayout a height equal to its width times ratio, read from the
 * AspectRatioShimmerLayout attribute with 1 as the fallback.
 */
package com.core.ads.customviews.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.StyleableIds

class AspectRatioShimmerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ShimmerFrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * A change to ratio in code takes effect only at the next measure pass, since setting it does
     * not request layout.
     */
    var ratio: Float = 1f
    
    init {
        context.obtainStyledAttributes(attrs, StyleableIds.AspectRatioShimmerLayout, 0, 0).apply {
            ratio = getFloat(StyleableIds.AspectRatioShimmerLayout_AspectRatioShimmerLayout_ratio, 1f)
            recycle()
        }
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Calculate the height based on the aspect ratio
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // An UNSPECIFIED width spec can report a size of 0, which yields a zero height here.
        val height = (width * ratio).toInt()
        
        // Set the measured dimensions
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    }
}
