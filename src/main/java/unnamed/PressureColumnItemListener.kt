/*
 * Handles a click on a column of the full-screen pressure chart. It hides the marker, then, if the
 * clicked column's view holder exists, sets the marker's text, background and rectangle icon from
 * the reading's pressure category. It then posts a ChartMarkerRunnable with the item view, column
 * line, index and model. activity supplies the binding and adapter, while hostActivity supplies
 * string resources and is also handed to the runnable.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnPressureActivity

class PressureColumnItemListener(
    val activity: FullScreenColumnPressureActivity,
    val hostActivity: FullScreenColumnPressureActivity,
) : OnColumnClickListener {

    override fun onColumnClick(idx: Int, view: View) {
        val binding = activity.binding

        // Hidden first, so a marker from an earlier click does not stay visible when the new
        // column has no view holder.
        binding.makerColumn.root.hide()

        // Null when the row at idx is not laid out, for example scrolled off, and then nothing
        // else happens.
        binding.chartColumn.findViewHolderForAdapterPosition(idx)?.itemView?.let {
            // The !! throws if the item layout has no columnLine view.
            val itemColumn: View = it.findViewById(R.id.columnLine)!!
            // getOrNull turns an idx past the end of itemBloods into null instead of an exception;
            // a null adapter also gives null.
            val bloodModel = activity.adapter?.let { adapter -> ArrayList(adapter.itemBloods).getOrNull(idx) }

            // Ordinal plus one maps categories to 1 through 6, so ordinal 2 selects graph_name_3,
            // background_color_3 and ic_rect_3. A missing model or pressure gives -1, and any
            // ordinal of 6 or more also falls to else.
            when (bloodModel?.pressure?.ordinal?.plus(1) ?: -1) {
                1 -> {
                    binding.makerColumn.contentText.text = hostActivity.getString(R.string.graph_name_1)
                    binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_1)
                    binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_1)
                }

                2 -> {
                    binding.makerColumn.contentText.text = hostActivity.getString(R.string.graph_name_2)
                    binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_2)
                    binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_2)
                }

                3 -> {
                    binding.makerColumn.contentText.text = hostActivity.getString(R.string.graph_name_3)
                    binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_3)
                    binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_3)
                }

                4 -> {
                    binding.makerColumn.contentText.text = hostActivity.getString(R.string.graph_name_4)
                    binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_4)
                    binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_4)
                }

                5 -> {
                    binding.makerColumn.contentText.text = hostActivity.getString(R.string.graph_name_5)
                    binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_5)
                    binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_5)
                }

                6 -> {
                    binding.makerColumn.contentText.text = hostActivity.getString(R.string.graph_name_6)
                    binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_6)
                    binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_6)
                }

                else -> {
                    // The runnable below is still posted in this case and receives the model as it
                    // is, possibly null.
                    binding.makerColumn.root.hide()
                }
            }

            // Posting defers the runnable to the marker's UI thread queue, so it runs after this
            // click handler has returned and the marker contents above are set.
            binding.makerColumn.root.post(
                ChartMarkerRunnable(
                    it,
                    activity,
                    itemColumn,
                    hostActivity,
                    idx,
                    bloodModel,
                    5
                )
            )
        }
    }
}
