// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. It loads no ad:
// each load calls onAdFailedToLoad.
package com.google.android.gms.ads

abstract class AdLoadCallback<T> {
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdLoaded(ad: T) {}
}

/** Posts the no-fill result to the main thread, as the SDK reports loads. */
internal fun <T> failLoad(callback: AdLoadCallback<T>) {
    android.os.Handler(android.os.Looper.getMainLooper()).post { callback.onAdFailedToLoad(noFill()) }
}
