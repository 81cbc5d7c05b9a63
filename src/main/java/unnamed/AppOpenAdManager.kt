/*
 * Loads and shows app-open ads for each ad place, and brings up a reopen flow when the app process
 * comes back to the foreground. At construction it registers for activity callbacks and process
 * lifecycle events. onActivityStarted tracks the latest activity, onStop preloads the APP_REOPEN
 * ad, and onStart launches handleAppReopen on later starts. loadAd and showAd share per-place
 * state from AdmobManager (isLoading, isShowing, ad, loadTime). Whenever either one cannot
 * proceed, it falls back to reloadAdAsync.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.core.config.domain.data.CoreAdPlaceName
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleObserver

class AppOpenAdManager(
    val appContext: Context,
    val remoteConfigRepository: RemoteAdConfigReader,
    val adManager: AdmobManager,
    val reOpenShowCondition: ReOpenShowCondition,
    val adjustAnalytics: AdjustAnalytics,
    val reopenAction: RemoteConfigHolder,
) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and Main runs every
     * launched block on the main thread.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val adStateFlow = createSharedFlowBuffer<AdOpenAppEvent>(7)
    /**
     * The holder is built over the same flow, so it receives the events emitted into adStateFlow.
     */
    val adStateHolder = SplashViewModel(adStateFlow)
    /**
     * Stays true until the first ON_START finishes, so the cold launch neither shows a reopen ad
     * nor preloads on a stop before it.
     */
    var firstStart = true
    /**
     * Null until some activity starts; while it is null, onStart and onStop do nothing.
     */
    var currentActivity: Activity? = null

    init {
        (appContext as Application).registerActivityLifecycleCallbacks(this)
        ProcessLifecycleTracker.instance.registry.addObserver(this)
    }

    fun loadAd(
        activity: Activity,
        adPlaceName: CoreAdPlaceName,
    ) {
        val configRepository = reopenAction.configRepository
        // The cached config is preferred, and a fetch happens only when nothing is cached.
        val appOpenConfig = configRepository.cachedAppOpenAdConfig
            ?: configRepository.fetchAppOpenAdConfig()
        // 重新打开使用 custom_activity 模式时不加载
        if (appOpenConfig.reopenMode == "custom_activity" && adPlaceName == CoreAdPlaceName.APP_REOPEN) return
        val admobManager = adManager as AdmobManager

        if (admobManager.isAdPlaceDisabled(adPlaceName)) {
            reloadAdAsync(adPlaceName)
            return
        }
        val adPlaceState = admobManager.getAdState(remoteConfigRepository.findAdPlace(adPlaceName))
        // Stops a second request for the same place while one is in flight.
        if (adPlaceState.isLoading) {
            return
        }
        // 缓存的广告四小时内有效
        if (adPlaceState.ad != null && Date().time - adPlaceState.loadTime < 14400000L) {
            // A fresh cached ad is not reloaded; an event for this place is emitted instead.
            coroutineScope.launch { AdPlaceEmitLambda(this@AppOpenAdManager, adPlaceName).invokeSuspend() }
            return
        }

        // Set before the request, so calls arriving meanwhile return at the isLoading check above.
        adPlaceState.isLoading = true
        val adLoadCallback = AdLoadCallback(adPlaceState, this, activity, adPlaceName)

        Log.i("AdmobManager", "AppOpenAd start load $adPlaceName")

        AppOpenAd.load(
            appContext,
            adPlaceState.adUnitHolder.adUnitId(),
            admobManager.buildAdRequest(false),
            adLoadCallback,
        )
    }

    fun showAd(
        activity: Activity,
        adPlaceName: CoreAdPlaceName,
    ) {
        val admobManager = adManager as AdmobManager

        if (admobManager.isAdPlaceDisabled(adPlaceName)) {
            reloadAdAsync(adPlaceName)
            return
        }
        if (admobManager.isFullScreenAdShowing()) {
            reloadAdAsync(adPlaceName)
            return
        }

        val adPlaceState = admobManager.getAdState(remoteConfigRepository.findAdPlace(adPlaceName))

        // The ad cannot be shown if it is already on screen, missing or too old.
        if (adPlaceState.isShowing || adPlaceState.ad == null || Date().time - adPlaceState.loadTime >= 14400000L) {
            // 如果广告没有准备好，但可以接受新的加载，则触发加载
            if (AdTimingPolicy.canLoad(appContext)) {
                loadAd(activity, adPlaceName)
            } else {
                // 否则，只触发异步（重新）加载
                reloadAdAsync(adPlaceName)
            }
            return
        }

        val appOpenConfig = remoteConfigRepository.cachedAppOpenAdConfig
            ?: remoteConfigRepository.fetchAppOpenAdConfig()
        val currentTime = Clock.now()

        // 检查两个时间间隔
        val interval =
            appOpenConfig.timeInterval * 1000
        // Both the last show and the last dismiss must be older than the interval.
        if ((currentTime - AdStateStore.lastShowTime < interval) || (currentTime - AdStateStore.lastDismissTime < interval)) {
            reloadAdAsync(adPlaceName)
            return
        }
        val adLoadCallback = AdShowCallback(adPlaceState, this, activity, adPlaceName)
        // Set before show() so that a repeated showAd returns early at the check above.
        adPlaceState.isShowing = true // 标记为正在显示

        Log.i("AdmobManager", "AppOpenAd start show $adPlaceName")

        // The callback is attached before show() so it gets every event from this show.
        adPlaceState.ad?.fullScreenContentCallback = adLoadCallback
        adPlaceState.ad?.show(activity)
    }

    fun reloadAdAsync(name: CoreAdPlaceName) {
        coroutineScope.launch(block = ReloadAdCoroutine(this, name))
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
        // While an ad activity is visible it is not recorded, so currentActivity keeps pointing at
        // the app's own activity.
        if ((adManager as AdmobManager).isAdActivityVisible().not()) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Only runs on returns to the foreground after the first, and only when the configured
        // condition holds.
        if (!firstStart && reOpenShowCondition.condition.invoke()) {
            currentActivity?.let {
                coroutineScope.launch { handleAppReopen(this@AppOpenAdManager, it) }
            }
        }
        firstStart = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        if (!firstStart) {
            // Preloads the reopen ad on entering the background, unless a full-screen ad is on
            // screen.
            if ((adManager as AdmobManager).isFullScreenAdShowing() == false) {
                currentActivity?.let {
                    loadAd(it, CoreAdPlaceName.APP_REOPEN)
                }
            }
        }
    }
}
