package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity
import kotlin.jvm.internal.Ref

/**
 * One of the three recommended articles of the BMI result screen (slot 0 to 2): after the info ad
 * it opens the article picked into ref.
 */
class RecommendClickListener(
    private val activity: DoneBmiActivity,
    private val ref: Ref.IntRef,
    private val slot: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.isDebounceElapsed()) {
            activity.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO, ActionDispatcher2(activity, ref.element, 21))
        }
    }
}
