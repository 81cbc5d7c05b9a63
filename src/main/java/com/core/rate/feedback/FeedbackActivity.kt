/*
 * Sets up the feedback screen. Each tag view toggles its own selected state, the send button
 * starts disabled, a text watcher receives the binding, and a click listener receives the screen
 * and the binding.
 */
package com.core.rate.feedback

import android.view.LayoutInflater
import com.core.rate.databinding.FbActivityFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ChangeWatcher
import unnamed.MultiActionClickListener

/**
 * The feedback screen: report tags, a message of at least six characters, and Send, which mails
 * them with the device's details (MultiActionClickListener 5).
 */
@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<FbActivityFeedbackBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater): FbActivityFeedbackBinding =
        FbActivityFeedbackBinding.inflate(layoutInflater)

    override fun setupViews() {
        // A tag's selection lives only in that view's isSelected flag; a second tap clears it, and
        // nothing here limits how many tags can be chosen.
        listOf(
            binding.tvFeatureQuality, binding.tvCrash, binding.tvBug, binding.tvOthers,
            binding.tvFeatureQualityFl, binding.tvCrashFl, binding.tvBugFl, binding.tvOtherFl,
        ).forEach { tag -> tag.setOnClickListener { it.isSelected = !it.isSelected } }
        // Off from the start; nothing in this method turns it back on.
        binding.ivSendFeedback.isEnabled = false
        binding.edtFeedback.addTextChangedListener(ChangeWatcher(binding, 2))
        binding.ivSendFeedback.setOnClickListener(MultiActionClickListener(5, this, binding))
    }
}
