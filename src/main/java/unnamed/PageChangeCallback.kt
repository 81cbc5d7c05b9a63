/*
 * Controls the onboarding ads layout as the user changes pages. On each page change it shows the
 * ads layout only when the selected page's item asks for ads and the activity's ads config is not
 * enabled. Kind picks which onboarding activity and item list to read.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v1.OnBoardingActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2.OnBoardingActivity2
import com.dorvetor.bloodpresure.bloodsugar.databinding.CoreActivityOnboardingBinding

class PageChangeCallback(
    val activity: BaseAdsActivity,
    val binding: CoreActivityOnboardingBinding,
    val kind: Int
) : ViewPagerListener() {
    override fun onPageSelected(position: Int) {
        // Kind 0 casts the activity to OnBoardingActivity and any other kind to
        // OnBoardingActivity2. A mismatched activity throws ClassCastException.
        when (kind) {
            0 -> {
                (activity as OnBoardingActivity).let {
                    binding.layoutAds.setVisible(it.pageItems[position].showAds && !it.adsConfig().isEnabled())
                }
            }
            else -> {
                (activity as OnBoardingActivity2).let {
                    binding.layoutAds.setVisible(it.items[position].showAds && !it.adsConfig().isEnabled())
                }
            }
        }
    }
}
