/*
 * Support for the app-open and fullscreen ads. AdStateStore holds process-wide show and dismiss
 * times, a dismiss counter and the current AdCooldownTimer; when that timer finishes, it resets
 * the first-dismiss time, the counter and its own reference. AppOpenAdState keeps one place's
 * loaded ad and flags: AdLoadCallback fills it on load, and AdShowCallback clears it on a dismiss
 * or a failed show. Both callbacks report through the manager's adStateFlow on its coroutine
 * scope. After a dismiss or any failure they ask for the next load of the same place.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.core.config.domain.data.CoreAdPlaceName
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.launch

object ProcessLifecycleTracker {
    val instance: ProcessLifecycleTracker get() = this
    val registry: Lifecycle get() = ProcessLifecycleOwner.get().lifecycle
}

/** Show and dismiss times of the fullscreen and app-open ads, shared by their callbacks. */
object AdStateStore {
    var lastShowTime = 0L
    var lastDismissTime = 0L
    var firstDismissTime = 0L
    var dismissCount = 0
    var cooldownTimer: AdCooldownTimer? = null
    var firstTime = 0L
    var secondTime = 0L

    @JvmStatic
    fun getApplication(context: Context): Application? {
        var c: Context? = context
        while (c != null) {
            if (c is Application) return c
            // Walks down the ContextWrapper chain until it finds an Application. A context that is
            // not a wrapper ends the walk, and the result then falls back to applicationContext,
            // which gives null when that is not an Application either.
            c = if (c is ContextWrapper) c.baseContext else null
        }
        return context.applicationContext as? Application
    }
}

/** The session window of the fullscreen caps: when it runs out, a new session starts. */
class AdCooldownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {}

    /**
     * When the session ends, the first-dismiss time and the counter go back to 0, and the store no
     * longer refers to this finished timer.
     */
    override fun onFinish() {
        AdStateStore.firstDismissTime = 0L
        AdStateStore.dismissCount = 0
        AdStateStore.cooldownTimer = null
    }
}

/** Whether the app-open ad may show on return: switched off while a screen of the app asks it to be. */
class ReOpenShowCondition {
    var isEnabled = true
    var providerFunction: (() -> Any?)? = null
    /**
     * Both switches must allow the ad. A missing provider, or a provider whose result is not a
     * Boolean, counts as true.
     */
    val condition: () -> Boolean = { isEnabled && (providerFunction?.invoke() as? Boolean ?: true) }
}

/** The app-open ad of one place and its load state. */
class AppOpenAdState(val adPlace: AdPlace) {
    var ad: AppOpenAd? = null
    var loadTime = 0L
    var isLoading = false
    var isShowing = false
    val adUnitHolder = AdUnitHolder(adPlace)
}

class AdUnitHolder(private val adPlace: AdPlace) {
    fun adUnitId(): String = adPlace.adId
}

/** Keeps a loaded app-open ad and its load time, and reports the load. */
class AdLoadCallback(
    private val state: AppOpenAdState,
    private val manager: AppOpenAdManager,
    private val activity: Activity,
    private val placeName: CoreAdPlaceName,
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        state.ad = ad
        // Date().time is epoch milliseconds, so loadTime marks when this ad arrived.
        state.loadTime = java.util.Date().time
        state.isLoading = false
        // The emit runs in a coroutine launched on the manager's scope, so this callback returns
        // without waiting for collectors.
        manager.coroutineScope.launch { manager.adStateFlow.emit(AdOpenAppShown(placeName)) }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.i("AdmobManager", "AppOpenAd $placeName failed to load: ${error.message}")
        state.isLoading = false
        // isLoading is cleared first, and then the manager is asked to load again for the same
        // place.
        manager.reloadAdAsync(placeName)
    }
}

/** Records the app-open ad's show and dismiss, reports them, and loads the next ad. */
class AdShowCallback(
    private val state: AppOpenAdState,
    private val manager: AppOpenAdManager,
    private val activity: Activity,
    private val placeName: CoreAdPlaceName,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AdStateStore.lastShowTime = Clock.now()
        (manager.adManager as AdmobManager).onAppOpenShown()
        manager.coroutineScope.launch { manager.adStateFlow.emit(AdShowing(placeName)) }
    }

    override fun onAdDismissedFullScreenContent() {
        AdStateStore.lastDismissTime = Clock.now()
        // The used ad is dropped before loadAd is asked for the next one, so state holds no shown
        // ad while the next one loads.
        state.ad = null
        state.isShowing = false
        manager.coroutineScope.launch { manager.adStateFlow.emit(AdDismissedEvent(placeName)) }
        manager.loadAd(activity, placeName)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        state.ad = null
        state.isShowing = false
        manager.reloadAdAsync(placeName)
    }
}
