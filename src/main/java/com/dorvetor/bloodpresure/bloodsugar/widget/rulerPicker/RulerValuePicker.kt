/*
 * Draws a horizontal ruler and turns drags into whole values. init reads the styled attributes,
 * and position holds the fractional value under the centre line. onTouchEvent moves position by
 * finger distance over interval and reports whole-value changes, then snaps on release. onDraw
 * draws only the notches near the centre. All three setValuePickerListener overloads replace the
 * single notify lambda, which carries (value, fromUser, settled).
 */
package com.dorvetor.bloodpresure.bloodsugar.widget.rulerPicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R
import unnamed.IValuePickerListener
import unnamed.IndexListener
import kotlin.math.roundToInt

/**
 * A horizontal ruler that the user drags to pick a whole value between a minimum and a maximum.
 * Every tenth notch is long and labelled; with the float view on, labels show the value in tenths
 * (56 reads 5.6). The value under the centre indicator is the one picked.
 */
class RulerValuePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Scale used to turn dp sizes into pixels.
     */
    private val density = resources.displayMetrics.density
    private val notchPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    /**
     * Pixels between notches, from a dp count: the default of 10 at density 2 gives 20 px.
     */
    private val interval: Float
    /**
     * Long notches are 0.6 of the ruler height, and short ones 0.35.
     */
    private var longRatio = 0.6f
    private var shortRatio = 0.35f
    private var minValue = 0
    private var maxValue = 100
    private var floatView = false

    /** Value at the centre, in notches; fractional while dragged. */
    private var position = 0f
    private var lastX = 0f
    /**
     * Each setValuePickerListener overload replaces this, so only the last listener set is told.
     */
    private var notify: ((value: Int, fromUser: Boolean, settled: Boolean) -> Unit)? = null

    var currentValue = 0
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RulerValuePicker)
        indicatorPaint.color = a.getColor(R.styleable.RulerValuePicker_indicator_color, Color.parseColor("#E53935"))
        indicatorPaint.strokeWidth = a.getDimension(R.styleable.RulerValuePicker_indicator_width, 2 * density)
        interval = a.getInt(R.styleable.RulerValuePicker_indicator_interval, 10) * density
        longRatio = a.getFloat(R.styleable.RulerValuePicker_long_height_height_ratio, longRatio)
        shortRatio = a.getFloat(R.styleable.RulerValuePicker_short_height_height_ratio, shortRatio)
        minValue = a.getInt(R.styleable.RulerValuePicker_min_value, minValue)
        maxValue = a.getInt(R.styleable.RulerValuePicker_max_value, maxValue)
        notchPaint.color = a.getColor(R.styleable.RulerValuePicker_notch_color, Color.GRAY)
        textPaint.color = a.getColor(R.styleable.RulerValuePicker_ruler_text_color, Color.DKGRAY)
        textPaint.textSize = a.getDimension(R.styleable.RulerValuePicker_ruler_text_size, 12 * density)
        // The typed array must be recycled once every attribute has been read.
        a.recycle()
        notchPaint.strokeWidth = density
        // The ruler starts at the minimum, so with no other call the first value is minValue.
        position = minValue.toFloat()
        currentValue = minValue
    }

    fun setMinMaxValue(min: Int, max: Int) {
        minValue = min
        // A max below min collapses the range: setMinMaxValue(50, 20) gives 50..50.
        maxValue = maxOf(min, max)
        // Re-clamps the current value into the new range and reports it as a programmatic change.
        selectValue(currentValue)
    }

    /** Moves the ruler to value (kept within the range) and tells the listener, not as a user pick. */
    fun selectValue(value: Int) {
        // Values outside the range are clamped: with 0..100, selectValue(150) lands on 100.
        position = value.coerceIn(minValue, maxValue).toFloat()
        currentValue = position.toInt()
        // Called with fromUser false and settled false, so an IndexListener gets onIndexReset.
        notify?.invoke(currentValue, false, false)
        invalidate()
    }

    fun setCurrentValue(value: Int) = selectValue(value)

    fun setFloatView(enabled: Boolean) {
        floatView = enabled
        invalidate()
    }

    /** Told (showHourGlass, value, fromValueChange) for each value; fromValueChange is a user pick. */
    fun setValuePickerListener(listener: (Boolean, Int, Boolean) -> Unit) {
        // The settled flag is dropped and showHourGlass is always false, so the listener also
        // hears the final release as a user pick.
        notify = { value, fromUser, _ -> listener(false, value, fromUser) }
    }

    fun setValuePickerListener(listener: IValuePickerListener) {
        // The four leading zeros are passed as they are. The last argument is the shown value: 56
        // becomes 5.6 with the float view on.
        notify = { value, _, _ -> listener.onValue(0, 0, 0, 0, value, shown(value)) }
    }

    /** Reset is told each value shown, selected the value the user lets go on. */
    fun setValuePickerListener(listener: IndexListener) {
        // Every step during a drag, and every programmatic value, goes to onIndexReset; only the
        // release reaches onIndexSelected.
        notify = { value, _, settled -> if (settled) listener.onIndexSelected(value) else listener.onIndexReset(value) }
    }

    /**
     * The float view divides by 10, so 56 reads 5.6; otherwise the value is unchanged.
     */
    private fun shown(value: Int) = if (floatView) value / 10f else value.toFloat()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                // Stops parent scroll containers from taking the drag away from the ruler.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger right lowers the value: with a 20 px interval, a 40 px move to
                // the right takes 2 off position, clamped to the range.
                position = (position - (event.x - lastX) / interval).coerceIn(minValue.toFloat(), maxValue.toFloat())
                lastX = event.x
                // roundToInt rounds .5 upward, so 12.5 gives 13; the listener hears only when the
                // whole value changes.
                val value = position.roundToInt()
                if (value != currentValue) {
                    currentValue = value
                    notify?.invoke(value, true, false)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps to the nearest whole notch and reports with settled true, even when the
                // value did not change on release.
                position = position.roundToInt().toFloat()
                currentValue = position.toInt()
                notify?.invoke(currentValue, true, true)
                invalidate()
            }
        }
        // Claiming every event, including the down, is what keeps the move and up events coming.
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 64 dp tall unless the parent fixes the height, while the width follows the default
        // measurement.
        val height = resolveSize((64 * density).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        val centre = width / 2f
        val labelSpace = textPaint.fontSpacing
        // Ruler height excludes one text line at the bottom, which is kept for labels.
        val rulerHeight = height - labelSpace
        // Only notches that can be on screen are drawn, plus one on each side. For a 400 px width,
        // a 20 px interval and position 50, that is 39 to 61, clamped to the range.
        val first = maxOf(minValue, (position - centre / interval).toInt() - 1)
        val last = minOf(maxValue, (position + centre / interval).toInt() + 1)
        for (value in first..last) {
            // A value's offset from position, times interval, places it relative to the centre
            // line.
            val x = centre + (value - position) * interval
            // Long notches fall on multiples of 10 in value, not in distance from min: with min 5
            // the first long notch is at 10.
            val long = value % 10 == 0
            canvas.drawLine(x, 0f, x, rulerHeight * if (long) longRatio else shortRatio, notchPaint)
            if (long) {
                // With the float view on, 50 is labelled "5.0".
                val label = if (floatView) "%.1f".format(value / 10f) else value.toString()
                // The baseline sits one descent above the bottom, so descenders stay inside the
                // view.
                canvas.drawText(label, x, height - textPaint.descent(), textPaint)
            }
        }
        // The indicator runs 4 dp past a long notch, so it stays visible where one sits under it.
        canvas.drawLine(centre, 0f, centre, rulerHeight * longRatio + 4 * density, indicatorPaint)
    }
}
