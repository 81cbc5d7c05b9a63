// Stand-in for MPAndroidChart's Legend (the library is not served): the data set labels with their
// colours, drawn under the chart.
package com.github.mikephil.charting.components;

/**
 * This stub is empty, while the library's Legend has layout and form options.
 */
public class Legend extends ComponentBase {
}
