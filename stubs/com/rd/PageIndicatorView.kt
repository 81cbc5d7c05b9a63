// Replacement for the page indicator (the library is not served): a row of dots, one per page
// (count, or app:piv_count in a layout), the selected one filled; setSelection moves it, and so
// the indicator follows the pager whose page callback calls it.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.rd.draw.data.PositionSavedState

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3f * resources.displayMetrics.density
    private var last = 0

    /**
     * In this stub only app:piv_count is read from a layout; the library's other piv_ attributes,
     * such as piv_radius, piv_selectedColor and piv_unselectedColor, are ignored, so the radius
     * and colours stay fixed.
     */
    var count: Int = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "piv_count", 3) ?: 3
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var selection = 0
        private set

    private val selectedColor = Color.parseColor("#448AFF")
    private val unselectedColor = Color.parseColor("#33000000")

    fun setSelection(position: Int) {
        last = selection
        selection = position.coerceIn(0, (count - 1).coerceAtLeast(0))
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (count * 2 * radius + (count - 1).coerceAtLeast(0) * 2 * radius).toInt() + paddingLeft + paddingRight
        val height = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val total = count * 2 * radius + (count - 1).coerceAtLeast(0) * 2 * radius
        var x = (width - total) / 2 + radius
        for (i in 0 until count) {
            paint.color = if (i == selection) selectedColor else unselectedColor
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += 4 * radius
        }
    }

    override fun onSaveInstanceState(): Parcelable = PositionSavedState(super.onSaveInstanceState()).apply {
        a = selection
        b = last
        c = count
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is PositionSavedState) return super.onRestoreInstanceState(state)
        super.onRestoreInstanceState(state.superState)
        count = state.c
        last = state.b
        selection = state.a
    }
}
