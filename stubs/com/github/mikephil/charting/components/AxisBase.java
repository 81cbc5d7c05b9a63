// Stand-in for MPAndroidChart's AxisBase (the library is not served): bounds, label spacing,
// label formatter and line styling of a chart axis. Callers use the short names too:
// f = valueFormatter, g = axisLineColor, i = gridColor, t = gridDashPathEffect,
// p/q/r = drawGridLines/drawAxisLine/drawLabels, f(max), g(min), h(granularity), i(labelCount),
// a() = computeAxisValues().
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    public ValueFormatter f;
    public int g = Color.GRAY;
    public int i = Color.GRAY;
    public DashPathEffect t;
    public boolean p = true;
    public boolean q = true;
    public boolean r = true;
    private Float maximum;
    private Float minimum;
    private float granularity = 1f;
    private int labelCount = 6;

    public void f(float max) {
        maximum = max;
    }

    public void g(float min) {
        minimum = min;
    }

    public void h(float granularity) {
        this.granularity = granularity;
    }

    public void i(int count) {
        labelCount = Math.max(2, count);
    }

    /** Labels are worked out for the shown range when the chart draws. */
    public void a() {
    }

    public void computeAxisValues() {
        a();
    }

    public float getAxisMaximum() {
        return maximum == null ? Float.NaN : maximum;
    }

    public void setAxisMaximum(float max) {
        f(max);
    }

    public float getAxisMinimum() {
        return minimum == null ? Float.NaN : minimum;
    }

    public void setAxisMinimum(float min) {
        g(min);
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
        h(granularity);
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        i(count);
    }

    public ValueFormatter getValueFormatter() {
        return f;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        f = formatter;
    }

    public int getAxisLineColor() {
        return g;
    }

    public void setAxisLineColor(int color) {
        g = color;
    }

    public int getGridColor() {
        return i;
    }

    public void setGridColor(int color) {
        i = color;
    }

    public DashPathEffect getGridDashPathEffect() {
        return t;
    }

    public void setGridDashPathEffect(DashPathEffect effect) {
        t = effect;
    }

    public boolean getDrawGridLines() {
        return p;
    }

    public void setDrawGridLines(boolean draw) {
        p = draw;
    }

    public boolean getDrawAxisLine() {
        return q;
    }

    public void setDrawAxisLine(boolean draw) {
        q = draw;
    }

    public boolean getDrawLabels() {
        return r;
    }

    public void setDrawLabels(boolean draw) {
        r = draw;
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
        return f != null ? f.getAxisLabel(value, this) : String.valueOf(Math.round(value));
    }
}
