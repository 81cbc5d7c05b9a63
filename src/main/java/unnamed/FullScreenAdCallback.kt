/*
 * Handles the Google Mobile Ads SDK's full-screen callbacks (show, dismiss, failure to show,
 * click) for one loaded ad and passes each to the shared AdmobManager. The kind value decides how
 * owner is cast: 0 means InterstitialAdHolder, 1 means RewardedInterstitialAdHolder and any other
 * value means AdmobRewardState, so a mismatched pair throws ClassCastException on the first
 * callback. A show marks the holder as showing and retains the activity. A later dismissal or show
 * failure releases the activity, resets the holder and may start a reload. Interstitial dismissals
 * also update the session counters and the cooldown timer kept in AdStateStore.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.launch

class FullScreenAdCallback(
    val owner: AdHolder,
    val activity: Activity,
    val manager: AdmobManager,
    val kind: Int,
) : FullScreenContentCallback() {

    /**
     * Runs when the ad covers the screen. Each branch sets isShowing and calls
     * ContextUtils.retainActivity, which the dismiss and failure paths balance with
     * releaseActivity. It launches emitAdPlace on the manager's scope without waiting for it, and
     * calls onAdShown only when the place enables show notification.
     */
    override fun onAdShowedFullScreenContent() {
        when (kind) {
            0 -> {
                super.onAdShowedFullScreenContent()
                val holder = owner as InterstitialAdHolder
                val adPlace = holder.adPlace.placeName()
                Log.i("AdmobManager", "Interstitial showed $adPlace")
                holder.isShowing = true
                ContextUtils.retainActivity(activity)
                manager.scope.launch(block = emitAdPlace(manager, adPlace))
                if (holder.adPlace.isNotifyOnShowEnabled()) {
                    manager.onAdShown(holder.adPlace.placeName())
                }
            }
            1 -> {
                super.onAdShowedFullScreenContent()
                val holder = owner as RewardedInterstitialAdHolder
                val adPlace = holder.adPlace.placeName()
                Log.i("AdmobManager", "RewardedInterstitial showed $adPlace")
                holder.isShowing = true
                ContextUtils.retainActivity(activity)
                manager.scope.launch(block = emitAdPlace(manager, adPlace))
                if (holder.adPlace.isNotifyOnShowEnabled()) {
                    manager.onAdShown(holder.adPlace.placeName())
                }
            }
            else -> {
                super.onAdShowedFullScreenContent()
                val holder = owner as AdmobRewardState
                val adPlace = holder.adPlace.placeName()
                Log.i("AdmobManager", "Rewarded showed $adPlace")
                holder.isShowing = true
                ContextUtils.retainActivity(activity)
                manager.scope.launch(block = emitAdPlace(manager, adPlace))
                if (holder.adPlace.isNotifyOnShowEnabled()) {
                    manager.onAdShown(holder.adPlace.placeName())
                }
            }
        }
    }

    /**
     * Runs when the user closes the ad. Every branch clears isShowing, launches AdReloadAction and
     * reports success through notifyAdResult. The branches differ in the order of these steps, and
     * only the interstitial branch touches AdStateStore.
     */
    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                super.onAdDismissedFullScreenContent()
                val holder = owner as InterstitialAdHolder
                val adPlace = holder.adPlace.placeName()
                Log.i("AdmobManager", "Interstitial dismissed $adPlace")
                holder.isShowing = false
                // Counts every interstitial dismissal in the shared store, across all places.
                AdStateStore.dismissCount = AdStateStore.dismissCount + 1
                // Uses the cached interstitial config when present and fetches it otherwise; here
                // it only supplies the cooldown length.
                val adConfig = manager.remoteAdConfigReader.cachedInterstitialAdConfig
                    ?: manager.remoteAdConfigReader.fetchInterstitialAdConfig()
                // A zero firstDismissTime means no dismissal has been recorded yet. So only that
                // first dismissal starts the session timer, and later ones leave the running timer
                // alone until the field is cleared.
                if (AdStateStore.firstDismissTime == 0L) {
                    AdStateStore.firstDismissTime = Clock.now()
                    // Cancels and drops any leftover timer so that two timers never run at once.
                    AdStateStore.cooldownTimer?.let { timer ->
                        timer.cancel()
                        AdStateStore.cooldownTimer = null
                    }
                    // timePerSession is in seconds; for example, 30 gives a 30000 ms countdown
                    // that ticks every 1000 ms.
                    val timer = AdCooldownTimer(adConfig.timePerSession * 1000L, 1000L)
                    AdStateStore.cooldownTimer = timer
                    timer.start()
                }
                // Updated on every dismissal, unlike firstDismissTime.
                AdStateStore.lastDismissTime = Clock.now()
                ContextUtils.releaseActivity(activity)
                // The holder is reset before the optional reload, so the reload starts from a
                // cleared holder.
                holder.reset()
                if (holder.adPlace.isAutoReloadEnabled()) {
                    manager.reloadInterstitial(activity, holder)
                }
                // Interstitials carry no reward, so the action always gets a fixed true flag and
                // an amount of 0.
                manager.scope.launch(block = AdReloadAction(manager, adPlace, true, 0, null))
                manager.notifyAdResult(adPlace, true, true)
            }
            1 -> {
                super.onAdDismissedFullScreenContent()
                val holder = owner as RewardedInterstitialAdHolder
                val adPlace = holder.adPlace.placeName()
                Log.i("AdmobManager", "RewardedInterstitial dismissed $adPlace")
                holder.isShowing = false
                if (holder.adPlace.isAutoReloadEnabled()) {
                    manager.reloadRewardedInterstitial(activity, holder)
                }
                // isEarnedReward and amount are read here, before holder.reset() runs at the end
                // of this branch, so the values from this showing are what get passed on.
                manager.scope.launch(block = AdReloadAction(manager, adPlace, holder.isEarnedReward, holder.amount, null))
                manager.notifyAdResult(adPlace, true, holder.isEarnedReward)
                ContextUtils.releaseActivity(activity)
                holder.reset()
            }
            else -> {
                super.onAdDismissedFullScreenContent()
                val holder = owner as AdmobRewardState
                val adPlace = holder.adPlace.placeName()
                Log.i("AdmobManager", "Rewarded dismissed $adPlace")
                holder.isShowing = false
                // The reward fields are again read ahead of reset. Here the reload comes last,
                // after the activity is released.
                manager.scope.launch(block = AdReloadAction(manager, adPlace, holder.isEarnedReward, holder.amount, null))
                manager.notifyAdResult(adPlace, true, holder.isEarnedReward)
                holder.reset()
                ContextUtils.releaseActivity(activity)
                if (holder.adPlace.isAutoReloadEnabled()) {
                    manager.reloadRewarded(activity, holder)
                }
            }
        }
    }

    /**
     * Runs when the SDK cannot present the loaded ad. Each branch writes the error message to
     * Crashlytics, releases the activity retained on show, resets the holder and optionally
     * reloads. It then calls onAdFailed and notifyAdResult with false as the second argument; the
     * third argument stays true.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            0 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                val holder = owner as InterstitialAdHolder
                val adPlace = holder.adPlace.placeName()
                Log.i("AdmobManager", "Interstitial failed to show $adPlace")
                Firebase.crashlytics.log("Interstitial failed to show $adPlace: ${adError.message}")
                ContextUtils.releaseActivity(activity)
                holder.reset()
                if (holder.adPlace.isAutoReloadEnabled()) {
                    manager.reloadInterstitial(activity, holder)
                }
                manager.onAdFailed(adPlace)
                manager.notifyAdResult(adPlace, false, true)
            }
            1 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                val holder = owner as RewardedInterstitialAdHolder
                val adPlace = holder.adPlace.placeName()
                Firebase.crashlytics.log("RewardedInterstitial failed to show $adPlace: ${adError.message}")
                Log.i("AdmobManager", "RewardedInterstitial load failed $adPlace")
                ContextUtils.releaseActivity(activity)
                holder.reset()
                if (holder.adPlace.isAutoReloadEnabled()) {
                    manager.reloadRewardedInterstitial(activity, holder)
                }
                manager.onAdFailed(adPlace)
                manager.notifyAdResult(adPlace, false, true)
            }
            else -> {
                super.onAdFailedToShowFullScreenContent(adError)
                val holder = owner as AdmobRewardState
                val adPlace = holder.adPlace.placeName()
                Log.i("AdmobManager", "Rewarded failed to show $adPlace")
                Firebase.crashlytics.log("Rewarded failed to show $adPlace: ${adError.message}")
                ContextUtils.releaseActivity(activity)
                holder.reset()
                if (holder.adPlace.isAutoReloadEnabled()) {
                    manager.reloadRewarded(activity, holder)
                }
                manager.onAdFailed(adPlace)
                manager.notifyAdResult(adPlace, false, true)
            }
        }
    }

    /**
     * Runs on a click inside the ad. The place's click-logging flag gates only logAdEvent;
     * markAdClicked runs on every click.
     */
    override fun onAdClicked() {
        when (kind) {
            0 -> {
                super.onAdClicked()
                if ((owner as InterstitialAdHolder).adPlace.isClickLoggingEnabled()) {
                    manager.logAdEvent(
                        (owner as InterstitialAdHolder).adPlace.placeName(),
                        "Clicked"
                    )
                }
                manager.markAdClicked()
            }
            1 -> {
                super.onAdClicked()
                if ((owner as RewardedInterstitialAdHolder).adPlace.isClickLoggingEnabled()) {
                    manager.logAdEvent(
                        (owner as RewardedInterstitialAdHolder).adPlace.placeName(),
                        "Clicked"
                    )
                }
                manager.markAdClicked()
            }
            else -> {
                super.onAdClicked()
                if ((owner as AdmobRewardState).adPlace.isClickLoggingEnabled()) {
                    manager.logAdEvent(
                        (owner as AdmobRewardState).adPlace.placeName(),
                        "Clicked"
                    )
                }
                manager.markAdClicked()
            }
        }
    }
}
