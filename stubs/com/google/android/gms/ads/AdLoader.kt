// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// loadAd reports no fill to the listener.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val listener: AdListener?) {
    var isLoading = false
        private set

    fun loadAd(request: AdRequest) {
        isLoading = true
        Handler(Looper.getMainLooper()).post {
            isLoading = false
            listener?.onAdFailedToLoad(noFill())
        }
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null
        /**
         * The native-ad listener is dropped here, so it is never called, while the SDK keeps it
         * for loaded ads.
         */
        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener) = this
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(listener)
    }
}
