// Stand-in for MPAndroidChart's IMarker (the library is not served): what a chart draws at the
// entry a touch selected.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.RectF;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * The library's marker has offset methods too, and its draw returns void.
 */
public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the point at (posX, posY) and returns where it was drawn. */
    RectF draw(Canvas canvas, float posX, float posY);
}
