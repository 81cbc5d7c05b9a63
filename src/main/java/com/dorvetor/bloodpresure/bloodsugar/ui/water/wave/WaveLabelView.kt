/*
 * Fills one or two animated waves on one side of a water line and overlays an arrow-shaped
 * percentage tag pointing at that line. onLayout fixes waterLevelY and fills in wavelengths and
 * offsets left at 0 from the view width. It also builds vertical gradients for both wave paints
 * and, on the first layout with startAnim, starts repeating animators. Those animators advance
 * wavePhase and wave2Phase and invalidate. onDraw hands each phase to createWavePath, which
 * rebuilds one shared Path per wave, and then draws the tag. Attaching and detaching resume and
 * pause the animators, and setWaterLevelPercent moves the line from outside.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.water.wave

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import unnamed.StyleableIds2

//Water wave view with level label
open class WaveLabelView @JvmOverloads constructor(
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
    private var bgColor = 0xFF38A1FF.toInt()
    private var textColor = 0xFFFFFFFF.toInt()
    private var textSize = dp(20f)

    // wave config
    private val waterLevelHeight: Float
    /**
     * Only a value above 1 enables the second wave, in layout, drawing and animation alike.
     */
    private val waveCount: Int // number of waves
    private val cycleDuration: Int
    private val cycleDuration2: Int
    private val waveStartColor: Int
    private val waveEndColor: Int
    private val wave2StartColor: Int
    private val wave2EndColor: Int
    private val wave2MidColor: Int
    private val waveAmplitude: Float
    private val waveAmplitude2: Float
    /**
     * A value of 0 from the attributes means unset; onLayout then replaces it with viewWidth times
     * waveLengthPercent.
     */
    private var waveLength = 0f
    private var waveLength2 = 0f

    // wave length as a fraction of view width
    private val waveLengthPercent: Float

    // wave 2 length as a fraction of view width
    private val waveLengthPercent2: Float

    // horizontal offset of wave
    private var waveDefOffset = 0f

    // horizontal offset of wave 2
    private var waveDefOffset2 = 0f

    // wave offset as a fraction of wave length
    private val waveDefOffsetPercent: Float

    // wave 2 offset as a fraction of wave 2 length
    private val waveDefOffsetPercent2: Float

    // animation progress
    private var waveProgress = 0f
    private var waveProgress2 = 0f

    // horizontal phase of each wave
    private var wavePhase = 0f
    private var wave2Phase = 0f

    /**
     * When this is -1, the phase is subtracted instead of added, reversing the direction of
     * travel.
     */
    private val moveDirection: Int
    /**
     * When this is -1, the fill closes to the top edge and waterLevelHeight is measured from the
     * top. Any other value fills to the bottom.
     */
    private val waveLocation: Int
    /**
     * A value of -1 builds the wave from quadratic curves, -2 and -3 sample sine and cosine per
     * pixel, and other values give a flat line.
     */
    private val drawMode: Int

    // animation wave
    private var waveAnimator: ValueAnimator? = null
    private var wave2Animator: ValueAnimator? = null

    // percent water level custom
    private var waterLevelPercent: Float? = null

    var showLevelLabel = true
        set(value) {
            field = value
            invalidate()
        }

    // view config
    private var viewWidth = 0
    private var viewHeight = 0

    // wave paints
    private val wavePaint: Paint
    private val wave2Paint: Paint

    // wave path
    private val wavePath = Path()

    // wave gradients
    private var waveGradient: LinearGradient? = null
    private var wave2Gradient: LinearGradient? = null

    private var waterLevelY = 0f

    // start wave animation on layout
    private var startAnim = false

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableIds2.WWaveView)

        bgPaint.color = bgColor
        textPaint.color = textColor
        textPaint.textSize = textSize
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        waterLevelHeight = a.getDimension(StyleableIds2.WWaveView_waterLevelHeight, 0f)

        // wave config
        waveCount = a.getInteger(StyleableIds2.WWaveView_waveCount, 1)
        cycleDuration = a.getInteger(StyleableIds2.WWaveView_cycleDuration, 5000)
        cycleDuration2 = a.getInteger(StyleableIds2.WWaveView_cycleDuration2, cycleDuration)
        waveStartColor =
            a.getColor(StyleableIds2.WWaveView_waveStartColor, 0xAA1F8EFA.toInt())
        waveEndColor = a.getColor(StyleableIds2.WWaveView_waveEndColor, waveStartColor)
        wave2StartColor =
            a.getColor(StyleableIds2.WWaveView_wave2StartColor, 0xAA1F8EFA.toInt())
        wave2MidColor = a.getColor(StyleableIds2.WWaveView_wave2MidColor, wave2StartColor)
        wave2EndColor = a.getColor(StyleableIds2.WWaveView_wave2EndColor, wave2StartColor)
        waveAmplitude = a.getDimension(StyleableIds2.WWaveView_waveAmplitude, 30f)
        waveAmplitude2 = a.getDimension(StyleableIds2.WWaveView_waveAmplitude2, 30f)
        waveLength = a.getDimension(StyleableIds2.WWaveView_waveLength, 0f)
        waveLength2 = a.getDimension(StyleableIds2.WWaveView_waveLength2, 0f)
        waveLengthPercent = a.getFloat(StyleableIds2.WWaveView_waveLengthPercent, 1.0f)
        waveLengthPercent2 = a.getFloat(StyleableIds2.WWaveView_waveLengthPercent2, 1.0f)
        waveDefOffset = a.getDimension(StyleableIds2.WWaveView_waveDefOffset, 0f)
        waveDefOffset2 = a.getDimension(StyleableIds2.WWaveView_waveDefOffset2, 0f)
        waveDefOffsetPercent = a.getFloat(StyleableIds2.WWaveView_waveDefOffsetPercent, 0f)
        waveDefOffsetPercent2 = a.getFloat(StyleableIds2.WWaveView_waveDefOffsetPercent2, 0f)
        moveDirection = a.getInt(StyleableIds2.WWaveView_moveDirection, -2)
        waveLocation = a.getInt(StyleableIds2.WWaveView_waveLocation, -2)
        drawMode = a.getInt(StyleableIds2.WWaveView_drawMode, -1)
        startAnim = a.getBoolean(StyleableIds2.WWaveView_startAnim, true)
        a.recycle()

        wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        wave2Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    }

    fun dp(v: Float) = v * resources.displayMetrics.density

    fun createWavePath(
        waveLength: Float,
        amplitude: Float,
        defOffset: Float,
        phase: Float
    ): Path {
        // One Path is reused for both waves, so each result must be drawn before the next call
        // overwrites it.
        wavePath.reset()

        // The phase is added to the base offset, e.g. offset 270 with phase 100 gives 370, or 170
        // when moveDirection is -1.
        val offset = defOffset + if (moveDirection == -1) -phase else phase

        if (drawMode == -1) {
            val half = waveLength / 2f
            // Enough half-wave segments to span the width with spare on both sides: width 1000 and
            // wavelength 400 give (1000 / 200 + 1) + 2 = 8.
            val waveCount = (viewWidth / half + 1).toInt() + 2

            val start = offset % waveLength
            // Wraps the offset into the range 0 up to waveLength, so offset -50 with wavelength
            // 400 gives 350. The path then starts one wavelength earlier, at -50, so the left edge
            // is covered.
            val startX = if (start < 0) start + waveLength else start

            wavePath.moveTo(startX - half * 2f, waterLevelY)

            // Each segment spans half a wavelength with its control point 2 × amplitude off the
            // line. A quadratic curve reaches half that offset at its midpoint, so crests and
            // troughs alternate at exactly the amplitude.
            repeat(waveCount) { i ->
                val dir = if (i % 2 == 0) 1 else -1
                wavePath.rQuadTo(
                    half / 2f, dir * amplitude * 2,
                    half, 0f
                )
            }
        } else {
            for (x in 0 until viewWidth) {
                val y =
                    if (amplitude == 0f) {
                        waterLevelY
                    } else {
                        // The angle is 2π(x − offset) / waveLength, so growing the offset shifts
                        // the curve right by the same number of pixels.
                        val angle =
                            2.0 * PI / waveLength * x -
                                    offset / waveLength * 2 * PI

                        waterLevelY + amplitude * when (drawMode) {
                            -2 -> sin(angle)
                            -3 -> cos(angle)
                            else -> 0.0
                        }
                    }

                wavePath.lineTo(x.toFloat(), y.toFloat())
            }
        }

        // Running to the top or bottom corners turns the curve into a filled region on the chosen
        // side.
        if (waveLocation == -1) {
            wavePath.lineTo(viewWidth.toFloat(), 0f)
            wavePath.lineTo(0f, 0f)
        } else {
            wavePath.lineTo(viewWidth.toFloat(), viewHeight.toFloat())
            wavePath.lineTo(0f, viewHeight.toFloat())
        }

        wavePath.close()
        return wavePath
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // first wave
        wavePaint.let {
            // The first wave is drawn before the second, so wave 2 paints over wave 1 where they
            // overlap.
            val wave1Path = createWavePath(
                waveLength,
                waveAmplitude,
                waveDefOffset,
                wavePhase
            )
            canvas.drawPath(wave1Path, wavePaint)
        }

        // second wave
        if (waveCount > 1) {
            wave2Paint.let {
                val wave2Path = createWavePath(
                    waveLength2,
                    waveAmplitude2,
                    waveDefOffset2,
                    wave2Phase
                )
                canvas.drawPath(wave2Path, wave2Paint)
            }
        }

        if (showLevelLabel) {
            // Level label
            if (viewWidth <= 0 || viewHeight <= 0) return
            // Fraction filled from the bottom. With no explicit fraction it is derived from
            // waterLevelY, so y 300 in a height of 400 gives 0.25.
            val percent =
                (waterLevelPercent ?: (1f - waterLevelY / viewHeight).coerceIn(0f, 1f))
                    .coerceIn(0f, 1f)

            // Values within 0.075 of either end snap to 0 or 100. Between those, the band is
            // stretched, so 0.5 gives (0.425 / 0.85) * 100 = 50.0.
            val displayPercent =
                if (percent <= 0.075f) {
                    0f
                } else if (percent >= 0.925f) {
                    100f
                } else {
                    (percent - 0.075f) / 0.85f * 100f
                }

            val percentStr =
                try {
                    // Formatting uses the default locale, so a comma decimal separator is swapped
                    // for a period. If formatting throws, the text falls back to "0".
                    String.format("%.1f", displayPercent).replace(",", ".")
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0"
                }
            val text = "$percentStr%"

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
            // For example, y 5 with a box height of 40 gives top -15, which is pushed down to
            // 0..40.
            if (top < minOffset) {
                top = minOffset
                bottom = top + boxH
            } else if (bottom > viewHeight - minOffset) {
                bottom = viewHeight - minOffset
                top = bottom - boxH
            }

            val left = minOffset
            val right = left + boxW

            // shape arrow
            val arrowEndX =
                (viewWidth - edgeMargin).let { rightEdge ->
                    // keep arrow inside viewport
                    minOf(right, rightEdge - arrowWidth)
                }

            // The tip sits arrowWidth past the box's right side, capped at the view edge. With box
            // right 80 and a 10 px arrow, the tip is at 90.
            val tipX = minOf(arrowEndX + arrowWidth, viewWidth - edgeMargin)
            val centerY = waterLevelY
            // This range can't be empty, because the box height includes 8 dp of vertical padding.
            val arrowTopY = centerY.coerceIn(top + dp(3f), bottom - dp(3f)) // safe arrow
            val path =
                Path().apply {
                    moveTo(left, top)
                    lineTo(arrowEndX, top)
                    lineTo(tipX, arrowTopY)
                    lineTo(arrowEndX, bottom)
                    lineTo(left, bottom)
                    close()
                }

            // draw background
            canvas.drawPath(path, bgPaint)

            // draw text baseline
            val baseline = top + verticalPadding - tm.ascent
            // Colour and size come straight from the paints, which only init and
            // setLevelLabelStyle set.
            canvas.drawText(text, left + horizontalPadding, baseline, textPaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        viewWidth = measuredWidth
        viewHeight = measuredHeight

        // An explicit fraction takes precedence: viewHeight 400 and 0.25 give y 300.
        val pct = waterLevelPercent
        if (pct != null) {
            if (viewHeight > 0) {
                waterLevelY = viewHeight * (1f - pct)
                invalidate()
            }
        } else {
            var waterLevelHeight = this.waterLevelHeight
            // With no waterLevelHeight, the level sits one larger amplitude from the top, or from
            // the bottom when waveLocation is -1. Otherwise the height counts up from the bottom
            // unless waveLocation is -1.
            if (waterLevelHeight == INITIAL_VALUE.toFloat()) {
                this.waterLevelY =
                    if (waveLocation == -1) viewHeight - max(waveAmplitude, waveAmplitude2)
                    else max(waveAmplitude, waveAmplitude2)
            } else {
                if (waveLocation != -1) {
                    waterLevelHeight = viewHeight - waterLevelHeight
                }
                this.waterLevelY = waterLevelHeight
            }
        }

        // Once set to a non-zero value it stays, so later layouts keep the first result: width
        // 1080 and a percent of 1.0 give 1080.
        if (waveLength == 0f) {
            waveLength = viewWidth * waveLengthPercent
        }
        // The default offset is a fraction of the wavelength, so 0.25 of 1080 gives 270.
        if (waveDefOffset == 0f) {
            waveDefOffset = waveLength * waveDefOffsetPercent
        }

        if (waveCount > 1) {
            if (waveLength2 == 0f) {
                waveLength2 = viewWidth * waveLengthPercent2
            }
            if (waveDefOffset2 == 0f) {
                waveDefOffset2 = waveLength2 * waveDefOffsetPercent2
            }
        }
        // Both gradients run from the top of the view to its bottom and are rebuilt on every
        // layout. Wave 2 reaches its middle colour a quarter of the way down.
        if (viewWidth > 0 && viewHeight > 0) {
            waveGradient =
                LinearGradient(
                    0f,
                    0f,
                    0f,
                    viewHeight.toFloat(),
                    waveStartColor,
                    waveEndColor,
                    Shader.TileMode.CLAMP
                )

            wave2Gradient =
                LinearGradient(
                    0f,
                    0f,
                    0f,
                    viewHeight.toFloat(),
                    intArrayOf(wave2StartColor, wave2MidColor, wave2EndColor),
                    floatArrayOf(0f, 0.25f, 1f),
                    Shader.TileMode.CLAMP
                )

            wavePaint.shader = waveGradient
            wave2Paint.shader = wave2Gradient
        }

        // animation wave
        if (startAnim && waveLength != 0f) {
            // The animators are created only once; later layouts leave them running.
            if (waveAnimator == null) {
                waveAnimator =
                    ValueAnimator.ofFloat(0f, waveLength).apply {
                        interpolator = LinearInterpolator()
                        addUpdateListener {
                            // The path repeats every wavelength, so when the phase jumps back from
                            // waveLength to 0 the wave looks unchanged.
                            waveProgress = it.animatedValue as Float

                            // Progress runs 0..waveLength each cycle, and the phase follows it.
                            // A length of 1080 moves the wave one wavelength per cycle.
                            wavePhase =
                                waveProgress
                            invalidate()
                        }
                        addListener(
                            object : AnimatorListenerAdapter() {
                                // The second animator starts together with the first and is
                                // kept in wave2Animator, while the first keeps running.
                                override fun onAnimationStart(animation: Animator) {
                                    if (waveCount > 1) {
                                        // Uses the second wave's own length and cycleDuration2, so
                                        // the two waves can drift at different speeds.
                                        wave2Animator =
                                            ValueAnimator.ofFloat(0f, waveLength2).apply {
                                                interpolator = LinearInterpolator()
                                                addUpdateListener {
                                                    waveProgress2 = it.animatedValue as Float

                                                    wave2Phase =
                                                        waveProgress2
                                                    invalidate()
                                                }
                                                duration = cycleDuration2.toLong()
                                                repeatCount = ValueAnimator.INFINITE
                                                start()
                                            }
                                    }
                                }
                            }
                        )
                        duration = cycleDuration.toLong()
                        repeatCount = ValueAnimator.INFINITE
                        start()
                    }
            }
            startAnim = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the animators that were paused on detach.
        waveAnimator?.resume()
        wave2Animator?.resume()
    }

    override fun onDetachedFromWindow() {
        // Paused so that no frames or invalidations run while the view is off-window.
        waveAnimator?.pause()
        wave2Animator?.pause()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The layout params themselves are rewritten, so a wrap_content width is treated as
        // match_parent in later measure passes.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // A wrap_content height with a set waterLevelHeight becomes the level plus the larger
        // amplitude, so 100 px with amplitude 30 gives 130.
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
        // The paints are updated here because onDraw draws with them as they are.
        bgPaint.color = this.bgColor
        textPaint.color = this.textColor
        textPaint.textSize = textSize
        invalidate()
    }

    // ================= Open method for main control =================

    fun setWaterLevelPercent(percent: Float) {
        // The clamped fraction is stored even before layout, and onLayout applies it once the
        // height is known.
        val pct = percent.coerceIn(0f, 1f)
        waterLevelPercent = pct
        if (viewHeight <= 0) return
        waterLevelY = viewHeight * (1f - pct)
        invalidate()
    }

}
