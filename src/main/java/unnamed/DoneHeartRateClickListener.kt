/*
 * Turns a click on the done-measurement screen into a rewarded ad request. The click is dropped
 * unless the activity's debounce check passes. Otherwise the activity shows the ad for the
 * FULLSCREEN_DONE_MEASURE_INFO placement and hands it an ActionDispatcher2 built from the shared
 * ref's value and the code 22.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity
import kotlin.jvm.internal.Ref

class DoneHeartRateClickListener(
    private val activity: DoneHeartRateActivity,
    private val elementRef: Ref.IntRef,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // The ref's element is read when the click happens, not when the listener is built, so
            // later writes to the shared IntRef are seen.
            0 -> if (activity.isDebounceElapsed()) activity.showRewardAd(
                AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO,
                ActionDispatcher2(
                    elementRef.element,
                    activity,
                    22
                )
            )
            // Same placement, ref value and dispatcher code as the type 0 branch.
            1 -> if (activity.isDebounceElapsed()) activity.showRewardAd(
                AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO,
                ActionDispatcher2(
                    elementRef.element,
                    activity,
                    22
                )
            )
            else -> if (activity.isDebounceElapsed()) activity.showRewardAd(
                AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO,
                ActionDispatcher2(
                    elementRef.element,
                    activity,
                    22
                )
            )
        }
    }
}
