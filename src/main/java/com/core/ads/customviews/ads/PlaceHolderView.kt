/*
 * Shows one shimmer placeholder inflated from a layout resource and starts its animation.
 * setPlaceHolder must run first, because until then there is no layout and startShimmerAnimation
 * does nothing.
 */
package com.core.ads.customviews.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout

class PlaceHolderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    fun startShimmerAnimation() {
        shimmerLayout?.let {
            // Return early so that a running shimmer is not restarted.
            if (it.isShimmerStarted) return
            it.startShimmer()
        }
    }
    
    fun setPlaceHolder(layoutRes: Int) {
        // Inflated without attaching so the XML root keeps its own layout params; any root other
        // than ShimmerFrameLayout throws.
        val layout = LayoutInflater.from(context).inflate(layoutRes, this, false) as? ShimmerFrameLayout
            ?: throw RuntimeException("Layout must be a ShimmerFrameLayout")
        shimmerLayout = layout
        // Repeated calls replace the previous placeholder rather than stacking them.
        removeAllViews()
        addView(shimmerLayout, shimmerLayout?.layoutParams ?: LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    
    private var shimmerLayout: ShimmerFrameLayout? = null
}
