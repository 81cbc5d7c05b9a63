/*
 * Shows the inflated terms layout unchanged, with no views or data to fill, and only connects the
 * back arrow to a ClickDispatcher.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.policy

import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityTermsBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDispatcher

/** The terms and conditions; the texts are the layout's own. */
@AndroidEntryPoint
class TermsConditionsActivity : Hilt_TermsConditionsActivity<ActivityTermsBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLegacyViewBinding() = ActivityTermsBinding.inflate(layoutInflater)

    override fun setupViews() {
    }

    override fun setupData() {
    }

    override fun setupListeners() {
        // Code 18 is the terms screen's back button in ClickDispatcher.
        binding?.imgBack?.setOnClickListener(ClickDispatcher(this, 18))
    }
}
