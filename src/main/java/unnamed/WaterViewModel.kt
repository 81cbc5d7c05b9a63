/*
 * Extension members that give the water screens their own names for HealthViewModel's calls. Each
 * one forwards to a single view-model member and keeps no state of its own.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel

// The water screens' names for the user-data view model and its water members.
typealias WaterViewModel = HealthViewModel

fun HealthViewModel.refresh() = reloadMeasurements()

fun HealthViewModel.isMlUnit() = isWaterUnitMl()

fun HealthViewModel.isSelectedUnit() = isWaterUnitMl()

fun HealthViewModel.getWaterList(): ArrayList<DayDrink> = getWaterData().listDay

/**
 * The getter builds a new WaterSaver on each read; since it holds only the view model, every
 * instance saves the same way.
 */
val HealthViewModel.waterCache get() = WaterSaver(this)

/** Saves the current profile's water data through the view model; nothing when there is none. */
class WaterSaver(val viewModel: HealthViewModel) {
    fun update(model: WaterModel?) {
        if (model != null) viewModel.saveWaterData(model)
    }

    fun save(model: WaterModel?) = update(model)
}

// The water tab's names for the same members.
fun HealthViewModel.isMilliliters() = isWaterUnitMl()

fun HealthViewModel.waterData(): WaterModel = getWaterData()

fun HealthViewModel.getWaterModel(): WaterModel = getWaterData()

fun HealthViewModel.getWaterGoal() = getDailyWaterGoal()

val HealthViewModel.rangeDayPicker get() = dayRangeState

/** Moves the picked range one day back; nothing without a range. */
fun HealthViewModel.prevDay() {
    val range = dayRangeState.value as RangeDayPicker? ?: return
    // Both ends move by the same 86,400,000 ms, so a range spanning seven days still spans seven,
    // one day earlier.
    dayRangeState.postValue(RangeDayPicker(range.start - DAY_MILLIS, range.end - DAY_MILLIS))
}

private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
