/*
 * Waits one step of a retry plan given in seconds, then reloads an interstitial only if the retry
 * is still wanted; otherwise it cancels the retry for that place.
 */
package unnamed

import android.app.Activity
import android.util.Log

import kotlinx.coroutines.delay

internal suspend fun runInterstitialRetry(
    retryState: InterstitialAdHolder,
    retryPlan: List<Long>,
    adManager: AdmobManager,
    activity: Activity,
    adPlaceName: AdPlaceName
) {
    // Post-increment, so nextRetry is the old count: with plan [5, 10, 30], count 0 waits 5 s and
    // count 2 already takes the fallback entry.
    val nextRetry = retryState.retryCount++
    // Past the end of the plan the fallback entry is used
    val retryDelayInSeconds =
        if (nextRetry + 1 >= retryPlan.size) ListHelper.getFromEnd(1, retryPlan) else retryPlan[nextRetry]

    delay(retryDelayInSeconds * 1_000L)

    if (!retryState.retryEnabled || adManager.isSameAdPlace(retryState.adPlace) || retryState.isLoading || activity.isFinishing) {
        Log.i("AdmobManager", "Interstitial retry not valid ${retryState.retryCount} $adPlaceName")
        adManager.cancelRetry(adPlaceName)
        return
    }

    Log.i("AdmobManager", "Interstitial retry load ${retryState.retryCount} $adPlaceName")
    adManager.loadInterstitial(
        activity = activity,
        holder = retryState
    )
}
