/*
 * Whenever the chart moves sideways, hides the columnSys view of every attached column except the
 * one at the adapter's last position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.R

/**
 * Kind 1, the water tab's columns: once the chart scrolls, the amounts shown by taps
 * (IndexedItemClick) are hidden again; the newest column keeps its own.
 */
class IndexedScrollListener(val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Purely vertical or zero movement keeps the revealed amounts.
        if (dx == 0) return
        // With 10 items this is 9; with no adapter it is -1, and every attached child hides.
        val last = (recyclerView.adapter?.itemCount ?: 0) - 1
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            if (recyclerView.getChildAdapterPosition(child) != last) child.findViewById<View>(R.id.columnSys)?.hide()
        }
    }
}
