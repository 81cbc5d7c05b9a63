/*
 * Reacts to the load result of a rewarded-interstitial ad for one placeholder. On success it
 * stores the ad, attaches a paid-event listener, turns on immersive mode, reports the load and, if
 * a show was waiting, shows the ad at once. On failure there are several outcomes. A waiting show
 * is failed outright. Nothing more happens when the timing policy disallows loading. Otherwise a
 * delayed retry coroutine starts while the retry count is below the configured maximum. Every path
 * that gives up reports the failure and resets the placeholder.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import kotlinx.coroutines.launch

class RewardedInterstitialLoadCallback(
    private val adPlaceHolder: RewardedInterstitialAdHolder,
    private val activity: Activity,
    private val adHelper: AdmobManager
) : RewardedInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        val adPlace = adPlaceHolder.adPlace.current()
        Log.i(
            "AdmobManager",
            "RewardedInterstitial load failed $adPlace ${adError.message}"
        )
        adPlaceHolder.isLoading = false

        // A show was waiting on this load, so the failure is also reported as a failed forced
        // show, and no retry happens.
        if (adPlaceHolder.showOnLoad) {
            ContextUtils.onPendingShowFailed(activity)
            adHelper.onLoadFailed(adPlace)
            adHelper.onShowResult(adPlace, retry = false, force = true)
            adPlaceHolder.reset()
            return
        }

        // No retry is scheduled while the timing policy disallows loading.
        if (!AdTimingPolicy.canLoad(activity)) {
            adHelper.onLoadFailed(adPlace)
            adPlaceHolder.reset()
            return
        }

        // The cached config is used when present; otherwise it is fetched.
        val rewardAdConfig = adHelper.configStore.let {
            it.cachedRewardedInterstitialAdConfig ?: it.fetchRewardedInterstitialAdConfig()
        }
        // A retry needs the config switch, the placeholder's own switch and at least one interval.
        if (rewardAdConfig.isRetryEnabled &&
            adPlaceHolder.retryEnabled &&
            rewardAdConfig.retryIntervalSecondList.isNotEmpty()
        ) {
            // The count is only read here; with maxRetryCount 3, counts 0, 1 and 2 retry, while 3
            // or any negative count gives up.
            adPlaceHolder.retryCount.let { retryCount ->
                if (retryCount in 0 until rewardAdConfig.maxRetryCount) {
                    Log.i(
                        "AdmobManager",
                        "RewardedInterstitial retry begin $retryCount $adPlace"
                    )
                    // The retry runs in the manager's scope and gets the interval list and this
                    // placement.
                    adHelper.scope.launch(
                        block = RetryRewardedInterstitialLoad(
                            adPlaceHolder,
                            rewardAdConfig.retryIntervalSecondList,
                            adHelper,
                            activity,
                            adPlace,
                            null
                        )
                    )
                } else {
                    Log.i("AdmobManager", "RewardedInterstitial retry exceeded count$adPlace")
                    adHelper.onLoadFailed(adPlace)
                    adPlaceHolder.reset()
                }
            }
        } else {
            Log.i("AdmobManager", "RewardedInterstitial not retry $adPlace")
            adHelper.onLoadFailed(adPlace)
            adPlaceHolder.reset()
        }
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        super.onAdLoaded(ad)
        val adPlace = adPlaceHolder.adPlace.current()
        Log.i("AdmobManager", "RewardedInterstitial loaded $adPlace")

        adPlaceHolder.apply {
            // Loading is cleared before onLoaded, so listeners see the placeholder as idle with
            // its ad set.
            isLoading = false
            rewardedInterstitialAd = ad
            ad.onPaidEventListener = PaidEventTask(
                adHelper,
                adPlaceHolder,
                ad,
                4
            )
            ad.setImmersiveMode(true)
            adHelper.onLoaded(adPlace)
        }

        if (adPlaceHolder.showOnLoad) {
            // The flag is cleared before show, so a later load does not show the ad again.
            adPlaceHolder.showOnLoad = false
            adHelper.show(activity, adPlaceHolder)
        }
    }
}
