/*
 * Shows a marker for a tapped blood-pressure chart column. onColumnClick hides the marker, finds
 * the column's view holder and looks up the item at that position in a copy of the renderer's
 * list. It styles the marker's text, background and icon by pressure category, then posts a
 * ChartMarkerRunnable to the marker root's message queue.
 */
package unnamed

import android.content.ContextWrapper
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel

class PressureItemBinder(
    @JvmField val fragment: PressureFragment, @JvmField val resources: ContextWrapper
) : OnColumnClickListener {
    /**
     * If the position has no bound view holder, for example when it is scrolled off screen, the
     * only effect is the hidden marker.
     */
    override fun onColumnClick(position: Int, view: View) {
        val binding = fragment.binding.makerColumnBinding
        // Hiding first keeps a marker from an earlier tap from staying visible when this lookup
        // finds nothing.
        binding.root.hide()
        fragment.binding.chartColumn
            .findViewHolderForAdapterPosition(position)?.itemView?.let {
                val columnView = it.findViewById<View>(R.id.columnLine)!!

                // Work on a snapshot of the adapter's items
                val item =
                    fragment.renderer
                        ?.let { listener -> ArrayList(listener.itemBloods) }?.getOrNull(position)

                // item is null when there is no renderer or the position lies past the copied
                // list. That case, like any unmatched category, falls to else and keeps the marker
                // hidden, yet the runnable is still posted with the null item.
                when (item?.pressure) {
                    // Each category pairs a name string with the background and rect drawables of
                    // the same number, running from 1 for hypotension to 6 for hypertensive.
                    BloodModel.PressureValue.HYPOTENSION -> {
                        binding.contentText.text = resources.getString(R.string.graph_name_1)
                        binding.contentLayout
                            .setBackgroundResource(R.drawable.background_color_1)
                        binding.rectImage.setImageResource(R.drawable.ic_rect_1)
                    }

                    BloodModel.PressureValue.NORMAL -> {
                        binding.contentText.text = resources.getString(R.string.graph_name_2)
                        binding.contentLayout
                            .setBackgroundResource(R.drawable.background_color_2)
                        binding.rectImage.setImageResource(R.drawable.ic_rect_2)
                    }

                    BloodModel.PressureValue.ELEVATED -> {
                        binding.contentText.text = resources.getString(R.string.graph_name_3)
                        binding.contentLayout
                            .setBackgroundResource(R.drawable.background_color_3)
                        binding.rectImage.setImageResource(R.drawable.ic_rect_3)
                    }

                    BloodModel.PressureValue.HYPERTENSION_STAGE_1 -> {
                        binding.contentText.text = resources.getString(R.string.graph_name_4)
                        binding.contentLayout
                            .setBackgroundResource(R.drawable.background_color_4)
                        binding.rectImage.setImageResource(R.drawable.ic_rect_4)
                    }

                    BloodModel.PressureValue.HYPERTENSION_STAGE_2 -> {
                        binding.contentText.text = resources.getString(R.string.graph_name_5)
                        binding.contentLayout
                            .setBackgroundResource(R.drawable.background_color_5)
                        binding.rectImage.setImageResource(R.drawable.ic_rect_5)
                    }

                    BloodModel.PressureValue.HYPERTENSIVE -> {
                        binding.contentText.text = resources.getString(R.string.graph_name_6)
                        binding.contentLayout
                            .setBackgroundResource(R.drawable.background_color_6)
                        binding.rectImage.setImageResource(R.drawable.ic_rect_6)
                    }

                    else -> {
                        binding.root.hide()
                    }
                }

                // Posting defers the marker work until after this click handler returns, and the
                // runnable receives the item view, the column line, the position and the possibly
                // null item.
                binding.root.post(
                    ChartMarkerRunnable(
                        it, fragment, columnView, AppContext(resources, fragment), position, item, 9
                    )
                )
            }
    }
}
