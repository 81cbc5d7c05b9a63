/*
 * Runs the uninstall-reason screen: eight views each get a ReasonClickListener made from this
 * activity and their own index. selectOption keeps the chosen reason, ticks the matching checkbox
 * among five, and turns on the uninstall button. A banner is asked for under ANCHORED_USER_BOTTOM,
 * but setupData hides its container. The order of calls is setupListeners, then clicks reach
 * selectOption.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.uninstall

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityReasonBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdResource
import unnamed.ReasonClickListener
import unnamed.hide

@AndroidEntryPoint
class ReasonActivity : Hilt_ReasonActivity<ActivityReasonBinding>() {
    /**
     * Starts at UNSELECTED (0). selectOption ticks a box only for 1 to 5.
     */
    var selectedOption = UNSELECTED

    companion object {
        const val UNSELECTED = 0
    }

    override fun onAdResourceReady(adResource: AdResource) {
        binding?.bannerNativeContainer?.showAd(factory = adResource, name = AppAdPlaceName.ANCHORED_USER_BOTTOM)
    }

    override fun getBannerPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.ANCHORED_USER_BOTTOM)
    }

    override fun getLegacyViewBinding() = ActivityReasonBinding.inflate(layoutInflater)

    override fun setupViews() {

    }

    override fun setupListeners() {
        // Each view gets its own index, from 0 (back arrow) to 7 (uninstall button), with this
        // activity. Indices 2 to 6 go to reason1 through reason5.
        binding?.imgBack?.setOnClickListener(ReasonClickListener(this, 0))
        binding?.headerCancel?.setOnClickListener(ReasonClickListener(this, 1))
        binding?.reason1?.setOnClickListener(ReasonClickListener(this, 2))
        binding?.reason2?.setOnClickListener(ReasonClickListener(this, 3))
        binding?.reason3?.setOnClickListener(ReasonClickListener(this, 4))
        binding?.reason4?.setOnClickListener(ReasonClickListener(this, 5))
        binding?.reason5?.setOnClickListener(ReasonClickListener(this, 6))
        binding?.uninstallBtn?.setOnClickListener(ReasonClickListener(this, 7))
    }

    override fun setupData() {
        // The banner container starts hidden, even though onAdResourceReady shows into it.
        binding?.bannerNativeContainer?.hide()
    }

    /**
     * All five boxes are cleared before one is ticked, so at most one stays checked. For example,
     * selectOption(3) clears all five and then ticks reason3Cb only.
     */
    fun selectOption(option: Int) {
        selectedOption = option

        binding?.reason1Cb?.setChecked(false)
        binding?.reason2Cb?.isChecked = false
        binding?.reason3Cb?.isChecked = false
        binding?.reason4Cb?.isChecked = false
        binding?.reason5Cb?.isChecked = false

        // Values outside 1 to 5 match no branch, so every box stays unchecked.
        when (selectedOption) {
            1 -> binding?.reason1Cb?.isChecked = true
            2 -> binding?.reason2Cb?.isChecked = true
            3 -> binding?.reason3Cb?.isChecked = true
            4 -> binding?.reason4Cb?.isChecked = true
            5 -> binding?.reason5Cb?.isChecked = true
        }

        // The button gets full opacity and is enabled after any call, whatever the option value.
        binding?.uninstallBtn?.alpha = 1.0f
        binding?.uninstallBtn?.isEnabled = true
    }
}
