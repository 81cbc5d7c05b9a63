// Stand-in for MPAndroidChart's LineChart (the library is not served): draws each data set as a
// line through its points with a dot on each point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Strokes each data set's entries as one path in list order, then dots each entry.
 */
public class LineChart extends Chart {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (getData() == null) return;
        for (DataSet set : getData().getDataSets()) {
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                if (first) path.moveTo(xToPx(e.getX()), yToPx(e.getY()));
                else path.lineTo(xToPx(e.getX()), yToPx(e.getY()));
                first = false;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(line == null ? 1.5f : line.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : set.getEntries()) {
                paint.setColor(line == null ? set.getColor() : line.getCircleColor());
                canvas.drawCircle(xToPx(e.getX()), yToPx(e.getY()), dp(line == null ? 3f : line.getCircleRadius()), paint);
                if (set.isDrawValuesEnabled()) {
                    // Values are rounded to whole numbers in the dot's color, unlike
                    // MPAndroidChart's value formatter and value text color.
                    canvas.drawText(String.valueOf(Math.round(e.getY())), xToPx(e.getX()), yToPx(e.getY()) - dp(6), paint);
                }
            }
        }
    }
}
