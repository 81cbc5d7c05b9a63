/*
 * Underlines all text by adding the underline paint flag when the view is built.
 */
package com.dorvetor.bloodpresure.bloodsugar.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text is always underlined, for text that reads as a link.
 */
class UnderLineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        // The flag is OR-ed in, so any paint flags already set are kept.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
