// Stand-in for MPAndroidChart's AxisBase (the library is not served): bounds, label spacing,
// label formatter and line styling of a chart axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private int axisLineColor = Color.GRAY;
    private int gridColor = Color.GRAY;
    private DashPathEffect gridDashPathEffect;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private Float maximum;
    private Float minimum;
    private float granularity = 1f;
    private int labelCount = 6;

    /** Labels are worked out for the shown range when the chart draws. */
    public void computeAxisValues() {
    }

    public float getAxisMaximum() {
        return maximum == null ? Float.NaN : maximum;
    }

    public void setAxisMaximum(float max) {
        maximum = max;
    }

    public float getAxisMinimum() {
        return minimum == null ? Float.NaN : minimum;
    }

    public void setAxisMinimum(float min) {
        minimum = min;
    }

    public boolean hasCustomMaximum() {
        return maximum != null;
    }

    public boolean hasCustomMinimum() {
        return minimum != null;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        // Only a lower bound of 2 applies in this stub, while MPAndroidChart also caps the label
        // count at 25.
        labelCount = Math.max(2, count);
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public void setGridDashPathEffect(DashPathEffect effect) {
        gridDashPathEffect = effect;
    }

    public boolean getDrawGridLines() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public boolean getDrawAxisLine() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public boolean getDrawLabels() {
        return drawLabels;
    }

    public void setDrawLabels(boolean draw) {
        drawLabels = draw;
    }

    /** The label values between min and max: labelCount steps, never finer than granularity. */
    public List<Float> labelValues(float min, float max) {
        List<Float> values = new ArrayList<>();
        float range = max - min;
        if (!(range > 0)) return values;
        double interval = range / labelCount;
        if (interval < granularity) interval = granularity;
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        if ((int) (interval / magnitude) > 5) interval = Math.floor(10 * magnitude);
        for (double v = Math.ceil(min / interval) * interval; v <= max + 1e-4; v += interval) {
            values.add((float) v);
        }
        return values;
    }

    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getAxisLabel(value, this) : String.valueOf(Math.round(value));
    }
}
