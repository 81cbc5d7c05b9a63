/*
 * Decides, per screen type, which ad runs before a recommended article opens, then hands the index
 * and a screen kind to ActionDispatcher2. On the pressure tab it shares the hasAdShown flag with
 * PressureFragment.openAddNewPressure, so a visit to the add screen lets the next article click
 * skip the reward ad. Other screens are debounced before their fullscreen ad.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo11
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo12
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo13
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo2
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo3
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo4
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo6
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo7
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoOther
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoOther0
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoPressure
import kotlin.jvm.internal.Ref

/**
 * All seven aliases name this one class, so its behaviour never depends on the alias used.
 */
typealias RecommendClickListener2 = RecommendClickListener
typealias RecommendClickListener3 = RecommendClickListener
typealias RecommendClickListenerTwo = RecommendClickListener
typealias RecommendClickListenerThree = RecommendClickListener
typealias DetailInfo11RecommendClick = RecommendClickListener
typealias DetailInfo12RecommendClick = RecommendClickListener
typealias DetailInfo13RecommendClick = RecommendClickListener

/**
 * A recommended article card (slot 0 to 2). The index is read at click time. On the pressure tab
 * the article opens after a reward ad, or at once when an ad was just shown; on an article screen
 * it opens after the fullscreen click ad, through ActionDispatcher2 with that screen's kind, and on
 * the BMI result screen after the result-info ad.
 */
class RecommendClickListener(val target: Any, val index: Any, val slot: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // An IntRef is read here, at click time, so later changes are seen; a plain Int is fixed,
        // and any other type throws ClassCastException.
        val i = (index as? Ref.IntRef)?.element ?: index as Int
        if (target is PressureFragment) {
            val host = target.getAdsActivity()
            // The flag is consumed once: it is cleared, and the article is tracked and opened with
            // no ad. Otherwise the reward ad runs, and nothing happens when the host is not a
            // BaseAdsActivity.
            if (host?.hasAdShown == true) {
                host.hasAdShown = false
                target.trackPressureEvent(i)
            } else {
                (target.activity as? BaseAdsActivity<*>)?.showRewardAd(
                    AppAdPlaceName.FULLSCREEN_HOME_ACTION, { ActionDispatcher2(target, i, 27).invoke(it) }
                )
            }
            return
        }
        // The BMI result screen opens its article after the result-info ad (ActionDispatcher2 21).
        if (target is DoneBmiActivity) {
            // Taps inside the debounce window are ignored, so a double tap shows only one ad.
            if (target.isDebounceElapsed()) {
                target.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO, { ActionDispatcher2(target, i, 21)(it) })
            }
            return
        }
        // Each article screen maps to its own dispatcher kind; any other target returns without
        // doing anything.
        val kind = when (target) {
            is DetailInfo11 -> 3
            is DetailInfo12 -> 4
            is DetailInfo13 -> 5
            is DetailInfo2 -> 6
            is DetailInfo3 -> 7
            is DetailInfo4 -> 8
            is DetailInfo6 -> 10
            is DetailInfo7 -> 11
            is DetailInfoOther -> 17
            is DetailInfoOther0 -> 18
            is DetailInfoPressure -> 19
            else -> return
        }
        // Each listed screen is treated as a BaseAdsActivity, and the cast throws for any that is
        // not one.
        val activity = target as BaseAdsActivity<*>
        if (activity.isDebounceElapsed()) {
            activity.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, { ActionDispatcher2(activity, i, kind)(it) })
        }
    }
}
