package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo2
import kotlin.jvm.internal.Ref

/**
 * A recommended article card (slot 0 to 2). The index is read at click time; the article opens
 * after an ad, or at once when an ad was just shown.
 */
class RecommendClickListener(val target: Any, val index: Any, val slot: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val i = (index as? Ref.IntRef)?.element ?: index as Int
        when (target) {
            is PressureFragment -> {
                val host = target.getAdsActivity()
                if (host?.hasAdShown == true) {
                    host.hasAdShown = false
                    target.trackPressureEvent(i)
                } else {
                    (target.activity as? BaseAdsActivity)?.showRewardAd(
                        AppAdPlaceName.FULLSCREEN_HOME_ACTION, ActionDispatcher2(target, i, 27)
                    )
                }
            }
            is DetailInfo2 -> target.showFullscreenAd(
                AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, ActionDispatcher2(target, i, 6)
            )
        }
    }
}
