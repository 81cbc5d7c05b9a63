// Stand-in for MPAndroidChart's DataSet (the library is not served): a labelled list of entries
// drawn in one colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class DataSet {
    private final List<Entry> entries;
    private String label;
    /**
     * This stub starts black, while the library's default colour is a light blue.
     */
    private int color = Color.BLACK;
    private boolean drawValues = true;

    public DataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }
}
