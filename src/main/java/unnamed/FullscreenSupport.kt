/*
 * Tracks the activity a fullscreen ad is shown over and tells the ad manager's listeners when such
 * an ad closes. The activity is held only through a WeakReference in one file-level variable
 * shared by the three ContextUtils extensions. An activity that has been collected therefore
 * counts as released even without releaseActivity.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

/** The scope the show events are emitted in. */
typealias ScopeOwner = CoroutineScope

/** After a fullscreen ad is dismissed: tells the listeners (the splash waits for it). */
class AdReloadAction(
    private val manager: AdmobManager,
    private val place: AdPlaceName,
    private val isEarnedReward: Boolean,
    private val amount: Int,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event carries only the ad's place. The reward flag and the amount are not part of
        // it.
        manager.adEvents.emit(AdFullScreenDismissed(place))
    }
}

/** The activity a fullscreen ad is shown over, while it is shown. */
private var adActivity: WeakReference<Activity>? = null

fun ContextUtils.retainActivity(activity: Activity) {
    // A new retain replaces any activity held before.
    adActivity = WeakReference(activity)
}

fun ContextUtils.releaseActivity(activity: Activity) {
    // The check compares by identity. Releasing an activity other than the held one leaves the
    // held one in place.
    if (adActivity?.get() === activity) adActivity = null
}

/** Whether a fullscreen ad is on screen over an activity of the app. */
fun ContextUtils.isAdActivityRetained(): Boolean = adActivity?.get() != null
