/*
 * Shows a feedback overlay with four toggle labels, a text field, a back arrow and a submit
 * button. Each label tap flips its selected flag and sets its text to white or black. Submit is
 * enabled only while the text is non-empty. hideWithResult hides the view and sends callback a
 * FeedbackResult on submit, or null on cancel. It then resets every flag, colour and the text, and
 * hides the keyboard. The back arrow and a false value from the keyboard-back callback both
 * cancel.
 */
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


    /**
     * Inflated with attachToRoot true, so the form's views become children of this layout.
     */
    val binding: FeedbackLibViewBinding = FeedbackLibViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These four flags follow isSelected on tvFeatureQuality, tvCrash, tvBug and tvOthers, in that
     * order.
     */
    private var isOptionOneSelected = false
    private var isOptionTwoSelected = false
    private var isOptionThreeSelected = false
    private var isOptionFourSelected = false

    /**
     * If no callback is set, nothing is reported, but the view still hides and resets.
     */
    var callback: ((result: FeedbackResult?) -> Unit)? = null

    /**
     * The callback runs before the reset, so the result holds the current flags and text. Moving
     * the reset earlier would send all-false flags and an empty string.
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

        isOptionOneSelected = false
        isOptionTwoSelected = false
        isOptionThreeSelected = false
        isOptionFourSelected = false
        binding.tvFeatureQuality.isSelected = false
        // These flags were just set to false, so each label ends up unselected.
        binding.tvCrash.isSelected = isOptionTwoSelected
        binding.tvBug.isSelected = isOptionThreeSelected
        binding.tvOthers.isSelected = isOptionFourSelected

        binding.tvFeatureQuality.setTextColor(context.getColor(ColorRes.black))
        binding.tvCrash.setTextColor(context.getColor(ColorRes.black))
        binding.tvBug.setTextColor(context.getColor(ColorRes.black))
        binding.tvOthers.setTextColor(context.getColor(ColorRes.black))

        // Clearing the text fires the text listener, which disables submit again for the next use.
        binding.editFeedback.setText("")
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the text field's window token. Flag 0 adds no extra hide options.
        imm.hideSoftInputFromWindow(binding.editFeedback.windowToken, 0)
    }

    init {
        binding.imageBackFeedback.setOnClickListener {
            hideWithResult(false)
        }
        binding.tvFeatureQuality.setOnClickListener {
            // The new state comes from the clicked view's own isSelected. A selected label turns
            // unselected and black; an unselected one turns selected and white.
            isOptionOneSelected = it.isSelected.not()
            binding.tvFeatureQuality.isSelected = isOptionOneSelected

            if (isOptionOneSelected) {
                binding.tvFeatureQuality.setTextColor(context.getColor(ColorRes.white))
            } else {
                binding.tvFeatureQuality.setTextColor(context.getColor(ColorRes.black))
            }
        }
        binding.tvCrash.setOnClickListener {
            isOptionTwoSelected = it.isSelected.not()
            binding.tvCrash.isSelected = isOptionTwoSelected

            if (isOptionTwoSelected) {
                binding.tvCrash.setTextColor(context.getColor(ColorRes.white))
            } else {
                binding.tvCrash.setTextColor(context.getColor(ColorRes.black))
            }
        }
        binding.tvBug.setOnClickListener {
            isOptionThreeSelected = it.isSelected.not()
            binding.tvBug.isSelected = isOptionThreeSelected

            if (isOptionThreeSelected) {
                binding.tvBug.setTextColor(context.getColor(ColorRes.white))
            } else {
                binding.tvBug.setTextColor(context.getColor(ColorRes.black))
            }
        }
        binding.tvOthers.setOnClickListener {
            isOptionFourSelected = it.isSelected.not()
            binding.tvOthers.isSelected = isOptionFourSelected

            if (isOptionFourSelected) {
                binding.tvOthers.setTextColor(context.getColor(ColorRes.white))
            } else {
                binding.tvOthers.setTextColor(context.getColor(ColorRes.black))
            }
        }
        binding.btnSubmit.setOnClickListener {
            hideWithResult(true)
        }
        // Submit starts disabled until the text listener sees input.
        binding.btnSubmit.isEnabled = false
        binding.editFeedback.addTextChangedListener {
            // Only null or zero-length text disables submit, so text made only of spaces, such as
            // " ", still enables it.
            if (it.isNullOrEmpty()) {
                binding.btnSubmit.isEnabled = false
            } else {
                binding.btnSubmit.isEnabled = true
            }
        }

        /**
         * Consume clicks on this view so they don't reach the views behind it.
         */
        setOnClickListener { }

        // A false value cancels the form with a null result. A true value leaves it open.
        binding.root.setOnBackKeyboardCallback {
            if (!it) {
                hideWithResult(needSubmit = false)
            }
        }

        // Set the elevation (z-index)
        elevation = 16f
    }
}
