/*
 * Central ad coordinator. Every request first passes isAdPlaceDisabled, which combines the
 * adsEnabled switch, premium, the click guard, the test-ad lockout and the place's config. Banner
 * and native places report their progress as AdResources on the resources flow, while fullscreen
 * places keep one AdHolder per place in adHolders. A fullscreen show either uses an ad already
 * held or starts a load with showOnLoad set. The load callbacks then show the ad and emit
 * AdLoaded, or on failure reset the holder and, if a show was waiting, emit a negative
 * AdCompletedEvent.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app-wide ad manager: finds each place in remote config, loads banner/native places and
 * fullscreen (interstitial, rewarded, rewarded interstitial) ads, holds the caps between
 * fullscreen ads and the click-abuse guard, and reports to the screens' [AdController]s through
 * [adEvents] (completions) and [adResources] (what each banner/native place shows).
 * A premium user gets no ad: every place answers at once with its "no ad" result.
 */
class AdmobManager(
    val context: Context,
    val remoteAdConfigReader: RemoteAdConfigReader,
    val purchasePreferences: PurchasePreferences,
    val analytics: AnalyticsTracker2,
    val appPreferences: AppPreferences,
    val adPreloader: AdPreloader,
    val adjustAnalytics: AdjustAnalytics,
) {
    val application: Application? get() = context.applicationContext as? Application
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; Main.immediate
     * runs work at once when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val coroutineScope get() = scope
    val configRepository get() = remoteAdConfigReader
    val configStore get() = remoteAdConfigReader
    val adConfig get() = remoteAdConfigReader

    /**
     * Up to 64 events wait for slow collectors; beyond that the oldest is dropped, so tryEmit
     * never fails but a lagging screen can miss early events.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val adEvent: MutableSharedFlow<Any> get() = events
    val adEvents: MutableSharedFlow<Any> get() = events
    val eventFlow: MutableSharedFlow<Any> get() = events
    val actionFlow: MutableSharedFlow<Any> get() = events

    /**
     * With replay 0, a resource emitted while no screen is collecting is lost, so a screen must be
     * collecting before it calls loadPlace.
     */
    private val resources = MutableSharedFlow<AdResource>(replay = 0, extraBufferCapacity = 64)
    val adResources = SplashViewModel(resources)

    /** Fullscreen holders by place. */
    val adHolders = HashMap<AdPlaceName, AdHolder>()

    /** When the last app-open ad showed (fullscreen ads keep their distance from it). */
    var lastAppOpenShowTime = 0L

    // Click-abuse guard.
    private val clickTimes = ArrayList<Long>()
    /**
     * Exposed read-only through isDisableAdDueManyClickFlow so screens can watch the guard.
     */
    private val disabledByClicks = MutableStateFlow(false)
    val isDisableAdDueManyClickFlow: StateFlow<Boolean> get() = disabledByClicks
    /**
     * A clock() time in ms, read only while the guard flag is true.
     */
    private var disabledUntil = 0L

    var splashContinued = false

    /** The app-open ad state of each place. */
    private val appOpenStates = HashMap<AdPlaceName, AppOpenAdState>()

    /**
     * Built from the AdPlace passed on the first call for a name; later calls with the same name
     * get that same state back.
     */
    fun getAdState(adPlace: AdPlace): AppOpenAdState = appOpenStates.getOrPut(adPlace.placeName) { AppOpenAdState(adPlace) }

    /** Whether an ad's own activity is in front (then it is not the screen to return to). */
    fun isAdActivityVisible(): Boolean = ContextUtils.isAdActivityRetained()

    /** Whether the custom reopen screen is open. */
    var isOpenActivity = false

    /** Elapsed time in ms; tests move it forward. */
    var clock: () -> Long = { SystemClock.elapsedRealtime() }

    fun isPremium(): Boolean = purchasePreferences.isUserVip()

    fun getAdPlace(place: AdPlaceName): AdPlace = remoteAdConfigReader.findAdPlace(place)

    /**
     * True while any holder is showing, so one fullscreen ad blocks fullscreen ads at every place.
     */
    fun isFullScreenAdShowing(): Boolean = adHolders.values.any { it.isShowing }

    /** No ad for a premium user, while the click guard holds, or for a place that is off or locked out by a test ad. */
    fun isAdPlaceDisabled(place: AdPlaceName): Boolean {
        // The app-wide switches are checked before the config lookup; for example, a premium user
        // gets true even for an enabled place with an id. isDisabledByClicks may also clear an
        // expired click lockout as a side effect.
        if (!adsEnabled || isPremium() || isDisabledByClicks()) return true
        // Compared by place.name, so the set holds name strings, not enum values.
        if (testAdDetected && place.name in adPlacesDisabledWhenDetectTestAd) return true
        val adPlace = getAdPlace(place)
        // A blank ad id, such as one of only spaces, counts as off even when the place is enabled.
        return !adPlace.isEnable || adPlace.adId.isBlank()
    }

    fun buildAdRequest(collapsible: Boolean = false): AdRequest = AdRequest.Builder().build()

    // ---- banner / native places ----

    /** Ads app-wide: a screen turns them off while it must not be interrupted (first language pick). */
    var adsEnabled = true
        private set

    /**
     * Takes effect at the next isAdPlaceDisabled check; ads already loaded or showing are left as
     * they are.
     */
    fun setAdsEnabled(enabled: Boolean) {
        adsEnabled = enabled
    }

    /** Places whose ad has been on screen in this process. */
    private val shownPlaces = HashSet<AdPlaceName>()

    /**
     * True once the place's native ad has arrived or its fullscreen ad has been shown; nothing in
     * this class removes a place again.
     */
    fun hasShown(place: AdPlaceName): Boolean = place in shownPlaces

    /** Loads the fullscreen or rewarded ad of [place] ahead of its show. */
    fun loadAd(activity: Activity, place: AdPlaceName, listener: Any?) {
        // A disabled place loads nothing here and sends no event.
        if (isAdPlaceDisabled(place)) return
        val adPlace = getAdPlace(place)
        // The configured type picks the holder class. getOrPut reuses a holder already stored for
        // the place, and the cast expects it to be the class this type creates.
        when (adPlace.adType) {
            AdTypeRewarded -> reloadRewarded(activity, adHolders.getOrPut(place) { AdmobRewardState(adPlace) } as AdmobRewardState)
            AdTypeRewardedInterstitial -> reloadRewardedInterstitial(activity, adHolders.getOrPut(place) { RewardedInterstitialAdHolder(adPlace) } as RewardedInterstitialAdHolder)
            else -> loadInterstitial(activity, adHolders.getOrPut(place) { InterstitialAdHolder(adPlace) } as InterstitialAdHolder)
        }
    }

    /** The native slots by place. */
    private val nativeSlots = HashMap<AdPlaceName, AdPlaceHolder>()
    private val ignoredPlaces = HashSet<AdPlaceName>()

    /**
     * Loads a banner or native place: loading first, then the ad, or an empty place. Native
     * places load through the app's native loader for [activity].
     */
    fun loadPlace(place: AdPlaceName, activity: Activity? = null) {
        // A disabled place still gets an EmptyAdResource, so its screen can hide the slot instead
        // of waiting.
        if (isAdPlaceDisabled(place)) {
            resources.tryEmit(EmptyAdResource(place))
            return
        }
        val adPlace = getAdPlace(place)
        // A non-native place carries the medium template and a non-banner place the anchored size,
        // so the loading state always has both fields filled.
        val nativeSize = (adPlace as? NativeAdPlace)?.nativeTemplateSize ?: NativeTemplates.medium
        val bannerSize = (adPlace as? BannerAdPlace)?.bannerSize ?: BannerSize.ANCHORED
        resources.tryEmit(LoadingAdState(place, adPlace.adType, bannerSize, nativeSize))
        if (adPlace is NativeAdPlace && activity != null) {
            // Clears the mark set by unregisterAdPlace, so isAdPlaceIgnored can be false again for
            // this place.
            ignoredPlaces -= place
            // One slot per place; its failure callback becomes an EmptyAdResource for that place.
            val slot = nativeSlots.getOrPut(place) { AdPlaceHolder(adPlace) { resources.tryEmit(EmptyAdResource(it)) } }
            slot.retryAttempt = 0
            loadNative(activity, place, slot, true)
            return
        }
        // Without an activity, or for a place that is not native, the ad is still loaded as a
        // native ad through AdLoader. Native places get NativeAdLoaded with their template, and
        // other places a plain NativeAdResource.
        AdLoader.Builder(context, adPlace.adId)
            .forNativeAd { ad ->
                if (adPlace is NativeAdPlace) resources.tryEmit(NativeAdLoaded(ad, place, adPlace))
                else resources.tryEmit(NativeAdResource(ad, place))
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.i("AdmobManager", "$place failed to load: ${error.message}")
                    // A failure empties the place; unlike the slot path, no AdNotValidOrLoadFailed
                    // event is sent.
                    resources.tryEmit(EmptyAdResource(place))
                }

                override fun onAdClicked() {
                    if (adPlace.isTrackingClick) logAdEvent(place, "Clicked")
                    // Every click counts toward the guard, whether or not the place logs clicks.
                    markAdClicked()
                }
            })
            .build()
            .loadAd(buildAdRequest())
    }

    fun loadNative(activity: Activity, place: AdPlaceName, slot: AdPlaceHolder, retryAllowed: Boolean) {
        // A call while this slot's load is in flight is ignored; isLoading is set before the
        // request, so overlapping calls see it.
        if (slot.isLoading) return
        slot.isLoading = true
        NativeAdLoader(this, place, slot, slot.adPlace, activity, retryAllowed).build().loadAd(buildAdRequest())
    }

    /** A loaded native ad goes to the screens showing its place. */
    fun onNativeAdReady(nativeAd: NativeAd, nativePlace: NativeAdPlace) {
        // The place counts as shown as soon as its ad arrives, before any screen draws it.
        shownPlaces += nativePlace.placeName
        resources.tryEmit(NativeAdLoaded(nativeAd, nativePlace.placeName, nativePlace))
    }

    fun loadCachedAd(nativeAd: NativeAd) {
        // The slot is matched by the identity of its cached ad; an ad held by no slot is dropped
        // without a signal.
        nativeSlots.values.firstOrNull { it.cachedAd.ad === nativeAd }?.let { onNativeAdReady(nativeAd, it.adPlace) }
    }

    /** A place whose screen went away before its ad came. */
    fun isAdPlaceIgnored(place: AdPlaceName): Boolean = place in ignoredPlaces || isAdPlaceDisabled(place)

    fun unregisterAdPlace(place: AdPlaceName) {
        // The slot is removed, so a later loadPlace builds a fresh one; the ignore mark stays
        // until that load.
        ignoredPlaces += place
        nativeSlots.remove(place)
    }

    fun onRetryExhausted(place: AdPlaceName) {
        // Reported on events like a load failure; no EmptyAdResource is sent from here.
        events.tryEmit(AdNotValidOrLoadFailed(place))
    }

    // ---- fullscreen ads ----

    /**
     * Whether the caps allow a fullscreen ad for this place now: fewer than `adsPerSession`
     * dismissed in the session (it ends `timePerSession` after its first dismissal), at least
     * `timeInterval` (+ the place's `plusInterval`) since the last dismissal and
     * `timeIntervalAfterShowOpenAd` since the last app-open ad, unless the place ignores intervals.
     */
    fun canShowFullscreen(place: AdPlaceName): Boolean {
        if (isAdPlaceDisabled(place) || isFullScreenAdShowing()) return false
        val adPlace = getAdPlace(place)
        val config = remoteAdConfigReader.cachedInterstitialAdConfig ?: remoteAdConfigReader.fetchInterstitialAdConfig()
        // Clock.now() must share a time base with AdStateStore's stored times and
        // lastAppOpenShowTime for these differences to be meaningful.
        val now = Clock.now()
        // The session count is checked before any interval and applies even to places that ignore
        // intervals; with adsPerSession 3 and dismissCount 3 the answer is false.
        if (AdStateStore.dismissCount >= config.adsPerSession) return false
        if (!adPlace.isIgnoreInterval) {
            val plus = (adPlace as? InterstitialAdPlace)?.plusInterval ?: 0
            // Intervals are in seconds, hence the ×1000. For example, timeInterval 30 and
            // plusInterval 10 with the last dismissal 25 000 ms ago gives 25 000 < 40 000, so
            // false. A stored time of 0 means no dismissal yet, so it never holds back the first
            // ad.
            if (AdStateStore.lastDismissTime != 0L && now - AdStateStore.lastDismissTime < (config.timeInterval + plus) * 1000) return false
            // For example, timeIntervalAfterShowOpenAd 20 with the app-open ad 15 000 ms ago gives
            // 15 000 < 20 000, so false.
            if (lastAppOpenShowTime != 0L && now - lastAppOpenShowTime < config.timeIntervalAfterShowOpenAd * 1000) return false
        }
        return true
    }

    /**
     * Shows the fullscreen ad of [place] if the caps allow and one loads; the outcome is always
     * reported as an [AdCompletedEvent], so the action behind the ad goes on.
     */
    fun showFullscreen(activity: Activity, place: AdPlaceName) {
        // A refusal still reports a result (not shown, not earned) so the caller can continue.
        if (!canShowFullscreen(place)) {
            notifyAdResult(place, false, false)
            return
        }
        // An ad already in the holder is shown at once and the method returns. The reward lambdas
        // only record the reward and its amount on the holder. A holder with no ready ad, or no
        // holder at all, falls through to a load below.
        val adPlace = getAdPlace(place)
        // An ad loaded ahead shows at once.
        when (val loaded = adHolders[place]) {
            is InterstitialAdHolder -> loaded.interstitialAd?.let { it.show(activity); return }
            is RewardedInterstitialAdHolder -> loaded.rewardedInterstitialAd?.let { ad ->
                ad.show(activity) { reward -> loaded.isEarnedReward = true; loaded.amount = reward.amount }; return
            }
            is AdmobRewardState -> loaded.rewardedAd?.let { ad ->
                ad.show(activity) { reward -> loaded.isEarnedReward = true; loaded.amount = reward.amount }; return
            }
        }
        // The load starts with showOnLoad set, so its callback shows the ad on arrival. If a load
        // is already running, the new call is ignored, but showOnLoad stays set, so the running
        // load will show.
        when (adPlace.adType) {
            AdTypeRewarded -> reloadRewarded(activity, (adHolders.getOrPut(place) { AdmobRewardState(adPlace) } as AdmobRewardState).also { it.showOnLoad = true })
            AdTypeRewardedInterstitial -> reloadRewardedInterstitial(activity, (adHolders.getOrPut(place) { RewardedInterstitialAdHolder(adPlace) } as RewardedInterstitialAdHolder).also { it.showOnLoad = true })
            else -> loadInterstitial(activity, (adHolders.getOrPut(place) { InterstitialAdHolder(adPlace) } as InterstitialAdHolder).also { it.showOnLoad = true })
        }
    }

    fun loadInterstitial(activity: Activity, holder: InterstitialAdHolder) {
        // One load per holder at a time; isLoading is cleared on success here, and on failure
        // onHolderLoadFailed resets the holder.
        if (holder.isLoading) return
        holder.isLoading = true
        InterstitialAd.load(context, holder.adPlace.adId, buildAdRequest(), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) = onHolderLoadFailed(holder, error)
            override fun onAdLoaded(ad: InterstitialAd) {
                holder.isLoading = false
                holder.interstitialAd = ad
                // Each loader passes its own number to FullScreenAdCallback: 0 here, 1 for
                // rewarded interstitial, 2 for rewarded.
                ad.fullScreenContentCallback = FullScreenAdCallback(holder, activity, this@AdmobManager, 0)
                events.tryEmit(AdLoaded(holder.adPlace.placeName))
                // showOnLoad is cleared before showing, so a later load of this holder does not
                // show on its own; the ad shows on the activity given when the load started.
                if (holder.showOnLoad) {
                    holder.showOnLoad = false
                    ad.show(activity)
                }
            }
        })
    }

    /**
     * Behaves exactly like loadInterstitial, including the skip while a load is running.
     */
    fun reloadInterstitial(activity: Activity, holder: InterstitialAdHolder) = loadInterstitial(activity, holder)

    fun reloadRewardedInterstitial(activity: Activity, holder: RewardedInterstitialAdHolder) {
        if (holder.isLoading) return
        holder.isLoading = true
        RewardedInterstitialAd.load(context, holder.adPlace.adId, buildAdRequest(), object : RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) = onHolderLoadFailed(holder, error)
            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                holder.isLoading = false
                holder.rewardedInterstitialAd = ad
                ad.fullScreenContentCallback = FullScreenAdCallback(holder, activity, this@AdmobManager, 1)
                events.tryEmit(AdLoaded(holder.adPlace.placeName))
                if (holder.showOnLoad) {
                    holder.showOnLoad = false
                    // The reward handler only records the reward on the holder.
                    ad.show(activity) { reward -> holder.isEarnedReward = true; holder.amount = reward.amount }
                }
            }
        })
    }

    fun reloadRewarded(activity: Activity, holder: AdmobRewardState) {
        if (holder.isLoading) return
        holder.isLoading = true
        RewardedAd.load(context, holder.adPlace.adId, buildAdRequest(), object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) = onHolderLoadFailed(holder, error)
            override fun onAdLoaded(ad: RewardedAd) {
                holder.isLoading = false
                holder.rewardedAd = ad
                ad.fullScreenContentCallback = FullScreenAdCallback(holder, activity, this@AdmobManager, 2)
                events.tryEmit(AdLoaded(holder.adPlace.placeName))
                if (holder.showOnLoad) {
                    holder.showOnLoad = false
                    ad.show(activity) { reward -> holder.isEarnedReward = true; holder.amount = reward.amount }
                }
            }
        })
    }

    private fun onHolderLoadFailed(holder: AdHolder, error: LoadAdError) {
        val place = holder.adPlace.placeName
        // Read before reset, because a waiting caller must still get its negative result after the
        // holder is cleared.
        val waiting = holder.showOnLoad
        holder.reset()
        // Cleared explicitly after reset, so a later load of this holder does not show by itself.
        holder.showOnLoad = false
        Log.i("AdmobManager", "$place failed to load: ${error.message}")
        events.tryEmit(AdNotValidOrLoadFailed(place))
        // Only a caller waiting to show hears a completion; a failed preload emits just
        // AdNotValidOrLoadFailed.
        if (waiting) notifyAdResult(place, false, false)
    }

    /** A fullscreen ad of a place that tracks shows is on screen. */
    fun onAdShown(place: AdPlaceName) {
        shownPlaces += place
        logAdEvent(place, "Show")
    }

    fun onAppOpenShown() {
        // Feeds the app-open gap in canShowFullscreen, which reads the same Clock.now() source.
        lastAppOpenShowTime = Clock.now()
    }

    fun onAdFailed(place: AdPlaceName) {
        events.tryEmit(AdNotValidOrLoadFailed(place))
    }

    fun notifyAdResult(place: AdPlaceName, shown: Boolean, earned: Boolean) {
        events.tryEmit(AdCompletedEvent(place, shown, earned))
    }

    // ---- start-up and consent ----

    /** Starts the ads SDK (the splash calls it once remote config is in). */
    fun start() {
        MobileAds.initialize(context, null)
    }

    fun getConsentInformation(): ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun logAdEvent(place: AdPlaceName, action: String) {
        // The event name joins the place's enum name and the action with an underscore, so place X
        // with "Clicked" logs X_Clicked.
        analytics.logEvent("${place.name}_$action")
    }

    // ---- click-abuse guard ----

    /**
     * Counts an ad click; [PreventAdClickConfig.maxClicks] clicks within its time window turn
     * every place off for its cooldown.
     */
    fun markAdClicked() {
        val config = remoteAdConfigReader.cachedPreventAdClickConfig ?: remoteAdConfigReader.fetchPreventAdClickConfig()
        // Uses clock(), not Clock.now(), so tests can move the guard's time without touching the
        // fullscreen caps.
        val now = clock()
        clickTimes += now
        // Clicks older than the window are dropped after this one is added. With a 60 s window and
        // maxClicks 3, clicks at 0, 30 and 50 s turn the guard on. With a third click at 70 s
        // instead, the 0 s click is dropped and only two remain.
        clickTimes.removeAll { now - it > config.timeWindowSeconds * 1000 }
        if (clickTimes.size >= config.maxClicks) {
            // Emptied so counting starts afresh after the cooldown.
            clickTimes.clear()
            disabledUntil = now + config.cooldownSeconds * 1000
            disabledByClicks.value = true
        }
    }

    fun handleAdClicked() = markAdClicked()

    fun isDisabledByClicks(): Boolean {
        // The flag is cleared lazily, at the first check at or after disabledUntil; until then
        // StateFlow observers keep seeing true.
        if (disabledByClicks.value && clock() >= disabledUntil) disabledByClicks.value = false
        return disabledByClicks.value
    }

    companion object {
        /** Places switched off once a test ad was seen (`ad_places_disable_when_detect_test_ad`). */
        val adPlacesDisabledWhenDetectTestAd: MutableSet<String> = HashSet()
        /**
         * Held in the companion, so it is shared by every manager instance; once true, each place
         * named in the set stays off until it is set back.
         */
        var testAdDetected = false

        /** Shows the fullscreen or rewarded ad of [placeName]; the screen's controller gets the outcome. */
        fun showAd(appContext: Context, activity: Activity, adManager: AdmobManager, placeName: AdPlaceName, flowKey: String) {
            // Forwards to the manager's showFullscreen, whose outcome arrives on adEvents as an
            // AdCompletedEvent.
            adManager.showFullscreen(activity, placeName)
        }
    }
}
/**
 * Other names for the same class; they add no behaviour.
 */
typealias AdsManager = AdmobManager
typealias AdManagerImpl = AdmobManager
typealias BaseAdmobManager = AdmobManager
typealias InterstitialAdManager = AdmobManager
