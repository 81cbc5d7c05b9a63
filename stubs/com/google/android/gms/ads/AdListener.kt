// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// a native or banner load only ever calls onAdFailedToLoad.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
    open fun onAdSwipeGestureClicked() {}
}
