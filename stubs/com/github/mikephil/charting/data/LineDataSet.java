// Stand-in for MPAndroidChart's LineDataSet (the library is not served): a data set drawn as a
// line through its points, with a dot on each point.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet {
    /**
     * The library defaults to a 2.5 dp line and 8 dp circles.
     */
    private float lineWidth = 1.5f;
    private float circleRadius = 3f;
    private Integer circleColor;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public int getCircleColor() {
        return circleColor == null ? getColor() : circleColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }
}
