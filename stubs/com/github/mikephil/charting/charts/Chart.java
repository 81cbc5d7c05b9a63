// Stand-in for MPAndroidChart's chart view (the library is not served): draws its data between
// its axes in a window of the x range that the user drags and pinches, and on a tap selects the
// nearest entry, draws the marker there and tells the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Keeps the visible x window as lowX and range, which drags, pinches and double taps change and
 * clampWindow then forces into the visible-range limits and the bounds that calcBounds takes from
 * the axes or the data. Each draw lays out the content rectangle from padding, label widths and
 * text height, draws grid and axis lines, lets the subclass draw its data clipped to that
 * rectangle, then labels, description, legend and marker. Selections go through highlightValue,
 * which calls the listener even when code rather than a tap makes them, unlike MPAndroidChart's
 * one-argument highlightValue, which does not call it.
 */
public abstract class Chart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private IMarker marker;
    private ChartData data;
    private Highlight highlighted;
    private OnChartValueSelectedListener listener;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean doubleTapZoom = true;
    private RectF markerBounds;

    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float xMin;
    protected float xMax = 1f;
    protected float yMin;
    protected float yMax = 1f;
    private float lowX;
    private float range = Float.NaN;
    private float minRange;
    private float maxRange = Float.MAX_VALUE;
    private float yRangeMin;
    private float yRangeMax = Float.MAX_VALUE;

    private final GestureDetector gestures;
    private final ScaleGestureDetector scales;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (content.width() <= 0) return false;
                getParent().requestDisallowInterceptTouchEvent(true);
                lowX += dx / content.width() * range;
                clampWindow();
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                highlightAt(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!doubleTapZoom || !scaleEnabled) return false;
                zoom(1.4f, e.getX());
                return true;
            }
        });
        scales = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleEnabled) return false;
                zoom(detector.getScaleFactor(), detector.getFocusX());
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public ChartData getData() {
        return data;
    }

    public void setData(ChartData data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    public RectF getMarkerBounds() {
        return highlighted == null ? null : markerBounds;
    }

    public void setPinchZoom(boolean enabled) {
        // Stored but never read in this stub, where a pinch only ever scales the x window; in
        // MPAndroidChart a pinch also scales the y axis, and this flag makes it scale x and y
        // together.
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapZoom = enabled;
    }

    public void setVisibleXRange(float min, float max) {
        minRange = min;
        maxRange = max;
        calcBounds();
    }

    public void setVisibleXRangeMaximum(float max) {
        maxRange = max;
        calcBounds();
    }

    public void setVisibleXRangeMinimum(float min) {
        minRange = min;
        calcBounds();
    }

    /**
     * The axis argument is ignored here, so one limit on the y span holds for the whole chart,
     * while MPAndroidChart keeps it separately for each axis.
     */
    public void setVisibleYRangeMaximum(float max, YAxis.AxisDependency axis) {
        yRangeMax = max;
        invalidate();
    }

    public void setVisibleYRangeMinimum(float min, YAxis.AxisDependency axis) {
        yRangeMin = min;
        invalidate();
    }

    public float getVisibleXRange() {
        return range;
    }

    public float getLowestVisibleX() {
        return lowX;
    }

    /** Scrolls so that x is the left edge of the window. */
    public void moveViewToX(float x) {
        calcBounds();
        lowX = x;
        clampWindow();
        invalidate();
    }

    /** Takes in changed data or axis bounds. */
    public void notifyDataSetChanged() {
        calcBounds();
        invalidate();
    }

    /** Selects h (null clears) and tells the listener. */
    public void highlightValue(Highlight h) {
        highlighted = h;
        Entry e = h == null ? null : entryFor(h);
        if (listener != null) {
            if (e == null) listener.onNothingSelected();
            else listener.onValueSelected(e, h);
        }
        invalidate();
    }

    /** Selects the entry drawn nearest to (px, py), if one lies within 40 dp. */
    public void highlightAt(float px, float py) {
        Highlight best = null;
        double bestDistance = dp(40);
        if (data != null) {
            for (int i = 0; i < data.getDataSetCount(); i++) {
                for (Entry e : data.getDataSetByIndex(i).getEntries()) {
                    double d = Math.hypot(xToPx(e.getX()) - px, yToPx(e.getY()) - py);
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = new Highlight(e.getX(), e.getY(), i);
                    }
                }
            }
        }
        highlightValue(best);
    }

    private Entry entryFor(Highlight h) {
        DataSet set = data == null ? null : data.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (Entry e : set.getEntries()) if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean scaled = scales.onTouchEvent(event);
        return gestures.onTouchEvent(event) || scaled || super.onTouchEvent(event);
    }

    private void zoom(float factor, float focusPx) {
        float focusX = pxToX(focusPx);
        range = range / factor;
        clampWindow();
        lowX = focusX - (focusPx - content.left) / Math.max(1f, content.width()) * range;
        clampWindow();
        invalidate();
    }

    private void calcBounds() {
        boolean empty = data == null || data.getEntryCount() == 0;
        xMin = xAxis.hasCustomMinimum() ? xAxis.getAxisMinimum() : empty ? 0f : data.getXMin();
        xMax = xAxis.hasCustomMaximum() ? xAxis.getAxisMaximum() : empty ? 1f : data.getXMax();
        if (xMax <= xMin) xMax = xMin + 1f;
        float dataYMin = empty ? 0f : data.getYMin();
        float dataYMax = empty ? 1f : data.getYMax();
        float pad = Math.max(1f, (dataYMax - dataYMin) * 0.1f);
        // Both sides map y through the left axis's bounds in this stub, so a custom minimum or
        // maximum on the right axis is never read, unlike MPAndroidChart, where each axis maps
        // values with its own range.
        yMin = axisLeft.hasCustomMinimum() ? axisLeft.getAxisMinimum() : dataYMin - pad;
        yMax = axisLeft.hasCustomMaximum() ? axisLeft.getAxisMaximum() : dataYMax + pad;
        if (yMax <= yMin) yMax = yMin + 1f;
        if (Float.isNaN(range)) range = xMax - xMin;
        clampWindow();
    }

    private void clampWindow() {
        range = Math.max(minRange, Math.min(maxRange, range));
        range = Math.max(1e-3f, Math.min(range, xMax - xMin));
        lowX = Math.max(xMin, Math.min(lowX, xMax - range));
    }

    protected float xToPx(float x) {
        return content.left + (x - lowX) / range * content.width();
    }

    protected float pxToX(float px) {
        return lowX + (px - content.left) / Math.max(1f, content.width()) * range;
    }

    protected float yToPx(float y) {
        float span = Math.max(yRangeMin, Math.min(yRangeMax, yMax - yMin));
        return content.bottom - (y - yMin) / span * content.height();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws the data sets inside content. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Float.isNaN(range)) calcBounds();
        paint.setTextSize(dp(xAxis.getTextSize()));
        float textHeight = paint.getFontSpacing();
        float leftLabels = axisLeft.getEnabled() && axisLeft.getDrawLabels() ? labelWidth(axisLeft) : 0f;
        float rightLabels = axisRight.getEnabled() && axisRight.getDrawLabels() ? labelWidth(axisRight) : 0f;
        boolean xLabels = xAxis.getEnabled() && xAxis.getDrawLabels();
        boolean bottom = xAxis.getPosition() == XAxis.BOTTOM;
        boolean legendShown = legend.getEnabled() && data != null && data.getDataSetCount() > 0;
        content.set(getPaddingLeft() + leftLabels + dp(8), getPaddingTop() + dp(8) + (xLabels && !bottom ? textHeight : 0),
                getWidth() - getPaddingRight() - rightLabels - dp(8),
                getHeight() - getPaddingBottom() - dp(8) - (xLabels && bottom ? textHeight : 0) - (legendShown ? textHeight : 0));
        if (content.width() <= 0 || content.height() <= 0) return;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.7f));
        if (xAxis.getEnabled() && xAxis.getDrawGridLines()) {
            paint.setColor(xAxis.getGridColor());
            paint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float x : xAxis.labelValues(lowX, lowX + range)) {
                canvas.drawLine(xToPx(x), content.top, xToPx(x), content.bottom, paint);
            }
        }
        YAxis yAxis = axisLeft.getEnabled() ? axisLeft : axisRight;
        if (yAxis.getEnabled() && yAxis.getDrawGridLines()) {
            paint.setColor(yAxis.getGridColor());
            paint.setPathEffect(yAxis.getGridDashPathEffect());
            for (float y : yAxis.labelValues(yMin, yMax)) {
                canvas.drawLine(content.left, yToPx(y), content.right, yToPx(y), paint);
            }
        }
        paint.setPathEffect(null);
        if (xAxis.getEnabled() && xAxis.getDrawAxisLine()) {
            paint.setColor(xAxis.getAxisLineColor());
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.getEnabled() && axis.getDrawAxisLine()) {
                paint.setColor(axis.getAxisLineColor());
                float x = axis == axisLeft ? content.left : content.right;
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }

        int clip = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(clip);

        paint.setStyle(Paint.Style.FILL);
        if (xLabels) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float y = bottom ? content.bottom + textHeight : content.top - dp(4);
            for (float x : xAxis.labelValues(lowX, lowX + range)) {
                canvas.drawText(xAxis.label(x), xToPx(x), y, paint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.getEnabled() || !axis.getDrawLabels()) continue;
            paint.setColor(axis.getTextColor());
            paint.setTextAlign(axis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = axis == axisLeft ? content.left - dp(4) : content.right + dp(4);
            for (float y : axis.labelValues(yMin, yMax)) {
                canvas.drawText(axis.label(y), x, yToPx(y) + textHeight / 3, paint);
            }
        }
        if (description.getEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right, content.bottom - dp(4), paint);
        }
        if (legendShown) {
            paint.setTextAlign(Paint.Align.LEFT);
            float x = content.left;
            float y = getHeight() - getPaddingBottom() - dp(4);
            for (DataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - textHeight / 2, x + textHeight / 2, y, paint);
                paint.setColor(legend.getTextColor());
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x + textHeight, y, paint);
                x += textHeight * 2 + paint.measureText(label);
            }
        }
        if (highlighted != null && marker != null) {
            Entry e = entryFor(highlighted);
            if (e != null) {
                highlighted.setDraw(xToPx(e.getX()), yToPx(e.getY()));
                marker.refreshContent(e, highlighted);
                markerBounds = marker.draw(canvas, highlighted.getDrawX(), highlighted.getDrawY());
            }
        }
    }

    private float labelWidth(AxisBase axis) {
        float width = 0f;
        for (float y : axis.labelValues(yMin, yMax)) width = Math.max(width, paint.measureText(axis.label(y)));
        return width + dp(4);
    }
}
