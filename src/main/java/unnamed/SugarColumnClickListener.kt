/*
 * Shows the marker for a tapped column of the sugar chart. Each click hides the marker, finds the
 * column's item view in the chart RecyclerView and its data in the chart adapter, sets the marker
 * text, background and rect image from the reading's sugar level, then posts a ChartMarkerRunnable
 * on the marker's root view.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity

/**
 * Both parameters are DoneSugarActivity: activity supplies the view binding and chart adapter and
 * goes to the runnable, while context only loads the marker strings.
 */
class SugarColumnClickListener(
    private val activity: DoneSugarActivity,
    private val context: DoneSugarActivity
) : OnColumnClickListener {
    /**
     * Every step re-reads viewBinding through a nullable cast, so a null binding makes it a no-op;
     * if the column's view holder is not laid out, the run block is skipped and the marker stays
     * hidden.
     */
    override fun onColumnClick(position: Int, view: View) {
        (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.root?.hideView()
        (activity.viewBinding as ActivityDoneSugarBinding?)?.chartColumn?.findViewHolderForAdapterPosition(position)?.itemView?.run {
            // The non-null assertion throws if the item layout has no view with id columnLine.
            val line: View = this.findViewById(R.id.columnLine)!!
            // getOrNull on a copy of the items yields null, not an exception, for an out-of-range
            // position or a missing adapter.
            val dataPosition = activity.chartAdapter?.let { ArrayList(it.items).getOrNull(position) }
            // A null item falls to the empty else branch, leaving the marker content from the
            // previous click.
            when (dataPosition?.getSugarValue()) {
                // Levels map to numbered resource sets: SUGAR_LOW uses 1, NORMAL 2, PRE_DIABETES
                // 3, EXTREME 4.
                SugarModel.SugarValue.SUGAR_LOW -> {
                    (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.contentText?.text =
                        context.getString(R.string.graph_sugar_value_1)
                    (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.contentLayout?.setBackgroundResource(
                        R.drawable.ic_graph_sugar_1
                    )
                    (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.rectImage?.setImageResource(
                        R.drawable.ic_rect_sugar_1
                    )
                }

                SugarModel.SugarValue.SUGAR_NORMAL -> {
                    (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.contentText?.text =
                        context.getString(R.string.graph_sugar_value_2)
                    (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.contentLayout?.setBackgroundResource(
                        R.drawable.ic_graph_sugar_2
                    )
                    (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.rectImage?.setImageResource(
                        R.drawable.ic_rect_sugar_2
                    )
                }

                SugarModel.SugarValue.SUGAR_PRE_DIABETES -> {
                    (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.contentText?.text =
                        context.getString(R.string.graph_sugar_value_3)
                    (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.contentLayout?.setBackgroundResource(
                        R.drawable.ic_graph_sugar_3
                    )
                    (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.rectImage?.setImageResource(
                        R.drawable.ic_rect_sugar_3
                    )
                }

                SugarModel.SugarValue.SUGAR_EXTREME -> {
                    (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.contentText?.text =
                        context.getString(R.string.graph_sugar_value_4)
                    (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.contentLayout?.setBackgroundResource(
                        R.drawable.ic_graph_sugar_4
                    )
                    (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.rectImage?.setImageResource(
                        R.drawable.ic_rect_sugar_4
                    )
                }

                else -> {}
            }

            (activity.viewBinding as ActivityDoneSugarBinding?)?.makerColumn?.root?.apply {
                // post runs the runnable after this handler returns; a missing item is replaced by
                // a default SugarModel.
                this.post(
                    ChartMarkerRunnable(
                        this@run,
                        activity,
                        line,
                        activity,
                        position,
                        dataPosition ?: SugarModel(),
                        3
                    )
                )
            }
        }
    }
}
