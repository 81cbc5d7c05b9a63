package unnamed

import android.view.View

import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenWeightActivity

/**
 * Handles a tap on a weight chart column. It hides the marker, finds the tapped column's view and
 * its BmiModel, and restyles the marker for the BMI category numbered 1 to 8. Finally it posts
 * ChartMarkerRunnable to place and show the marker. Bindings, adapter and view model come from
 * activity, while colors and strings come from owner.
 */
class WeightSelectListener(
    val activity: FullScreenWeightActivity,
    val owner: FullScreenWeightActivity
    ) : OnColumnClickListener {

    override fun onColumnClick(index: Int, view: View) {
        // Hidden first, so an early return below leaves the marker hidden.
        activity.binding.makerColumn.root.hide()
        val column =
            activity.binding.chartColumn.findViewHolderForAdapterPosition(index)?.itemView ?: return
        // Throws if the column layout has no columnLine view.
        val lineView: View = column.findViewById(R.id.columnLine)!!
        // Reads from a copy of the adapter's items; null when there is no adapter or the index is
        // out of range.
        val model: BmiModel? = activity.adapter?.let { ArrayList(it.items).getOrNull(index) }
        val bmi: BmiModel.BmiValue? = model?.getBmiValue(activity.viewModel.isMaleUser())
        // Turns the category ordinal into a 1-based number: ordinal 0 gives 1 and ordinal 7 gives
        // 8; a missing model gives -1.
        val bmiInt = if (bmi == null) -1 else bmi.ordinal + 1

        val topic = bmiInt


        // Each branch sets white text and that category's string, background and rect image; -1 or
        // any value outside 1 to 8 matches nothing, so the marker keeps its previous styling.
        when (topic) {
            1 -> {
                activity.binding.makerColumn.contentText.setTextColor(owner.getColor(R.color.white))
                activity.binding.makerColumn.contentText.setText(owner.getString(R.string.bmi_value_1))
                activity.binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_bmi_1)
                activity.binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_bmi_1)

            }

            2 -> {
                activity.binding.makerColumn.contentText.setTextColor(owner.getColor(R.color.white))
                activity.binding.makerColumn.contentText.setText(owner.getString(R.string.bmi_value_2))
                activity.binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_bmi_2)
                activity.binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_bmi_2)

            }

            3 -> {
                activity.binding.makerColumn.contentText.setTextColor(owner.getColor(R.color.white))
                activity.binding.makerColumn.contentText.setText(owner.getString(R.string.bmi_value_3))
                activity.binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_bmi_3)
                activity.binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_bmi_3)
            }

            4 -> {
                activity.binding.makerColumn.contentText.setTextColor(owner.getColor(R.color.white))
                activity.binding.makerColumn.contentText.setText(owner.getString(R.string.bmi_value_4))
                activity.binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_bmi_4)
                activity.binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_bmi_4)
            }

            5 -> {
                activity.binding.makerColumn.contentText.setTextColor(owner.getColor(R.color.white))
                activity.binding.makerColumn.contentText.setText(owner.getString(R.string.bmi_value_5))
                activity.binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_bmi_5)
                activity.binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_bmi_5)
            }

            6 -> {
                activity.binding.makerColumn.contentText.setTextColor(owner.getColor(R.color.white))
                activity.binding.makerColumn.contentText.setText(owner.getString(R.string.bmi_value_6))
                activity.binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_bmi_6)
                activity.binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_bmi_6)
            }

            7 -> {
                activity.binding.makerColumn.contentText.setTextColor(owner.getColor(R.color.white))
                activity.binding.makerColumn.contentText.setText(owner.getString(R.string.bmi_value_7))
                activity.binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_bmi_7)
                activity.binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_bmi_7)
            }

            8 -> {
                activity.binding.makerColumn.contentText.setTextColor(owner.getColor(R.color.white))
                activity.binding.makerColumn.contentText.setText(owner.getString(R.string.bmi_value_8))
                activity.binding.makerColumn.contentLayout.setBackgroundResource(R.drawable.background_color_bmi_8)
                activity.binding.makerColumn.rectImage.setImageResource(R.drawable.ic_rect_bmi_8)
            }
        }


        // Posted to run on a later turn of the message loop; a missing model is replaced by a
        // default BmiModel.
        activity.binding.makerColumn.root.post(
            ChartMarkerRunnable(
                column,
                activity,
                lineView,
                owner,
                index,
                model ?: BmiModel(),
                7
            )
        )
    }

}
