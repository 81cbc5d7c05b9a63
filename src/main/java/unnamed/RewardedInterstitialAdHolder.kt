/*
 * Tracks one rewarded interstitial ad for an ad place: the loaded ad object, whether its reward
 * was earned, and the amount.
 */
package unnamed

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

data class RewardedInterstitialAdHolder(
    override var adPlace: AdPlace,
    var rewardedInterstitialAd: RewardedInterstitialAd? = null,
    var isEarnedReward: Boolean = false,
    var amount: Int = 0,
) : AdHolder() {

    /**
     * Reset clears the ad and its reward, then marks the holder ready again.
     */
    override fun reset() {
        isShowing = false
        isLoading = false
        rewardedInterstitialAd = null
        isEarnedReward = false
        amount = 0
        retryCount = 0
        isReady = true
    }
}
