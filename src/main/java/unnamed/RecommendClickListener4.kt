/*
 * Handles a click on the done-pressure screen: every kind value takes the same path, which, once
 * the activity's debounce has elapsed, shows the full-screen ad for the done-measure info place
 * and then runs ActionDispatcher2 with the ref's value and 23.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity
import kotlin.jvm.internal.Ref

class RecommendClickListener4(
        private val activity: DonePressureActivity,
        private val ref: Ref.IntRef,
        private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> if (activity.isDebounceElapsed())
                // ref.element is read when the ad callback runs, not when the listener is created.
                activity.showAdThen(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO) { ActionDispatcher2(activity, ref.element, 23).invoke(true) }
            1 -> if (activity.isDebounceElapsed())
                activity.showAdThen(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO) { ActionDispatcher2(activity, ref.element, 23).invoke(true) }
            else -> if (activity.isDebounceElapsed())
                activity.showAdThen(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO) { ActionDispatcher2(activity, ref.element, 23).invoke(true) }
        }

    }
}
