/*
 * Reacts to a tap on one column of the full-screen sugar chart by filling and placing a shared
 * marker view. It hides the marker, finds the tapped row's view and its SugarModel in the adapter,
 * and then styles the marker's text, background and image by the model's sugar category. The final
 * placement is handed to a ChartMarkerRunnable that is posted to the marker's root view. Both
 * constructor parameters are of the activity type, and the code reads from both of them.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnSugarActivity

class ColumnSugarItemListener(
    val activity: FullScreenColumnSugarActivity,
    val context: FullScreenColumnSugarActivity
) : OnColumnClickListener {
    override fun onColumnClick(index: Int, view: View) {
        // The marker is hidden first and is only filled and positioned again by the posted
        // runnable.
        activity.binding.makerColumn.root.hideView()
        val itemView =
            activity.binding.chartColumn.findViewHolderForAdapterPosition(index)?.itemView
        itemView?.let { item ->
            val parentItemView = item.findViewById<View>(R.id.columnLine)!!
            val sugarModel: SugarModel? =
                activity.adapter?.let { ArrayList(it.items).getOrNull(index) }
            // A null model or an unlisted category skips styling, and the marker keeps whatever
            // text and images it had before.
            when (sugarModel?.getSugarValue()) {
                SugarModel.SugarValue.SUGAR_LOW -> {
                    activity.binding.makerColumn.contentText.text =
                        context.getString(R.string.graph_sugar_value_1)
                    activity.binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.ic_graph_sugar_1)
                    activity.binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_sugar_1)
                }

                SugarModel.SugarValue.SUGAR_NORMAL -> {
                    activity.binding.makerColumn.contentText.text =
                        context.getString(R.string.graph_sugar_value_2)
                    activity.binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.ic_graph_sugar_2)
                    activity.binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_sugar_2)
                }

                SugarModel.SugarValue.SUGAR_PRE_DIABETES -> {
                    activity.binding.makerColumn.contentText.text =
                        context.getString(R.string.graph_sugar_value_3)
                    activity.binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.ic_graph_sugar_3)
                    activity.binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_sugar_3)
                }

                SugarModel.SugarValue.SUGAR_EXTREME -> {
                    activity.binding.makerColumn.contentText.text =
                        context.getString(R.string.graph_sugar_value_4)
                    activity.binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.ic_graph_sugar_4)
                    activity.binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_sugar_4)
                }

                else -> {}
            }
            // post defers placement to a later pass of the view's message queue, after hideView. A
            // null model is replaced by a default SugarModel.
            activity.binding.makerColumn.root.post(
                ChartMarkerRunnable(
                    itemView,
                    activity,
                    parentItemView,
                    context,
                    index,
                    sugarModel ?: SugarModel(),
                    6
                )
            )
        }
    }

}
