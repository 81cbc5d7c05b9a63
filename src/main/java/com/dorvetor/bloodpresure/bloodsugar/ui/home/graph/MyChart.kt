/*
 * Lets a tap on the chart's marker click the marker view instead of reaching the chart. The down
 * event records where the press began and whether it hit markerBounds. A move beyond the touch
 * slop cancels that. An up that still counts as on the marker performs the marker's click, and
 * every other event goes to the chart.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.home.graph

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.github.mikephil.charting.charts.LineChart

/**
 * The pressure line chart. A tap on the marker shown for a selected point clicks the marker (which
 * opens that reading); any other touch is the chart's own (drag, pinch, select a point).
 */
class MyChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LineChart(context, attrs) {

    /**
     * The drift in pixels a finger may make and still count as a tap; the value is already scaled
     * for the screen density.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var onMarker = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bounds = markerBounds
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // A null markerBounds means no press can start on the marker.
                onMarker = bounds != null && bounds.contains(event.x, event.y)
            }
            // Example: with a slop of 16 px, a drift of 10 px across and 12 px down is about 15.6
            // px and keeps the tap. Past 16 px the tap is cancelled for good, even if the finger
            // comes back.
            MotionEvent.ACTION_MOVE -> if (Math.hypot((event.x - downX).toDouble(), (event.y - downY).toDouble()) > touchSlop) {
                onMarker = false
            }
            MotionEvent.ACTION_UP -> if (onMarker) {
                onMarker = false
                (marker as? View)?.performClick()
                // The up is consumed here and never passed to the chart.
                return true
            }
        }
        // Downs and moves on the marker still reach the chart as well, so dragging and pinching
        // that start on the marker keep working.
        return super.onTouchEvent(event)
    }
}
