// Stand-in for MPAndroidChart's BarChart (the library is not served): draws each entry as a bar
// from the bottom of the chart up to its value, the data sets side by side.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends Chart {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (getData() == null || getData().getDataSetCount() == 0) return;
        int sets = getData().getDataSetCount();
        float unit = xToPx(1f) - xToPx(0f);
        float width = unit * 0.8f / sets;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sets; i++) {
            DataSet set = getData().getDataSetByIndex(i);
            paint.setColor(set.getColor());
            for (Entry e : set.getEntries()) {
                float left = xToPx(e.getX()) - unit * 0.4f + i * width;
                canvas.drawRect(left, yToPx(e.getY()), left + width, content.bottom, paint);
            }
        }
    }
}
