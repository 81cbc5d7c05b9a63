/*
 * Keeps per-place flags for a fullscreen ad's load-and-show cycle; the rewarded variant also holds
 * the loaded ad and its reward.
 */
package unnamed

import com.google.android.gms.ads.rewarded.RewardedAd

/** The load and show state of one fullscreen place. */
abstract class AdHolder {
    abstract var adPlace: AdPlace
    var isLoading = false
    var isShowing = false
    var retryCount = 0
    /** Whether a new load may start. */
    var canLoad = true
    /**
     * Another name for canLoad: setting either sets both.
     */
    var isReady: Boolean
        get() = canLoad
        set(value) { canLoad = value }
    var retryEnabled = true
    /** Show the ad as soon as it loads (a show was asked for while loading). */
    var showOnLoad = false

    abstract fun reset()

    /**
     * Just reset unless a subclass overrides it.
     */
    open fun destroy() {
        reset()
    }
}

/** The rewarded place's holder. */
class AdmobRewardState(
    override var adPlace: AdPlace,
    var rewardedAd: RewardedAd? = null,
    var isEarnedReward: Boolean = false,
    var amount: Int = 0,
) : AdHolder() {
    /**
     * Reads and writes retryEnabled.
     */
    var shouldRetry: Boolean
        get() = retryEnabled
        set(value) { retryEnabled = value }
    val placement: AdPlaceName get() = adPlace.placeName

    /**
     * Returns the holder to a fresh state but leaves retryEnabled and showOnLoad as they were; the
     * ad reference is dropped without any further call on the ad.
     */
    override fun reset() {
        isShowing = false
        isLoading = false
        rewardedAd = null
        isEarnedReward = false
        amount = 0
        retryCount = 0
        canLoad = true
    }
}
