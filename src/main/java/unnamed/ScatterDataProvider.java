/*
 * Extends ChartComponent with one accessor that returns ScatterChartData.
 */
package unnamed;

public interface ScatterDataProvider extends ChartComponent {
  ScatterChartData getScatterData();
}
