/*
 * Responds to a tap on a column of the heart-rate chart by moving a marker over that column. It
 * first hides the marker, then finds the heart-rate record at the tapped position and gives the
 * marker the text, background and icon for that record's category. After a post, it positions the
 * marker from on-screen coordinates, asks the view model to rebuild its graph list for the
 * position and selected date, and shows the marker again. If the binding or the column's item view
 * is missing, the marker simply stays hidden.
 */
package unnamed


import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity

/**
 * Both constructor parameters have the activity type, and the code reads view bindings through
 * either one.
 */
class DoneHeartRateColumnClickHandler(
    val activity: DoneHeartRateActivity,
    val context: DoneHeartRateActivity
): OnColumnClickListener {

    override fun onColumnClick(position: Int, view: View) {
        // Hiding first keeps the marker from showing the previous column's content while it is
        // being updated and moved.
        activity.viewBinding?.let {
            AdViewUtils.hideView(it.makerColumn.rootView)
        }

        activity.viewBinding?.let { binding ->
            val item = binding.chartColumn.F(position)?.itemView
            item?.let {
                val lineColumn = it.findViewById<View>(R.id.columnLine)

                // The factory items are copied into a list and read with getOrNull, so an
                // out-of-range position yields null instead of throwing. A null record falls
                // through to the else branch, which leaves the marker's previous text and images
                // unchanged.
                val heartRateModel = activity.viewModelFactory
                    ?.let { factory -> ArrayList(factory.items) }
                    ?.getOrNull(position)
                val viewModel = heartRateModel?.let { model -> activity.viewModel.getHeartRateValue(model) }
                when (viewModel) {
                    TagUtils.HeartRateValue.RESTING_SLOW -> {
                        activity.viewBinding?.makerColumn?.contentText?.text = context.getString(R.string.graph_resting_1)
                        activity.viewBinding?.makerColumn?.contentLayout
                            ?.setBackgroundResource(R.drawable.background_color_rest_1)
                        activity.viewBinding?.makerColumn?.rectImage?.setImageResource(R.drawable.ic_rect_rest_1)
                    }
                    TagUtils.HeartRateValue.RESTING_NORMAL -> {
                        activity.viewBinding?.makerColumn?.contentText?.text = context.getString(R.string.graph_resting_2)
                        activity.viewBinding?.makerColumn?.contentLayout
                            ?.setBackgroundResource(R.drawable.background_color_rest_2)
                        activity.viewBinding?.makerColumn?.rectImage?.setImageResource(R.drawable.ic_rect_rest_2)
                    }
                    TagUtils.HeartRateValue.RESTING_FAST -> {
                        activity.viewBinding?.makerColumn?.contentText?.text = context.getString(R.string.graph_resting_3)
                        activity.viewBinding?.makerColumn?.contentLayout
                            ?.setBackgroundResource(R.drawable.background_color_rest_3)
                        activity.viewBinding?.makerColumn?.rectImage?.setImageResource(R.drawable.ic_rect_rest_3)
                    }
                    TagUtils.HeartRateValue.EXERCISE_WARM_UP -> {
                        activity.viewBinding?.makerColumn?.contentText?.text = context.getString(R.string.graph_exercise_1)
                        activity.viewBinding?.makerColumn?.contentLayout
                            ?.setBackgroundResource(R.drawable.background_color_exercise_1)
                        activity.viewBinding?.makerColumn?.rectImage?.setImageResource(R.drawable.ic_rect_exercise_1)
                    }
                    TagUtils.HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING -> {
                        activity.viewBinding?.makerColumn?.contentText?.text = context.getString(R.string.graph_exercise_2)
                        activity.viewBinding?.makerColumn?.contentLayout
                            ?.setBackgroundResource(R.drawable.background_color_exercise_2)
                        activity.viewBinding?.makerColumn?.rectImage?.setImageResource(R.drawable.ic_rect_exercise_2)
                    }
                    TagUtils.HeartRateValue.EXERCISE_HIGH_INTENSITY -> {
                        activity.viewBinding?.makerColumn?.contentText?.text = context.getString(R.string.graph_exercise_3)
                        activity.viewBinding?.makerColumn?.contentLayout
                            ?.setBackgroundResource(R.drawable.background_color_exercise_3)
                        activity.viewBinding?.makerColumn?.rectImage?.setImageResource(R.drawable.ic_rect_exercise_3)
                    }
                    TagUtils.HeartRateValue.EXERCISE_EXTREME -> {
                        activity.viewBinding?.makerColumn?.contentText?.text = context.getString(R.string.graph_exercise_4)
                        activity.viewBinding?.makerColumn?.contentLayout
                            ?.setBackgroundResource(R.drawable.background_color_exercise_4)
                        activity.viewBinding?.makerColumn?.rectImage?.setImageResource(R.drawable.ic_rect_exercise_4)
                    }
                    else -> {}
                }

                // Screen locations are read inside post so that they reflect layout after the
                // content changes above.
                activity.viewBinding?.makerColumn?.rootLayout?.post {
                    val locations1 = IntArray(2)
                    lineColumn.getLocationOnScreen(locations1)

                    val locations2 = IntArray(2)
                    it.getLocationOnScreen(locations2)

                    val locations3 = IntArray(2)
                    context.viewBinding?.graph?.getLocationOnScreen(locations3)

                    // x is the column line's screen x minus 88 dp, and y is the item's screen top
                    // relative to the graph's screen top. Example: line at x 400 px with 88 dp =
                    // 176 px gives 224; item top 900 and graph top 600 give y 300.
                    val sub1 = locations1[0] - dpToPx(88)
                    val sub2 = locations2[1] - locations3[1]

                    context.viewBinding?.makerColumn?.rootLayout?.x = sub1.toFloat()
                    context.viewBinding?.makerColumn?.rootLayout?.y = sub2.toFloat()
                    // The list is reset before it is updated, so each tap rebuilds it for the
                    // tapped position and the currently selected date.
                    activity.viewModel.resetHeartRateGraphList()
                    activity.viewModel.updateHeartRateGraphList(
                        position, activity.viewModel.state.value.selectedDate
                    )
                    // The marker is shown only after it has been moved, so it never appears at the
                    // old spot.
                    context.viewBinding?.makerColumn?.rootLayout?.let { marker ->
                        AdViewUtils.showView(marker)
                    }
                }
            }
        }
    }
}
