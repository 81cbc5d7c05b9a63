/*
 * Sizes itself from the page count and draws one circle per page, filled for the current page and
 * outlined for the rest. setCountPage requests a new measure because the width depends on the
 * count, while setPage only redraws.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v1

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A row of one dot per onboarding page; the dot of the current page is filled. */
class DotIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * 8 dp each, converted to pixels with the screen density.
     */
    private val dotSize = 8 * resources.displayMetrics.density
    private val dotSpacing = 8 * resources.displayMetrics.density
    /**
     * A 1 dp stroke, used for the outlined dots and subtracted from every radius.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = resources.displayMetrics.density }

    private var countPage = 0
    private var page = 0

    fun setCountPage(count: Int) {
        countPage = count
        requestLayout()
        invalidate()
    }

    fun setPage(position: Int) {
        page = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 3 pages at density 2 give 3 × 16 + 2 × 16 = 80 px before padding, and 0 pages
        // give a width of 0.
        val width = if (countPage > 0) countPage * dotSize + (countPage - 1) * dotSpacing else 0f
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = dotSize / 2
        // Each dot's center sits one radius below paddingTop, so the measured height fits exactly
        // one dot.
        val cy = paddingTop + radius
        for (i in 0 until countPage) {
            val cx = paddingLeft + radius + i * (dotSize + dotSpacing)
            // A page outside 0 until countPage matches no dot, so every dot is drawn outlined.
            if (i == page) {
                paint.style = Paint.Style.FILL
                paint.color = Color.parseColor("#E53935")
            } else {
                paint.style = Paint.Style.STROKE
                paint.color = Color.parseColor("#9E9E9E")
            }
            // The radius is reduced by half the stroke width so the outline stays inside the dot's
            // cell; the filled dot is reduced by the same amount, so both dots have the same size.
            canvas.drawCircle(cx, cy, radius - paint.strokeWidth / 2, paint)
        }
    }
}
