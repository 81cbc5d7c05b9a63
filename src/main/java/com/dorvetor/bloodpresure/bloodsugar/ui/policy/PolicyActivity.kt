/*
 * Loads the policy text from a string resource into the web view as HTML and hooks the back arrow
 * to a ClickDispatcher. There is no data to set up.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.policy

import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityPolicyBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDispatcher

/** The privacy policy, shown in a web view; opened from the settings tab. */
@AndroidEntryPoint
class PolicyActivity : Hilt_PolicyActivity<ActivityPolicyBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLegacyViewBinding() = ActivityPolicyBinding.inflate(layoutInflater)

    override fun setupViews() {
        // The string resource is the page itself, read as HTML in UTF-8. Each view is reached
        // through null-safe calls because binding is nullable.
        binding?.policyDetail?.loadData(getString(R.string.policy_detail), "text/html", "utf-8")
    }

    override fun setupData() {
    }

    override fun setupListeners() {
        // Code 13 is the policy screen's back button in ClickDispatcher.
        binding?.imgBack?.setOnClickListener(ClickDispatcher(this, 13))
    }
}
