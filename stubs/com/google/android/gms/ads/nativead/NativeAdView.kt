// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// the native ad frame that the templates fill: it keeps its asset views and the ad.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var mediaView: MediaView? = null
    var nativeAd: NativeAd? = null
        private set

    fun setNativeAd(ad: NativeAd) {
        // Only stored; the SDK also binds the asset views to it.
        nativeAd = ad
    }

    fun destroy() {
        nativeAd = null
    }
}
