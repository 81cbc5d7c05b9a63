/*
 * Tracks one native place's ad and retries, together with the helpers that log its revenue and
 * retry its load. AdPlaceHolder keeps the loaded NativeAd with its load time and flags.
 * onLoadFailed ends a load by reporting the place to its owner, and clearAdState releases the ad
 * and zeroes the counters. NativeAdRetryCoroutine waits according to the holder's retryAttempt,
 * raises it and asks AdmobManager.loadNative again, so the attempt count lives on the holder
 * across retries.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.Optional

/** One native place's slot: its ad unit, the loaded ad and its load and retry state. */
class AdPlaceHolder(
    val adPlace: NativeAdPlace,
    private val onFailed: (AdPlaceName) -> Unit,
) {
    val adPlacements = AdUnit(adPlace.adId)
    /**
     * Optional.of throws NullPointerException on null, so placeName must be set when the holder is
     * built.
     */
    val placeRef: Optional<AdPlaceName> = Optional.of(adPlace.placeName)
    val cachedAd = CachedNativeAd()
    var nativeAd: NativeAd? = null
    var loadedTime = 0L
    var isLoading = false
    var canRetry = true
    var retryAttempt = 0

    /** No ad for the place after the retries: it shows nothing. */
    fun onLoadFailed() {
        // isLoading is cleared before the callback, so the callback sees the place as not loading.
        isLoading = false
        onFailed(adPlace.placeName)
    }

    fun clearAdState() {
        // The ad is destroyed before the reference is dropped so its resources are released;
        // canRetry is left as it was.
        nativeAd?.destroy()
        nativeAd = null
        loadedTime = 0L
        isLoading = false
        retryAttempt = 0
    }
}

/** The ad unit a place loads from. */
data class AdUnit(val adUnitId: String)

/** A native ad kept for a later show. */
class CachedNativeAd {
    var ad: NativeAd? = null
    fun hasValue() = ad != null
    /**
     * Call only after hasValue() returns true; with no ad, the !! throws NullPointerException.
     */
    fun value(): NativeAd = ad!!
}

/** Headline markers of the ad network's test ads. */
object TestAdHeadlines {
    val values = listOf("Test Ad")
}

/** Logs the revenue of a shown native ad. */
class PaidEventListener(
    private val manager: AdmobManager,
    private val holder: AdPlaceHolder,
    private val ad: NativeAd,
    private val kind: Int,
) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        // Only logs; valueMicros is the amount in millionths of the currency unit, as the ad SDK's
        // AdValue defines it.
        Log.i("AdmobManager", "Native paid ${holder.adPlace.placeName} ${value.valueMicros} ${value.currencyCode}")
    }
}

/** Loads a native place again after the configured wait of this attempt. */
class NativeAdRetryCoroutine(
    private val slot: AdPlaceHolder,
    private val units: List<Int>,
    private val manager: AdmobManager,
    private val activity: Activity,
    private val place: AdPlaceName,
    private val retryAllowed: Boolean,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val attempt = slot.retryAttempt
        // Waits the entry for this attempt, clamped to the last one: with units 1, 2, 4, 8, 16,
        // attempt 0 waits 1000 ms and attempt 7 waits 16000 ms. An empty list makes the index -1
        // and throws.
        delay(units[minOf(attempt, units.size - 1)] * 1000L)
        // The attempt is counted before the load, so a failure inside loadNative sees the raised
        // count.
        slot.retryAttempt = attempt + 1
        manager.loadNative(activity, place, slot, retryAllowed)
    }
}

typealias NativeAdLoadedListener = NativeAdLoadHandler
typealias NativeAdEventListener = NativeAdListener
