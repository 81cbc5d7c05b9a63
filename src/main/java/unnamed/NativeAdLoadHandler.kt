/*
 * Handles a native ad loaded for one ad place. It checks the headline for test-ad markers, may
 * record which ad places to disable, stores the ad and its load time in adState and attaches a
 * paid-event listener. The ad is then either dropped, if the place is ignored, or passed to the
 * manager's onNativeAdReady inside its coroutine scope.
 */
package unnamed

import android.os.SystemClock
import android.util.Log

import com.google.android.gms.ads.nativead.NativeAd

import kotlinx.coroutines.launch

class NativeAdLoadHandler(
  @JvmField val adPlace: AdPlaceName,
  @JvmField val adManager: AdmobManager,
  @JvmField val adState: AdPlaceHolder,
  @JvmField val adScope: NativeAdPlace,
) : NativeAd.OnNativeAdLoadedListener {
  
  override fun onNativeAdLoaded(nativeAd: NativeAd) {
    Log.i("AdmobManager", "Native loaded $adPlace")
    val nativeAdTitle = nativeAd.headline
    Log.i("AdmobManager", "Native loaded $adPlace $nativeAdTitle")
    
    // A headline containing one of the known test-ad markers means a test ad was served.
    val headline = nativeAd.headline?.trim() ?: ""
    var isTestAd = false
    if (headline.isNotEmpty()) {
      isTestAd = TestAdHeadlines.values.any { headline.contains(it) }
    }
    
    val adConfig = adManager.adConfig
    val disableOnTestAd = adConfig.remoteConfigService.firebaseConfig()
        .getBoolean("is_turn_on_ad_places_disabled_when_detect_test_ad")
    // The remote flag and a test headline must both hold. Configured places are copied into the
    // shared set only while it is still empty, whereas testAdDetected is set whenever both hold.
    if (disableOnTestAd && isTestAd) {
      val configuredPlaces = adConfig.readDisabledAdPlaceNames()
      if (configuredPlaces.isNotEmpty()) {
        val disabledPlaces = AdmobManager.adPlacesDisabledWhenDetectTestAd
        if (disabledPlaces.isEmpty()) {
          disabledPlaces.addAll(configuredPlaces)
          Log.d("AdmobManager", "markAdPlacesDisabledWhenDetectTestAd: $configuredPlaces")
        } else {
          Log.d("AdmobManager", "markAdPlacesDisabledWhenDetectTestAd: no ad place configured")
        }
      } else {
        Log.d("AdmobManager", "markAdPlacesDisabledWhenDetectTestAd: no ad place configured")
      }
      Log.i("AdmobManager", "Native loaded block ad test $adPlace ${nativeAd.headline}")
      AdmobManager.testAdDetected = true
    }
    
    // The ad is stored before the ignore check, and that check unregisters the place and clears
    // this state again.
    adState.nativeAd = nativeAd
    adState.loadedTime = SystemClock.elapsedRealtime()
    nativeAd.setOnPaidEventListener(PaidEventListener(adManager, adState, nativeAd, 2))
    
    if (adManager.isAdPlaceIgnored(adPlace)) {
      adManager.unregisterAdPlace(adPlace)
      adState.clearAdState()
      return
    }
    
    adManager.scope.launch {
      adManager.onNativeAdReady(nativeAd, adScope)
    }
    
    // A cached ad in adState is loaded right after onNativeAdReady is launched, without waiting
    // for it to finish.
    if (adState.cachedAd.hasValue()) {
      adManager.loadCachedAd(adState.cachedAd.value())
    }
  }
}
