// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// native options are only kept.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

class NativeAdOptions private constructor(val adChoicesPlacement: Int) {
    class Builder {
        private var placement = ADCHOICES_TOP_RIGHT
        /**
         * Dropped, like the video options; the SDK keeps both.
         */
        fun setRequestCustomMuteThisAd(request: Boolean) = this
        fun setAdChoicesPlacement(placement: Int) = apply { this.placement = placement }
        fun setVideoOptions(options: VideoOptions) = this
        fun build() = NativeAdOptions(placement)
    }

    companion object {
        const val ADCHOICES_TOP_LEFT = 0
        const val ADCHOICES_TOP_RIGHT = 1
        const val ADCHOICES_BOTTOM_RIGHT = 2
        const val ADCHOICES_BOTTOM_LEFT = 3
    }
}
