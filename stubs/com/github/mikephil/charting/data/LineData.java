// Stand-in for MPAndroidChart's LineData (the library is not served): the line data sets of a
// line chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData {
    public LineData(List<? extends DataSet> dataSets) {
        super(dataSets);
    }
}
