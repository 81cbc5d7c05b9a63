/*
 * Picks a delay in seconds from delays by retry count and passes it in milliseconds to vs.a. It
 * then either gives up through x or loads the rewarded ad again through t.
 */
package unnamed

import android.app.Activity
import android.util.Log

class RewardedRetryLambda(
    private val state: AdmobRewardState,
    private val delays: List<Any?>,
    private val admobManager: AdmobManager,
    private val activity: Activity,
    private val placement: AdPlaceName
) {
    suspend operator fun invoke() {
        var d: Long
        var delayMs: Number
        // Past the end of the list the last delay is reused
        val value = ++state.retryCount
        delayMs = if (delays.size <= value) delays[delays.size - 1] as Number else delays[value - 1] as Number
        // Converts seconds to milliseconds, so 5 becomes 5000.
        d = (delayMs as Number).toLong() * 1000L
        vs.a(d)

        // Gives up when retry is off, AdmobManager.d is true for the placement, a load is running
        // or the activity is finishing.
        if (!state.shouldRetry || AdmobManager.d(admobManager, state.placement) || state.isLoading || activity.isFinishing) {
            Log.i("AdmobManager", "Rewarded retry not valid ${state.retryCount} $placement")
            admobManager.x(placement)
            return
        } else {
            Log.i("AdmobManager", "Rewarded retry load ${state.retryCount} $placement")
            admobManager.t(activity, state)
        }
    }
}
