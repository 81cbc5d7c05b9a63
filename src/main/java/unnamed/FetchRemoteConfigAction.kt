/*
 * Refreshes remote configuration. fetchRemoteConfig starts one fetch-and-activate at a time. On
 * completion it launches FetchRemoteConfigAction in the application scope, which rereads every
 * config into the reader's caches and can emit an update. The in-progress flag is set before the
 * fetch and cleared in the completion listener. That listener runs whether the fetch succeeded or
 * failed, so the configs are reread either way.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.launch

/**
 * After a remote config fetch: reads every config once into the reader's caches, so the screens
 * and the ad manager read the values in force, then tells the listeners when [notify] is set.
 */
class FetchRemoteConfigAction(
    private val reader: RemoteAdConfigReader,
    private val isFirstFetch: Boolean,
    private val notify: Boolean,
) {
    suspend operator fun invoke() = with(reader) {
        cachedAppConfig = fetchAppConfig()
        cachedPreventAdClickConfig = fetchPreventAdClickConfig()
        cachedSplashScreenConfig = fetchSplashScreenConfig()
        cachedAdPlaceList = loadAdPlaces()
        // adPlaces takes the freshly loaded list right after the cache, before the ad-type configs
        // are read.
        adPlaces = cachedAdPlaceList
        cachedBannerAdConfig = fetchBannerAdConfig()
        cachedNativeAdConfig = fetchNativeAdConfig()
        cachedInterstitialAdConfig = fetchInterstitialAdConfig()
        cachedInterstitialRewardedAdConfig = fetchRewardedInterstitialAdConfig()
        cachedRewardedAdConfig = fetchRewardedAdConfig()
        cachedAppOpenAdConfig = fetchAppOpenAdConfig()
        disabledCountries = readAdsDisabledCountries()
        Log.d("RemoteConfigRepository", "configs read, first fetch $isFirstFetch")
        if (notify) _updateFromFirebaseRequestFlow.emit(Unit)
    }
}

/**
 * Fetches and activates remote config (one fetch at a time); on completion the configs are read
 * again ([FetchRemoteConfigAction]).
 */
fun RemoteAdConfigReader.fetchRemoteConfig() {
    // A second call while a fetch is running returns at once and is not queued.
    if (configFetchInProgress) return
    configFetchInProgress = true
    remoteConfigService.remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
        configFetchInProgress = false
        if (ContextUtils.isNetworkConnected(applicationContext)) {
            ToastHelper.makeToast(applicationContext, "fetch RemoteConfig Successfully!").show()
        }
        if (!configFetched) Log.e("RemoteConfigRepository", "fetch complete ${task.isSuccessful && task.result == true}")
        // This is computed before configFetched is set, so only the very first completion,
        // successful or not, is passed on as the first fetch.
        val first = !configFetched
        configFetched = true
        applicationScope.launch { FetchRemoteConfigAction(this@fetchRemoteConfig, first, true)() }
    }
}
