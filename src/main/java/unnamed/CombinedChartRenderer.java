/*
 * Draws a combined chart by forwarding each drawing pass to every sub-renderer in list order. The
 * passes are behind, values, after and buffer setup. createRenderers rebuilds that list from the
 * chart's draw order, and it reaches the chart through a weak reference. Highlight drawing splits
 * the incoming array so that each sub-renderer gets only the entries tagged for its own data set,
 * plus the untagged ones. The renderers and tempList lists are not created in this class, so they
 * must be assigned before any pass runs.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Renderer class that is responsible for rendering multiple different data-types.
 */
public final class CombinedChartRenderer extends ChartDataRenderer {
    /**
     * Sub-renderers in draw order. createRenderers clears and refills this list, and every pass
     * walks it front to back.
     */
    public ArrayList<ChartDataRenderer> renderers;
    /**
     * The chart is held weakly, and both methods that read it return early once it has been
     * collected.
     */
    public WeakReference<Chart> chartRef;
    /**
     * A scratch list that drawHighlighted reuses for each sub-renderer. Its contents only matter
     * during one loop iteration.
     */
    public ArrayList tempList;

    public CombinedChartRenderer(ChartAnimation animator, ViewportBounds viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override
    public final void drawBehind(Canvas c) {
        for (ChartDataRenderer renderer : renderers) {
            renderer.drawBehind(c);
        }
    }

    @Override
    public final void drawAfter(Canvas c) {
        for (ChartDataRenderer renderer : renderers) {
            renderer.drawAfter(c);
        }
    }

    @Override
    public final void drawHighlighted(Canvas c, HighlightInfo[] indices) {
        // If the chart has been collected, no highlights are drawn at all.
        Chart chart = chartRef.get();
        if (chart == null) {
            return;
        }
        for (ChartDataRenderer renderer : renderers) {
            LineChartData data = null;
            if (renderer instanceof BarDataRenderer) {
                ((BarDataRenderer) renderer).provider.getBarData();
            } else if (renderer instanceof LineDataRenderer) {
                // Only this branch assigns data. The other branches call their getters but leave
                // data null, so their renderers take the -1 path.
                data = ((LineDataProvider) ((LineDataRenderer) renderer).provider).getLineData();
            } else if (renderer instanceof CandleDataRenderer) {
                ((CandleDataRenderer) renderer).provider.getCandleData();
            } else if (renderer instanceof ScatterDataRenderer) {
                ((ScatterDataRenderer) renderer).provider.getScatterData();
            } else if (renderer instanceof BubbleDataRenderer) {
                ((BubbleDataRenderer) renderer).provider.getBubbleData();
            }
            // A renderer without data gets only the highlights whose dataIndex is -1.
            int dataIndex = data == null ? -1
                    : ((CombinedData) chart.getData()).getAllData().indexOf(data);
            ArrayList tempList = this.tempList;
            // The list is cleared for each renderer, so one renderer's matches never carry over to
            // the next.
            tempList.clear();
            for (HighlightInfo h : indices) {
                // Example: if the line data sits at index 1 of the combined list, highlights with
                // dataIndex 1 or -1 go to the line renderer, and one with dataIndex 0 is skipped.
                if (h.dataIndex == dataIndex || h.dataIndex == -1) {
                    tempList.add(h);
                }
            }
            // The array is built fresh from tempList, so the sub-renderer keeps its own copy when
            // the list is cleared for the next renderer.
            renderer.drawHighlighted(c, (HighlightInfo[]) tempList.toArray(new HighlightInfo[tempList.size()]));
        }
    }

    @Override
    public final void drawValues(Canvas c) {
        for (ChartDataRenderer renderer : renderers) {
            renderer.drawValues(c);
        }
    }

    @Override
    public final void initBuffers() {
        for (ChartDataRenderer renderer : renderers) {
            renderer.initBuffers();
        }
    }

    /** Creates the sub-renderers in the chart's draw order; only line data gets a renderer. */
    public final void createRenderers() {
        ArrayList<ChartDataRenderer> renderers = this.renderers;
        // The list is cleared before the chart check, so a collected chart leaves it empty and
        // later passes draw nothing.
        renderers.clear();

        CombinedChart chart = (CombinedChart) chartRef.get();
        if (chart == null) {
            return;
        }

        // List order follows this array, so later entries draw over earlier ones on the canvas in
        // every pass.
        ChartDrawOrder[] orders = chart.getDrawOrder();

        for (ChartDrawOrder order : orders) {

            // The switch uses the ordinal, so reordering the ChartDrawOrder constants would change
            // which case each value reaches.
            switch (order.ordinal()) {
                case 0:
                    chart.getBarData();
                    break;
                case 1:
                    chart.getBubbleData();
                    break;
                case 2:
                    if (chart.getLineData() != null)
                        renderers.add(new LineDataRenderer(chart, animator, (ViewportBounds) viewPortHandler));
                    break;
                case 3:
                    chart.getCandleData();
                    break;
                case 4:
                    chart.getScatterData();
                    break;
            }
        }
    }
}
