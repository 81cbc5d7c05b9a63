// Stand-in for MPAndroidChart's ChartData (the library is not served): the data sets of a chart
// and the bounds of their entries.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    private final List<DataSet> dataSets = new ArrayList<>();

    public ChartData(List<? extends DataSet> sets) {
        if (sets != null) dataSets.addAll(sets);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public DataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int getEntryCount() {
        int count = 0;
        for (DataSet set : dataSets) count += set.getEntryCount();
        return count;
    }

    public float getXMin() {
        // The stub scans all entries on each call, so edits show without notifyDataChanged, while
        // the library caches these bounds.
        float min = Float.MAX_VALUE;
        for (DataSet set : dataSets) for (Entry e : set.getEntries()) min = Math.min(min, e.getX());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (DataSet set : dataSets) for (Entry e : set.getEntries()) max = Math.max(max, e.getX());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (DataSet set : dataSets) for (Entry e : set.getEntries()) min = Math.min(min, e.getY());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (DataSet set : dataSets) for (Entry e : set.getEntries()) max = Math.max(max, e.getY());
        return max;
    }
}
