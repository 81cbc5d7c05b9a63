/*
 * A chart component contract that supplies the bubble chart data.
 */
package unnamed;

public interface BubbleDataProvider extends ChartComponent {
    BubbleChartData getBubbleData();
}
