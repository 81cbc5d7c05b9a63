// Replacement for the prime date picker's two-line label view (the library is not served; the
// app's layouts and copied code name it): a top and a bottom text, centred one above the other,
// with their colours, sizes, a gap between them and a preferred minimum width.
package com.aminography.primedatepicker.picker.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

class TwoLinesTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val topPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val bottomPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    var topLabelText: String = ""
        set(value) { field = value; requestLayout(); invalidate() }
    var bottomLabelText: String = ""
        set(value) { field = value; requestLayout(); invalidate() }
    var topLabelTextColor: Int = Color.BLACK
        set(value) { field = value; topPaint.color = value; invalidate() }
    var bottomLabelTextColor: Int = Color.BLACK
        set(value) { field = value; bottomPaint.color = value; invalidate() }
    var topLabelTextSize: Int = (14 * resources.displayMetrics.scaledDensity).toInt()
        set(value) { field = value; topPaint.textSize = value.toFloat(); requestLayout(); invalidate() }
    var bottomLabelTextSize: Int = (14 * resources.displayMetrics.scaledDensity).toInt()
        set(value) { field = value; bottomPaint.textSize = value.toFloat(); requestLayout(); invalidate() }
    var preferredMinWidth: Int = 0
        set(value) { field = value; requestLayout() }
    var gapBetweenLines: Int = 0
        set(value) { field = value; requestLayout(); invalidate() }

    init {
        topPaint.textSize = topLabelTextSize.toFloat()
        bottomPaint.textSize = bottomLabelTextSize.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = max(preferredMinWidth, max(topPaint.measureText(topLabelText), bottomPaint.measureText(bottomLabelText)).toInt()) +
            paddingLeft + paddingRight
        val height = topLabelTextSize + gapBetweenLines + bottomLabelTextSize + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f
        val topBaseline = paddingTop - topPaint.ascent()
        canvas.drawText(topLabelText, x, topBaseline, topPaint)
        canvas.drawText(bottomLabelText, x, topBaseline + topPaint.descent() + gapBetweenLines - bottomPaint.ascent(), bottomPaint)
    }
}
