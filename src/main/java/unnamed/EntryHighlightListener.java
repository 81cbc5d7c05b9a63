package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * Listener that notifies when an entry was selected.
 */
public interface EntryHighlightListener {
    /**
     * Called when a value has been selected inside the chart.
     *
     * @param e The selected Entry.
     * @param h The corresponding highlight object that contains information about the highlighted position.
     */
    void onValueSelected(Entry e, HighlightInfo h);
}
