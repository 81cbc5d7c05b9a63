/*
 * Receives load and click callbacks for one native ad slot and reports them to AdmobManager. A
 * click logs an event named after the slot's place, when one is set, and forwards the click. A
 * load failure clears the loading flag. It then either launches a retry coroutine on the manager's
 * scope or marks the slot failed, based on the native ad config.
 */
package unnamed

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import kotlinx.coroutines.launch

class NativeAdListener(
    val adSlot: AdPlaceHolder,
    val adPlacement: AdPlaceName,
    val adManager: AdmobManager,
    val activity: Activity,
    val retryAllowed: Boolean
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        if (adSlot.placeRef.isPresent()) adManager.analytics.logEvent("${adSlot.placeRef.get().name}_Clicked")
        adManager.handleAdClicked()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        val errorDetail = adError.message
        Log.i(
            "AdmobManager",
            "Native load failed $adPlacement $errorDetail $adError"
        )
        adSlot.isLoading = false
        // The cached config is used when present; a fetch happens only when nothing is cached.
        val settings = adManager.configRepository.cachedNativeAdConfig ?: adManager.configRepository.fetchNativeAdConfig()
        if (settings.retryEnabled && adSlot.canRetry) {
            val units = settings.retryUnits
            if (units.isNotEmpty()) {
                val attempt = adSlot.retryAttempt
                // With maxRetryCount 3, attempts 0, 1 and 2 launch a retry and attempt 3 gives up;
                // a negative attempt also gives up.
                if (attempt >= 0 && attempt < settings.maxRetryCount) {
                    Log.i("AdmobManager", "Native retry begin $attempt $adPlacement")
                    adManager.scope.launch(
                        block = NativeAdRetryCoroutine(
                            adSlot,
                            units,
                            adManager,
                            activity,
                            adPlacement,
                            retryAllowed,
                            null
                        )
                    )
                } else {
                    Log.i("AdmobManager", "Native retry exceeded count$adPlacement")
                    if (settings.notifyOnExhausted) adManager.onRetryExhausted(adPlacement)
                    adSlot.onLoadFailed()
                }
                // Returning here keeps both branches from reaching the onLoadFailed call below,
                // which would otherwise fail the slot twice or while a retry runs.
                return
            }
        }
        Log.i("AdmobManager", "Native not retry $adPlacement")
        adSlot.onLoadFailed()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        adSlot.isLoading = false
    }

}
