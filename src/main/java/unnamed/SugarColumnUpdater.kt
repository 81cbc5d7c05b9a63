/*
 * Updates the full-screen sugar column chart from observed values, branching on the kind fixed at
 * construction. Kind 0 receives user data but only reads the activity's unit setting. It sets the
 * sticky value text and the axis labels of both chart backgrounds for mmol or for the other unit.
 * Any other kind receives a SugarModel list, shows the date span it covers, picks the 15 or 36
 * scale background, and hands the list to the adapter before scrolling.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnSugarActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SugarColumnUpdater(
    private val activity: FullScreenColumnSugarActivity,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(listState: Any) {
        when (kind) {
            0 -> {
                val userData = listState as UserDataModel
                if (activity.viewModel.isUnitSugarMmol()) {
                    activity.binding.stickyValueColumn.setText(activity.getString(StringResourceIds.sugar_value))
                    // The mmol labels match each background's own scale: the 15 chart steps by 3
                    // and the 36 chart steps by 6.
                    activity.binding.backgroundColumnCHart15.label15.setText("15")
                    activity.binding.backgroundColumnCHart15.label12.setText("12")
                    activity.binding.backgroundColumnCHart15.label9.setText("9")
                    activity.binding.backgroundColumnCHart15.label6.setText("6")
                    activity.binding.backgroundColumnCHart15.label3.setText("3")
                    activity.binding.backgroundColumnCHart15.label00.setText("00")
                    activity.binding.backgroundColumnCHart35.label36.setText("36")
                    activity.binding.backgroundColumnCHart35.label30.setText("30")
                    activity.binding.backgroundColumnCHart35.label24.setText("24")
                    activity.binding.backgroundColumnCHart35.label18.setText("18")
                    activity.binding.backgroundColumnCHart35.label12.setText("12")
                    activity.binding.backgroundColumnCHart35.label6.setText("6")
                    activity.binding.backgroundColumnCHart35.label00.setText("0")
                } else {
                    activity.binding.stickyValueColumn.setText(activity.getString(StringResourceIds.sugar_value_new))
                    // Each label in the other unit is the mmol label times 18. For example, 15
                    // becomes 270, 3 becomes 54 and 36 becomes 648.
                    activity.binding.backgroundColumnCHart15.label15.setText("270")
                    activity.binding.backgroundColumnCHart15.label12.setText("216")
                    activity.binding.backgroundColumnCHart15.label9.setText("162")
                    activity.binding.backgroundColumnCHart15.label6.setText("108")
                    activity.binding.backgroundColumnCHart15.label3.setText("54")
                    activity.binding.backgroundColumnCHart15.label00.setText("0")
                    activity.binding.backgroundColumnCHart35.label36.setText("648")
                    activity.binding.backgroundColumnCHart35.label30.setText("540")
                    activity.binding.backgroundColumnCHart35.label24.setText("432")
                    activity.binding.backgroundColumnCHart35.label18.setText("324")
                    activity.binding.backgroundColumnCHart35.label12.setText("216")
                    activity.binding.backgroundColumnCHart35.label6.setText("108")
                    activity.binding.backgroundColumnCHart35.label00.setText("0")
                }
            }
            else -> {
                (listState as ArrayList<SugarModel>).let {
                    // onDataLoaded runs before the size check, so it is also called for an empty
                    // list.
                    activity.onDataLoaded()
                    // The text spans from the earliest to the latest timeTest, formatted as
                    // dd/MM/yyyy with Locale.US. An empty list makes both ends Date(0), which
                    // shows the epoch start in the default time zone.
                    activity.binding.homeDatePick.text = "${SimpleDateFormat("dd/MM/yyyy", Locale.US).format(
                        Date(it.minByOrNull { time -> time.timeTest }?.timeTest ?: 0)
                    )} - ${SimpleDateFormat("dd/MM/yyyy", Locale.US).format(
                        Date(it.maxByOrNull { time -> time.timeTest }?.timeTest ?: 0)
                    )}"
                    // With an empty list, the backgrounds and adapter are left as they were and
                    // only the date text changes.
                    if (it.size > 0) {
                        val maxNumber: Int
                        // A maximum at or below 15 chooses the 15 scale, so 15.0 stays on it and
                        // 15.1 switches to the 36 scale. Exactly one background is shown in either
                        // case.
                        if (activity.viewModel.getMaxBloodSugar() <= 15f) {
                            ViewVisibility.show(activity.binding.backgroundColumnCHart15.root)
                            ViewVisibility.hide(activity.binding.backgroundColumnCHart35.root)
                            maxNumber = 15
                        } else {
                            ViewVisibility.hide(activity.binding.backgroundColumnCHart15.root)
                            ViewVisibility.show(activity.binding.backgroundColumnCHart35.root)
                            maxNumber = 36
                        }
                        // When adapter is null, submitData is skipped but the scroll below still
                        // runs.
                        activity.adapter?.submitData(maxNumber, it, activity.viewModel.isUnitSugarMmol())
                        // Scrolls to the position equal to the list size, which moves the chart
                        // toward the end of the list.
                        activity.binding.chartColumn.scrollToPosition(it.size)
                    }
                }
            }
        }
    }
}
