// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// fullscreen ads never show, so only a failure to show is ever reported.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}
