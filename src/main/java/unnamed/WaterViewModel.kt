package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink
import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel

// The water screens' names for the user-data view model and its water members.
typealias WaterViewModel = HealthViewModel

fun HealthViewModel.refresh() = reloadMeasurements()

fun HealthViewModel.isMlUnit() = isWaterUnitMl()

fun HealthViewModel.isSelectedUnit() = isWaterUnitMl()

fun HealthViewModel.getWaterList(): ArrayList<DayDrink> = getWaterData().listDay

val HealthViewModel.waterCache get() = WaterSaver(this)

/** Saves the current profile's water data through the view model; nothing when there is none. */
class WaterSaver(val viewModel: HealthViewModel) {
    fun update(model: WaterModel?) {
        if (model != null) viewModel.saveWaterData(model)
    }

    fun save(model: WaterModel?) = update(model)
}
