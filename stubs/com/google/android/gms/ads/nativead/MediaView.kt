// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// the media frame of a native template; it shows nothing.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    private var scaleType: ImageView.ScaleType? = null

    fun setImageScaleType(type: ImageView.ScaleType) {
        // Only kept; the SDK applies it to the image shown.
        scaleType = type
    }
}
