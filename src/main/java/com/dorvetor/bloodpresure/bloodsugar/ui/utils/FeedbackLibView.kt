package com.dorvetor.bloodpresure.bloodsugar.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import com.dorvetor.bloodpresure.bloodsugar.databinding.FeedbackLibViewBinding
import unnamed.ColorRes
import unnamed.FeedbackResult

class FeedbackLibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    companion object {
        const val DEFAULT_STYLE = 0
    }


    private val binding: FeedbackLibViewBinding = FeedbackLibViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var isOptionOneSelected = false
    private var isOptionTwoSelected = false
    private var isOptionThreeSelected = false
    private var isOptionFourSelected = false

    var callback: ((result: FeedbackResult?) -> Unit)? = null

    /**
     * Hides the view and reports once through callback: a result on submit, null otherwise. It
     * then resets the form so the next showing starts blank.
     */
    fun hideWithResult(needSubmit: Boolean) {
        visibility = GONE

        if (needSubmit) {
            callback?.invoke(
                FeedbackResult(
                    isOptionOneSelected,
                    isOptionTwoSelected,
                    isOptionThreeSelected,
                    isOptionFourSelected,
                    binding.editFeedback.text.toString(),
                )
            )
        } else {
            callback?.invoke(null)
        }

        // The reset runs after the callback, so the reported result still holds the choices and
        // text.
        isOptionOneSelected = false
        isOptionTwoSelected = false
        isOptionThreeSelected = false
        isOptionFourSelected = false
        binding.featureQualityText.isSelected = false
        // These flags were just set to false, so every option ends deselected.
        binding.crashText.isSelected = isOptionTwoSelected
        binding.bugText.isSelected = isOptionThreeSelected
        binding.othersText.isSelected = isOptionFourSelected

        binding.featureQualityText.setTextColor(context.getColor(ColorRes.black))
        binding.crashText.setTextColor(context.getColor(ColorRes.black))
        binding.bugText.setTextColor(context.getColor(ColorRes.black))
        binding.othersText.setTextColor(context.getColor(ColorRes.black))

        // Clearing the text fires the text watcher, which disables the submit button again.
        binding.editFeedback.setText("")
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closes the keyboard in case the view is dismissed while the text field has focus.
        imm.hideSoftInputFromWindow(binding.editFeedback.windowToken, 0)
    }

    init {
        binding.backImage.setOnClickListener {
            hideWithResult(false)
        }
        binding.featureQualityText.setOnClickListener {
            // Toggles from the view's own selected state, so the flag and the view only agree
            // while nothing else changes isSelected.
            isOptionOneSelected = it.isSelected.not()
            binding.featureQualityText.isSelected = isOptionOneSelected

            if (isOptionOneSelected) {
                binding.featureQualityText.setTextColor(context.getColor(ColorRes.white))
            } else {
                binding.featureQualityText.setTextColor(context.getColor(ColorRes.black))
            }
        }
        binding.crashText.setOnClickListener {
            isOptionTwoSelected = it.isSelected.not()
            binding.crashText.isSelected = isOptionTwoSelected

            if (isOptionTwoSelected) {
                binding.crashText.setTextColor(context.getColor(ColorRes.white))
            } else {
                binding.crashText.setTextColor(context.getColor(ColorRes.black))
            }
        }
        binding.bugText.setOnClickListener {
            isOptionThreeSelected = it.isSelected.not()
            binding.bugText.isSelected = isOptionThreeSelected

            if (isOptionThreeSelected) {
                binding.bugText.setTextColor(context.getColor(ColorRes.white))
            } else {
                binding.bugText.setTextColor(context.getColor(ColorRes.black))
            }
        }
        binding.othersText.setOnClickListener {
            isOptionFourSelected = it.isSelected.not()
            binding.othersText.isSelected = isOptionFourSelected

            if (isOptionFourSelected) {
                binding.othersText.setTextColor(context.getColor(ColorRes.white))
            } else {
                binding.othersText.setTextColor(context.getColor(ColorRes.black))
            }
        }
        binding.submitButton.setOnClickListener {
            hideWithResult(true)
        }
        // Submit stays disabled until the text is non-empty; picking options alone never enables
        // it.
        binding.submitButton.isEnabled = false
        binding.editFeedback.addTextChangedListener {
            if (it.isNullOrEmpty()) {
                binding.submitButton.isEnabled = false
            } else {
                binding.submitButton.isEnabled = true
            }
        }

        /**
         * Consume clicks on this view so they don't reach the views behind it.
         */
        setOnClickListener { }

        // A false value from the root layout's callback dismisses the view without submitting.
        binding.rootLayout.setOnBackKeyboardCallback {
            if (!it) {
                hideWithResult(needSubmit = false)
            }
        }

        // Set the elevation (z-index)
        elevation = 16f
    }
}
