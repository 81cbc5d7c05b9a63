/*
 * Adds up today's drinks from the water model and works out their share of the daily goal, both as
 * a raw value and capped at 1. It then passes these values to WaterProgressTask, which runs
 * through AppUtils.runInBackground.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel
import com.dorvetor.bloodpresure.bloodsugar.ui.water.WaterActivity
import java.util.Calendar

class WaterProgressLoader(
    private val waterModel: WaterModel,
    private val activity: WaterActivity,
    private val date: String
)  {
    fun load() {
        var waterProgress = 0f
        var maxDrink = 0f

        val currentTime = Calendar.getInstance().timeInMillis
        // Uses the current time, not date; date is only passed on to the task.
        val listDay = waterModel.getListDrinkOfDay(currentTime)

        for (waterDrink in listDay) {
            waterProgress += waterDrink.waterDrink
        }

        // With a goal of 2000, drinks totalling 1500 give 0.75, and 2500 give 1.25, which is
        // capped to 1.
        val percentage = waterProgress / waterModel.realDailyGoal
        val cappedPercentage = if (percentage > 1) 1f else percentage

        if (listDay.size > 0) {
            // Takes the last entry's amount, not the largest.
            val element = listDay[listDay.size - 1]
            maxDrink = element.waterDrink
        }

        val task =
            WaterProgressTask(
                listDay,
                activity,
                waterModel,
                maxDrink,
                date,
                waterProgress,
                cappedPercentage,
                percentage)
        AppUtils.runInBackground { task(null) }
    }
}
