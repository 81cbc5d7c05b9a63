/*
 * Draws the text twice in onDraw. The first pass strokes the outline by switching the paint to
 * STROKE and briefly changing the text color. The second pass fills the text, with a horizontal
 * gradient shader when the gradient is enabled and at least two colors are given. The drawing flag
 * is true only during onDraw, and invalidate checks it.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorvetor.bloodpresure.bloodsugar.R

/**
 * A text view that draws its text with an outline stroke (OutlineTextView_stroke_color and
 * OutlineTextView_stroke_size) under the fill; the fill takes the OutlineTextView_gradient colors
 * (an integer array) while the fill gradient is enabled.
 */
class OutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Defaults to the current text color, so without the attribute the outline matches the fill.
     */
    private var strokeColor = 0
    /**
     * Zero, the default, skips the outline pass entirely.
     */
    private var strokeSize = 0f
    private var gradientColors: IntArray? = null
    private var fillGradientEnabled = true
    private var drawing = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OutlineTextView)
        strokeColor = a.getColor(R.styleable.OutlineTextView_OutlineTextView_stroke_color, currentTextColor)
        strokeSize = a.getDimension(R.styleable.OutlineTextView_OutlineTextView_stroke_size, 0f)
        // An id of 0 means the attribute is absent; gradientColors then stays null and the fill is
        // plain.
        val gradientRes = a.getResourceId(R.styleable.OutlineTextView_OutlineTextView_gradient, 0)
        if (gradientRes != 0) gradientColors = resources.getIntArray(gradientRes)
        // Recycled only after every value has been read from it.
        a.recycle()
    }

    fun setFillGradientEnabled(enabled: Boolean) {
        fillGradientEnabled = enabled
        // Called outside onDraw, so the drawing flag lets this redraw through.
        invalidate()
    }

    override fun invalidate() {
        // setTextColor during onDraw would otherwise schedule another draw.
        if (!drawing) super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        drawing = true
        // Saved before the stroke pass, because setTextColor(strokeColor) replaces
        // currentTextColor.
        val fillColor = currentTextColor
        if (strokeSize > 0f) {
            // Clears any shader left by an earlier frame's fill, so the outline is drawn in a flat
            // color.
            paint.shader = null
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeSize
            setTextColor(strokeColor)
            super.onDraw(canvas)
            // Restored so that the fill pass and later frames see the real text color.
            setTextColor(fillColor)
        }
        paint.style = Paint.Style.FILL
        val colors = gradientColors
        // Example: an array of one color skips the gradient, because at least two are required.
        // The gradient runs from x 0 to the full view width, padding included.
        paint.shader = if (fillGradientEnabled && colors != null && colors.size > 1) {
            LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
        } else {
            null
        }
        super.onDraw(canvas)
        drawing = false
    }
}
