/*
 * Turns a tap on a chart bar into a filled marker: the bar's view and its reading are looked up
 * first, and placing the marker is posted last.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentSugarBinding

/**
 * A tapped column of the sugar tab's chart: the marker takes the reading's category text and
 * colours, then ChartMarkerRunnable places it over the column.
 */
class SugarItemClick(val fragment: SugarFragment, val context: Context) : OnColumnClickListener {
    override fun onColumnClick(position: Int, view: View) {
        val binding = fragment.binding as FragmentSugarBinding
        // INVISIBLE rather than GONE keeps the marker's size in the layout while it is hidden.
        binding.makerColumn.root.visibility = View.INVISIBLE
        // A bar that is scrolled out of view has no holder, so the tap ends here and the marker
        // stays hidden.
        val itemView = binding.chartColumn.findViewHolderForAdapterPosition(position)?.itemView ?: return
        val model = fragment.chartAdapter?.items?.getOrNull(position) ?: return
        val band = model.getSugarValue().ordinal
        binding.makerColumn.contentText.text = context.getString(TITLES[band])
        binding.makerColumn.contentLayout.setBackgroundResource(GRAPHS[band])
        binding.makerColumn.rectImage.setImageResource(RECTS[band])
        // Posting runs the placement after this handler returns, once the new text and background
        // are set. context must be a ContextWrapper, or the cast throws.
        binding.makerColumn.root.post(
            ChartMarkerRunnable(itemView, fragment, itemView.findViewById<View>(R.id.columnLine)!!, context as ContextWrapper, position, model, 10)
        )
    }

    companion object {
        /**
         * All three arrays are indexed by the same ordinal as the chart's bar drawables, so each
         * must keep four entries in the same order.
         */
        val TITLES = intArrayOf(R.string.graph_sugar_value_1, R.string.graph_sugar_value_2, R.string.graph_sugar_value_3, R.string.graph_sugar_value_4)
        val GRAPHS = intArrayOf(R.drawable.ic_graph_sugar_1, R.drawable.ic_graph_sugar_2, R.drawable.ic_graph_sugar_3, R.drawable.ic_graph_sugar_4)
        val RECTS = intArrayOf(R.drawable.ic_rect_sugar_1, R.drawable.ic_rect_sugar_2, R.drawable.ic_rect_sugar_3, R.drawable.ic_rect_sugar_4)
    }
}
