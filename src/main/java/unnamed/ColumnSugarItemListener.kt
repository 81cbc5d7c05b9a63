package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnSugarActivity

/**
 * Click listener for the full-screen sugar column chart; both constructor arguments are the same
 * activity type, one used for views and one for string lookups.
 */
class ColumnSugarItemListener(
    val activity: FullScreenColumnSugarActivity,
    val context: FullScreenColumnSugarActivity
) : OnColumnClickListener {
    override fun onItemClick(index: Int, view: View) {
        // The marker is hidden first, so a tap on a row that is not laid out (no view holder)
        // leaves it hidden rather than showing stale content.
        activity.binding.markerView.root.hideView()
        val itemView =
            activity.binding.chartRecycler.findViewHolderForAdapterPosition(index)?.itemView
        itemView?.let { item ->
            val parentItemView = item.findViewById<View>(R.id.columnLine)
            val sugarModel: SugarModel? =
                activity.columnAdapter?.let { ArrayList(it.items).getOrNull(index) }
            when (sugarModel?.sugarValue) {
                SugarModel.SugarValue.SUGAR_VALUE_1 -> {
                    activity.binding.markerView.column35Chart.text =
                        context.getString(R.string.graph_sugar_value_1)
                    activity.binding.markerView.column15Chart.setBackgroundResource(R.drawable.ic_graph_sugar_1)
                    activity.binding.markerView.backgroundLayout.setImageResource(R.drawable.ic_rect_sugar_1)
                }

                SugarModel.SugarValue.SUGAR_VALUE_2 -> {
                    activity.binding.markerView.column35Chart.text =
                        context.getString(R.string.graph_sugar_value_2)
                    activity.binding.markerView.column15Chart.setBackgroundResource(R.drawable.ic_graph_sugar_2)
                    activity.binding.markerView.backgroundLayout.setImageResource(R.drawable.ic_rect_sugar_2)
                }

                SugarModel.SugarValue.SUGAR_VALUE_3 -> {
                    activity.binding.markerView.column35Chart.text =
                        context.getString(R.string.graph_sugar_value_3)
                    activity.binding.markerView.column15Chart.setBackgroundResource(R.drawable.ic_graph_sugar_3)
                    activity.binding.markerView.backgroundLayout.setImageResource(R.drawable.ic_rect_sugar_3)
                }

                SugarModel.SugarValue.SUGAR_VALUE_4 -> {
                    activity.binding.markerView.column35Chart.text =
                        context.getString(R.string.graph_sugar_value_4)
                    activity.binding.markerView.column15Chart.setBackgroundResource(R.drawable.ic_graph_sugar_4)
                    activity.binding.markerView.backgroundLayout.setImageResource(R.drawable.ic_rect_sugar_4)
                }

                else -> {}
            }
            // Positioning is posted to the marker's queue so it runs after the text and drawables
            // set above have been applied.
            activity.binding.markerView.root.post(
                ChartMarkerRunnable(
                    itemView,
                    activity,
                    parentItemView,
                    context,
                    index,
                    sugarModel,
                    6
                )
            )
        }
    }

}
