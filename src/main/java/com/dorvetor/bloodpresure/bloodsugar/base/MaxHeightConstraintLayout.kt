/*
 * Caps a ConstraintLayout's height: onMeasure swaps the parent's height spec for an AT_MOST limit,
 * then hands off to normal constraint measuring.
 */
package com.dorvetor.bloodpresure.bloodsugar.base

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class MaxHeightConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Pixels; zero or negative means no cap. Setting it does not request layout, so a new value
     * applies at the next measure pass.
     */
    var maxHeightOption = 0

    // A positive maxHeightOption caps the measured height (AT_MOST)
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec = when {
            // E.g. 600 yields AT_MOST 600 even if the parent asked for EXACTLY 1000; the parent's
            // mode is dropped.
            maxHeightOption > 0 -> MeasureSpec.makeMeasureSpec(maxHeightOption, MeasureSpec.AT_MOST)
            else -> heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
