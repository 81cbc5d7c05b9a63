/*
 * Draws a filled arrow-shaped tag whose tip points at a water-level line, with that level shown as
 * a percentage. onLayout sets the line's y position, waterLevelY, from the styled wave attributes.
 * Once setWaterLevelPercent or animateWaterLevel has supplied a fraction, waterLevelY comes from
 * that fraction instead, and updateLabelPosition does the conversion. onDraw reads waterLevelY,
 * viewWidth and viewHeight, so nothing is drawn until onLayout has recorded a positive size.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.water.wave

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt
import unnamed.StyleableIds2

//Water level label
class LabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    // ===== Level Label Config =====
    private val bgPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

    private val textPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

    // Level label style
    private val horizontalPadding = dp(6f)
    private val verticalPadding = dp(4f)

    // margin from edges
    private val edgeMargin = dp(0f)

    // arrow size
    private val arrowWidth = dp(10f)

    /**
     * bgColor, textColor and textSize are copied into the paints on every onDraw, so
     * setLevelLabelStyle only has to change these fields.
     */
    private var bgColor = 0xFF38A1FF.toInt()
    private var textColor = 0xFFFFFFFF.toInt()
    private var textSize = dp(20f)

    // wave config
    private val waterLevelHeight: Float
    private val waveAmplitude: Float
    private val waveAmplitude2: Float
    private val waveLocation: Int

    // view config
    private var viewWidth = 0
    private var viewHeight = 0

    // Y position of the water level
    private var waterLevelY = 0f

    // percent water level custom
    private var waterLevelPercent: Float? = null

    /**
     * Custom value from animateWaterLevel. While it is at most 100, the label shows the value
     * derived from the level. Above 100 it is shown as is, so 120 gives "120%".
     */
    private var percent = 0

    var showLevelLabel = true
        set(value) {
            field = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableIds2.WWaveView)

        bgPaint.color = bgColor
        textPaint.color = textColor
        textPaint.textSize = textSize
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        // Dimension attributes arrive in pixels. A waterLevelHeight of 0 means none was set, and
        // onLayout and onMeasure then fall back to the wave amplitudes.
        waterLevelHeight = a.getDimension(StyleableIds2.WWaveView_waterLevelHeight, 0f)
        waveAmplitude = a.getDimension(StyleableIds2.WWaveView_waveAmplitude, 30f)
        waveAmplitude2 = a.getDimension(StyleableIds2.WWaveView_waveAmplitude2, 30f)
        waveLocation = a.getInt(StyleableIds2.WWaveView_waveLocation, -2)
        a.recycle()
    }

    fun dp(v: Float) = v * resources.displayMetrics.density

    /**
     * Converts the stored fraction to a y measured from the top: viewHeight 400 and 0.25 give 300.
     * It returns unchanged when no fraction is set or there is no height yet; onLayout calls it
     * again once the size is known.
     */
    fun updateLabelPosition() {
        val pct = waterLevelPercent ?: return
        if (viewHeight <= 0) return
        waterLevelY = viewHeight * (1f - pct)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!showLevelLabel) return

        // Level label
        if (viewWidth <= 0 || viewHeight <= 0) return
        // Fraction filled from the bottom. With no explicit fraction it is derived back from
        // waterLevelY, so y 300 in a height of 400 gives 0.25.
        val percent =
            (waterLevelPercent ?: (1f - waterLevelY / viewHeight).coerceIn(0f, 1f))
                .coerceIn(0f, 1f)

        // Rescales so that 0.125 reads as 0% and 0.975 as 100%, clamping outside that band. For
        // example, 0.5 gives (0.375 / 0.85) * 100 ≈ 44.
        val displayPercent = (((percent - 0.125f) / 0.85f).coerceIn(0f, 1f) * 100f).roundToInt()
        val text = if (this.percent <= 100) {
            String.format(Locale.getDefault(), "%02d%%", displayPercent)
        } else {
            String.format(Locale.getDefault(), "%02d%%", this.percent)
        }

        val tm = textPaint.fontMetrics
        val textH = tm.descent - tm.ascent
        val textW = textPaint.measureText(text)

        val boxW = textW + horizontalPadding * 2
        val boxH = textH + verticalPadding * 2

        // default to align center Y with water level
        var top = waterLevelY - boxH / 2f
        var bottom = top + boxH

        // keep label in viewport
        val minOffset = edgeMargin
        // If a box centred on the level would cross an edge, it is shifted to sit flush with that
        // edge. For example, y 5 with a box height of 40 gives top -15, which moves to 0..40.
        if (top < minOffset) {
            top = minOffset
            bottom = top + boxH
        } else if (bottom > viewHeight - minOffset) {
            bottom = viewHeight - minOffset
            top = bottom - boxH
        }

        // The box always sits at the left margin; only its vertical position follows the level.
        val left = minOffset
        val right = left + boxW

        // shape arrow
        val arrowEndX = (viewWidth - edgeMargin).let { rightEdge ->
            // keep arrow inside viewport
            minOf(right, rightEdge - arrowWidth)
        }
        // The tip sits arrowWidth past the box's right side, but never past the view's right edge.
        // With width 1000, box right 80 and a 10 px arrow, the tip is at 90.
        val tipX = minOf(arrowEndX + arrowWidth, viewWidth - edgeMargin)
        val centerY = waterLevelY
        // The tip stays at least 3 dp inside the box. The range can't be empty, because the box
        // height includes 8 dp of vertical padding.
        val arrowTopY = centerY.coerceIn(top + dp(3f), bottom - dp(3f)) // safe arrow

        val path = Path().apply {
            moveTo(left, top)
            lineTo(arrowEndX, top)
            lineTo(tipX, arrowTopY)
            lineTo(arrowEndX, bottom)
            lineTo(left, bottom)
            close()
        }

        // draw background
        bgPaint.color = bgColor
        canvas.drawPath(path, bgPaint)

        // draw text baseline
        val baseline = top + verticalPadding - tm.ascent
        textPaint.color = textColor
        textPaint.textSize = textSize
        // The ascent is negative, so the baseline above puts the top of the glyphs verticalPadding
        // below the box top.
        canvas.drawText(text, left + horizontalPadding, baseline, textPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Sizes are cached here; onDraw and updateLabelPosition bail out while they are 0.
        viewWidth = measuredWidth
        viewHeight = measuredHeight

        // An explicit fraction takes precedence over the styled attributes.
        if (waterLevelPercent != null) {
            updateLabelPosition()
            return
        }

        var waveHeight = waterLevelHeight
        // With no waterLevelHeight, the level sits one larger amplitude from the top, or from the
        // bottom when waveLocation is -1.
        if (waveHeight == INITIAL_VALUE.toFloat()) {
            val maxWaveAmplitude = max(waveAmplitude, waveAmplitude2)
            waterLevelY =
                if (waveLocation == -1)
                    viewHeight - maxWaveAmplitude
                else
                    maxWaveAmplitude
        } else {
            // Otherwise waterLevelHeight counts up from the bottom unless waveLocation is -1. For
            // example, viewHeight 500 and a height of 100 give y 400.
            if (waveLocation != -1) {
                waveHeight = viewHeight - waveHeight
            }
            waterLevelY = waveHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The layout params themselves are rewritten, so a wrap_content width is treated as
        // match_parent in later measure passes.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // A wrap_content height with a set waterLevelHeight becomes the level plus the larger
        // amplitude: 100 px with amplitudes 30 and 20 gives 130.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT && waterLevelHeight > INITIAL_VALUE) {
            val measuredHeight = waterLevelHeight + max(waveAmplitude, waveAmplitude2)
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight.toInt())
        }
    }

    // ================= Custom Style =================

    /** Style for floating level label */
    fun setLevelLabelStyle(
        bgColor: Int = this.bgColor,
        textColor: Int = this.textColor,
        textSp: Float = 12f
    ) {
        this.bgColor = bgColor
        this.textColor = textColor
        // Scaled by scaledDensity, so the size follows the user's font scale.
        textSize = textSp * resources.displayMetrics.scaledDensity
        invalidate()
    }

    fun setWaterLevelPercent(percent: Float) {
        // Clamped and stored, so later layouts keep the same level even before the first measure.
        waterLevelPercent = percent.coerceIn(0f, 1f)
        updateLabelPosition()
    }

    // ================= Property Animation Handler =================

    fun animateWaterLevel(percent: Float, customPercent: Int) {
        // Stored before the animation so that onDraw's text choice uses it from the first frame.
        this.percent = customPercent

        // The start is the current fraction, or one derived from waterLevelY, or 0 before the
        // first layout.
        val from = waterLevelPercent
            ?: if (viewHeight <= 0) 0f
            else (1f - waterLevelY / viewHeight).coerceIn(0f, 1f)

        // Each frame of the 500 ms animation goes through setWaterLevelPercent, so the tag moves
        // linearly to the clamped target.
        ValueAnimator.ofFloat(from, percent.coerceIn(0f, 1f)).apply {
            duration = 500
            interpolator = LinearInterpolator()
            addUpdateListener {
                setWaterLevelPercent(it.animatedValue as Float)
            }
            start()
        }
    }
}
