/*
 * Ties one screen to the shared AdmobManager for as long as the screen lives. On construction it
 * starts three collectors on the given scope, each forwarding to AdFlowCollector: the click-ban
 * flag, fullscreen/native events for places this controller knows, and banner/native resources for
 * its bannerPlaces. It then requests every banner place. showFullscreen stores a callback per
 * place that handleAdCompleted later removes and runs, so each callback fires at most once.
 * destroyAds cancels the collectors and drops pending callbacks; unless it runs or the scope is
 * cancelled, the collectors keep running.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * One screen's ads: it asks the [AdmobManager] for the screen's banner/native places, hands each
 * place's [AdResource] to the screen (`onAdResourceReady`), and runs the callback of each
 * fullscreen or rewarded request when its [AdCompletedEvent] comes, whether an ad showed or not.
 * [ownerKind]: 0 an activity, 1 a BaseBindingFragment3, 2 a BaseFragment3.
 */
class AdController(
    val owner: Any,
    adsManager: AdmobManager,
    val scope: CoroutineScope,
    activity: Activity,
    val fragmentManager: FragmentManager,
    val remoteConfigRepository: RemoteAdConfigReader,
    defaultPlaces: List<Any>,
    interstitialPlaces: List<Any>,
    bannerPlaces: List<Any>,
    otherPlaces: List<Any>,
    val ownerKind: Int,
) {
    /** The activity screens' form: banner, reward, interstitial and native places. */
    constructor(
        activity: FragmentActivity, adsManager: AdsManager, scope: CoroutineScope, fragmentManager: FragmentManager,
        remoteConfigRepository: RemoteAdConfigReader, bannerPlaces: List<AdPlaceName>, rewardPlaces: List<AdPlaceName>,
        interstitialPlaces: List<AdPlaceName>, nativePlaces: List<AdPlaceName>, isRewardEnabled: Boolean,
    ) : this(
        activity, adsManager, scope, activity, fragmentManager, remoteConfigRepository,
        if (isRewardEnabled) rewardPlaces else emptyList(), interstitialPlaces, bannerPlaces + nativePlaces, emptyList(), 0
    )

    val adManager: AdmobManager = adsManager
    /**
     * Held weakly so a controller kept alive by the scope does not keep a destroyed activity;
     * every use must handle get() returning null.
     */
    val activityRef = WeakReference(activity)
    /**
     * The application context, unlike the activity, stays valid after the screen is destroyed.
     */
    val appContext: Context = activity.applicationContext
    /**
     * The owner's class name, so two controllers for the same screen class share a flowKey.
     */
    val flowKey: String = owner.javaClass.name

    /** The banner/native places this screen shows. */
    val bannerPlaces: List<AdPlaceName> = (bannerPlaces + otherPlaces).filterIsInstance<AdPlaceName>()

    /** The fullscreen places this screen asks for, and the rewarded ones it provides. */
    val adPlaceNames: MutableSet<AdPlaceName> = interstitialPlaces.filterIsInstance<AdPlaceName>().toMutableSet()
    /**
     * Built from defaultPlaces, which the activity form fills with rewardPlaces only when
     * isRewardEnabled; with rewards off, this set and providedRewardPlaces start empty.
     */
    val excludedPlaceNames: MutableSet<AdPlaceName> = defaultPlaces.filterIsInstance<AdPlaceName>().toMutableSet()
    /**
     * These getters return the same mutable sets, not copies: adding to providedRewardPlaces adds
     * to excludedPlaceNames, and loadedRewardPlaces is adPlaceNames.
     */
    val providedRewardPlaces: MutableSet<AdPlaceName> get() = excludedPlaceNames
    val loadedRewardPlaces: MutableSet<AdPlaceName> get() = adPlaceNames
    val rewardedPlaces: MutableSet<AdPlaceName> = HashSet()

    /** Pending outcomes by place: fullscreen (`Any?`: the reward, or null when no ad showed) and rewarded (`Boolean?`). */
    val callbacks = HashMap<AdPlaceName, (Any?) -> Unit>()
    /**
     * One callback per place: a second request for the same place before completion replaces the
     * first, which then never runs.
     */
    val rewardCallbacks = HashMap<AdPlaceName, (Boolean?) -> Unit>()
    var retryCount = 0
    val placementTag: String get() = flowKey
    val adLoader: AdmobManager get() = adManager
    val adListener: AdController get() = this

    /**
     * Read from the manager on every access, so it reflects the current ban state.
     */
    val disabledFlow: StateFlow<Boolean> get() = adManager.isDisableAdDueManyClickFlow
    var lastDisableClick = false

    /** What this screen asked for and got, per place; the screen clears them when its view goes. */
    val loadingPlaces = HashSet<AdPlaceName>()
    val shownPlaces = HashSet<AdPlaceName>()
    val interstitialCache = HashMap<AdPlaceName, Any>()
    val nativeCache = HashMap<AdPlaceName, Any>()
    val bannerCache = HashMap<AdPlaceName, Any>()
    val rewardedCache = HashMap<AdPlaceName, Any>()
    val appOpenCache = HashMap<AdPlaceName, Any>()
    val listeners: MutableMap<AdPlaceName, (Any?) -> Unit> get() = callbacks
    val retryPlaces = HashSet<AdPlaceName>()
    val requestedPlaces = HashSet<AdPlaceName>()
    val adCallback: AdController get() = this
    var requestCount = 0
    var pendingCallback: (() -> Unit)? = null

    var attempts = 0
    val maxAttempts = kotlinx.coroutines.flow.MutableStateFlow(3)
    val jobs = ArrayList<Job>()

    init {
        // Every launched job is kept in jobs so destroyAds can cancel it.
        jobs += scope.launch { adManager.isDisableAdDueManyClickFlow.collect(AdFlowCollector(this@AdController, 0)) }
        jobs += scope.launch {
            // Events for places with no pending callback and outside adPlaceNames are dropped, so
            // another screen's fullscreen events do not reach this one.
            adManager.adEvents.collect { if (it is AdEvent && isMine(it.placeName)) AdFlowCollector(this@AdController, 1).emit(it) }
        }
        jobs += scope.launch {
            adManager.adResources.adFlow.collect {
                // Resources for places outside this screen's bannerPlaces are ignored.
                if (it.placeName in this@AdController.bannerPlaces) {
                    // A place leaves loadingPlaces on any non-loading resource, an ad or an
                    // EmptyAdResource alike, so a failed load does not stay marked as loading.
                    if (it !is LoadingAdState) loadingPlaces -= it.placeName
                    // Only native results count as shown; an EmptyAdResource clears the loading
                    // mark but adds nothing here.
                    if (it is NativeAdLoaded || it is NativeAdResource) shownPlaces += it.placeName
                    AdFlowCollector(this@AdController, 2).emit(it)
                }
            }
        }
        // The first banner/native request happens at construction, so the screen needs no separate
        // call for the initial load.
        refreshAds()
    }

    /**
     * A place counts as this screen's if it has a pending callback of either kind or is one of its
     * fullscreen places.
     */
    private fun isMine(place: AdPlaceName) = place in callbacks || place in rewardCallbacks || place in adPlaceNames

    /** Loads every banner/native place again (each answers empty while ads are off). */
    fun refreshAds() {
        // Runs on the main dispatcher. If the activity is gone by then, activityRef.get() passes
        // null to loadPlace.
        scope.launch(kotlinx.coroutines.Dispatchers.Main) {
            bannerPlaces.forEach {
                loadingPlaces += it
                // requestCount grows by one per place on each refresh and is not reset here; for
                // example, three places refreshed twice give 6.
                requestCount++
                adManager.loadPlace(it, activityRef.get())
            }
        }
    }

    fun refresh() = refreshAds()

    /** The shown ads stay as they are. */
    fun keepAds() {}

    /** Shows the fullscreen ad of [place], then runs [onDone] (at once when there is no ad). */
    fun showFullscreen(place: AdPlaceName, onDone: (Any?) -> Unit) {
        // With the activity gone this returns before storing onDone, so that callback never runs.
        val activity = activityRef.get() ?: return
        // Stored before the show call, so a completion event that arrives while showFullscreen is
        // still running finds it.
        callbacks[place] = onDone
        adManager.showFullscreen(activity, place)
    }

    /** Runs the stored callback of the event's place: the reward flag when an ad showed, else null. */
    fun handleAdCompleted(event: AdCompletedEvent, activity: Activity) {
        val place = event.adPlaceName
        // Shown with a reward earned gives true, shown without one gives false, and not shown
        // gives null; the activity argument is not read.
        val outcome: Boolean? = if (event.isShown) event.isEarnedReward else null
        // remove returns the callback and clears it in one step, so a repeated event for the place
        // runs nothing. A place present in both maps gets the same outcome twice, once per map.
        callbacks.remove(place)?.invoke(outcome)
        rewardCallbacks.remove(place)?.invoke(outcome)
    }

    fun handle(event: AdCompletedEvent, activity: Activity) = handleAdCompleted(event, activity)

    fun connectivityChanged(connected: Boolean) {
        // Losing connectivity does nothing; only a reconnect reloads.
        if (connected) refreshAds()
    }

    fun removeAllAds() {
        destroyAds()
    }

    fun destroyAds() {
        // Cancelling stops all three collectors, and clearing the list means a second call finds
        // nothing to cancel; nothing here restarts them.
        jobs.forEach { it.cancel() }
        jobs.clear()
        // Pending callbacks are dropped unrun, so code waiting on a fullscreen result at this
        // point never continues.
        callbacks.clear()
        rewardCallbacks.clear()
    }
}

/**
 * Other names for the same types, not new types.
 */
typealias AdEventHandler = AdController
typealias PendingAdEvent = AdCompletedEvent
