/*
 * Shows the tooltip for a tapped chart column. kind picks both the list and the item source, and
 * the positioner is posted to the row so it runs later on the main thread.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentBmiBinding

/**
 * A tapped column of the BMI tab: kind 0 on the weight chart, 1 on the BMI chart. The marker is
 * placed over the column by ChartTooltipPositioner.
 */
class BmiColumnClick(val fragment: BmiFragment, val context: AppContext, val kind: Int) : OnColumnClickListener {
    override fun onColumnClick(position: Int, view: View) {
        val binding = fragment.binding as FragmentBmiBinding
        val list = if (kind == 0) binding.chartColumn else binding.chartColumnBmi
        // An off-screen column has no holder and a position past the items has no model; in either
        // case the tap is ignored.
        val item = list.findViewHolderForAdapterPosition(position)?.itemView ?: return
        val model = (if (kind == 0) fragment.bmiHelper?.items else fragment.tracker?.items)?.getOrNull(position) ?: return
        item.post(ChartTooltipPositioner(item, fragment, item.findViewById<View>(R.id.columnLine)!!, context, position, model, kind))
    }
}
