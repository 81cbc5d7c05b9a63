/*
 * A one-shot callback that carries figures already worked out by its caller (total, last drink and
 * both shares); invoke only copies them into the water screen's views and ignores its argument.
 * runOnUiThread runs the block at once when already on the main thread and posts it otherwise.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.model.WaterDrink
import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel
import com.dorvetor.bloodpresure.bloodsugar.ui.water.WaterActivity

/**
 * Shows today's progress on the tracker, on the main thread: wave and label at the level of the capped
 * share (past the goal the label reads the uncapped percent), today's total and the last drink in the unit picked.
 */
class WaterProgressTask(
    val listDay: ArrayList<WaterDrink>,
    val activity: WaterActivity,
    val waterModel: WaterModel,
    val lastDrink: Float,
    val unit: String,
    val total: Float,
    val cappedPercentage: Float,
    val percentage: Float
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        activity.runOnUiThread {
            val binding = activity.binding
            // Millilitres show as whole numbers; ounces are ml times 0.033814024 with one decimal,
            // so 1500 ml gives "50.7". A comma from the locale becomes a dot before the unit is
            // appended.
            fun amount(ml: Float) = (if (waterModel.waterUnit) "%.0f".format(ml) else "%.1f".format(ml * 0.033814024f)).replace(",", ".") + unit
            // The share drunk as a wave level, on LabelView's 0.125..0.975 span, so the badge reads the share.
            val level = 0.125f + cappedPercentage * 0.85f
            // A capped share of 0.5 gives 0.125 + 0.425 = 0.55; 0 gives 0.125 and 1 gives 0.975.
            binding.waveView.setWaterLevelPercent(level)
            binding.labelView.animateWaterLevel(level, (percentage * 100).toInt())
            binding.waterTotal.text = amount(total)
            binding.waterLastValue.text = amount(lastDrink)
            binding.noDataGroup.visibility = if (listDay.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
