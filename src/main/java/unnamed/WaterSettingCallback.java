/*
 * Applies a water setting chosen in WaterActivity, given as an amount and a unit flag, to the user
 * data held in the activity's view model. The type set at construction decides which field
 * receives the amount. Both branches otherwise follow the same order: set the unit, set the
 * amount, save the water data through the view model's water cache, then refresh the view model.
 * Each step re-reads the LiveData value, so null user data or null water data skips the setters,
 * yet save still runs and receives null.
 */
package unnamed;

import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel;
import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel;
import com.dorvetor.bloodpresure.bloodsugar.ui.water.WaterActivity;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WaterSettingCallback implements Function2 {
    public final int type;
    public final WaterActivity activity;

    public WaterSettingCallback(WaterActivity waterActivity, int type) {
        this.type = type;
        this.activity = waterActivity;
    }

    // Type 0 updates the daily goal, any other type updates the drink size.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        WaterActivity waterActivity = this.activity;
        // The unboxing casts expect a Float and a Boolean; a null for either throws
        // NullPointerException before any field changes.
        float amount = (Float) obj;
        boolean waterUnit = (Boolean) obj2;
        switch (i) {
            case 0:
                int stability = WaterActivity.stabilityFlags;
                HealthViewModel viewModel = waterActivity.getViewModel();
                MutableLiveData observableData = viewModel.getUserData();
                UserDataModel userDataModel = (UserDataModel) observableData.getValue();
                WaterModel waterData = userDataModel != null ? userDataModel.getWaterData() : null;
                if (waterData != null) {
                    // The unit is written before the amount, so both fields are changed on the
                    // same held WaterModel before it is saved.
                    waterData.setWaterUnit(waterUnit);
                }
                UserDataModel userDataModel2 = (UserDataModel) observableData.getValue();
                WaterModel waterData2 = userDataModel2 != null ? userDataModel2.getWaterData() : null;
                if (waterData2 != null) {
                    waterData2.setDailyGoal(amount);
                }
                WaterSaver roomManager = WaterViewModelKt.getWaterCache(viewModel);
                UserDataModel userDataModel3 = (UserDataModel) observableData.getValue();
                // Save receives whatever water data the LiveData holds at this point, including
                // null when no user data is present; the setters above changed that held object in
                // place.
                roomManager.save(userDataModel3 != null ? userDataModel3.getWaterData() : null);
                // Refresh comes last, after the updated data has been handed to the cache.
                WaterViewModelKt.refresh(viewModel);
                break;
            // For example, a callback built with type 1 and invoked with 250f and true sets the
            // unit flag to true and the drink size to 250 before saving.
            default:
                int stability2 = WaterActivity.stabilityFlags;
                HealthViewModel viewModel2 = waterActivity.getViewModel();
                MutableLiveData observableData2 = viewModel2.getUserData();
                UserDataModel userDataModel4 = (UserDataModel) observableData2.getValue();
                WaterModel waterData3 = userDataModel4 != null ? userDataModel4.getWaterData() : null;
                if (waterData3 != null) {
                    waterData3.setWaterUnit(waterUnit);
                }
                UserDataModel userDataModel5 = (UserDataModel) observableData2.getValue();
                WaterModel waterData4 = userDataModel5 != null ? userDataModel5.getWaterData() : null;
                if (waterData4 != null) {
                    waterData4.setDrinkSize(amount);
                }
                WaterSaver roomManager2 = WaterViewModelKt.getWaterCache(viewModel2);
                UserDataModel userDataModel6 = (UserDataModel) observableData2.getValue();
                roomManager2.save(userDataModel6 != null ? userDataModel6.getWaterData() : null);
                WaterViewModelKt.refresh(viewModel2);
                break;
        }
        // Function2 must return an Object, so Unit is returned and callers get no value back.
        return Unit.INSTANCE;
    }
}
