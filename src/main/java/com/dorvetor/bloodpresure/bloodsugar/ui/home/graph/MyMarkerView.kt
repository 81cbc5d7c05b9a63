/*
 * Fills a chart marker with the reading behind the touched point and forwards clicks on it. Each
 * time the chart calls refreshContent, the supplied condition maps the entry and highlight to a
 * reading. The text view shows that reading's systolic and diastolic values, and the reading is
 * kept so the click listener set in init can hand it to the click callback.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.home.graph

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * The marker of the pressure line chart. For the point touched, the condition finds the reading
 * behind it; the marker shows that reading as "systolic/diastolic" and a click on it hands the
 * reading to clickItem.
 */
class MyMarkerView(context: Context, attrs: AttributeSet?, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    private var condition: ((Entry, Highlight) -> Any?)? = null
    /**
     * Defaults to a no-op, so clicks before setClickItem do nothing.
     */
    private var onClick: (BloodModel) -> Any? = {}

    val clickItem: (BloodModel) -> Any?
        get() = onClick

    var bloodModel = BloodModel()
        private set

    var markerValue = ""
        private set

    init {
        // clickItem is read when the click happens, so a callback set later with setClickItem
        // still takes effect.
        setOnClickListener { clickItem.invoke(bloodModel) }
    }

    fun setCondition(condition: (Entry, Highlight) -> Any?) {
        this.condition = condition
    }

    fun setClickItem(click: (BloodModel) -> Any?) {
        onClick = click
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // A missing condition, a null result or any value that is not a BloodModel falls back to a
        // fresh BloodModel, so a previous point's reading is never shown again.
        bloodModel = condition?.invoke(e, highlight) as? BloodModel ?: BloodModel()
        markerValue = "${bloodModel.systolic}/${bloodModel.diastolic}"
        findViewById<TextView>(R.id.tvContentText)?.text = markerValue
        // Called after the text is set, so the base class measures and lays out the marker with
        // the new value.
        super.refreshContent(e, highlight)
    }
}
