/*
 * Holds one interstitial ad together with the AdHolder load flags. reset drops the ad and returns
 * every flag to a loadable starting state.
 */
package unnamed

import com.google.android.gms.ads.interstitial.InterstitialAd

data class InterstitialAdHolder(
    override var adPlace: AdPlace,
    var interstitialAd: InterstitialAd? = null,
) : AdHolder() {
    override fun reset() {
        isLoading = false
        isShowing = false
        interstitialAd = null
        retryCount = 0
        canLoad = true
    }
}
