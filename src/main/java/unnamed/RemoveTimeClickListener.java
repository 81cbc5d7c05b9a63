/*
 * Handles a click that removes a medicine from one time entry of the medicine being edited. After
 * a debounce check, it finds the entry whose id equals timeId in the view model's LiveData value
 * and removes the elements that IdMatchPredicate, built from medId, accepts. It then re-sets the
 * LiveData value so observers refresh, and hides the keyboard.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.MutableLiveData;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity;
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity;
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineMedModel;
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel;
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineTimeModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class RemoveTimeClickListener implements View.OnClickListener {
    public final AddNewMedicineActivity activity;
    public final long timeId;
    public final MedicineMedModel medicine;

    public RemoveTimeClickListener(AddNewMedicineActivity activity, long timeId, MedicineMedModel medicine) {
        this.activity = activity;
        this.timeId = timeId;
        this.medicine = medicine;
    }

    @Override
    public final void onClick(View it) {
        int i = AddNewMedicineActivity.SCREEN_ID;
        // The whole click is ignored unless the debounce check reports enough time has passed.
        if (this.activity.isDebounceElapsed()) {
            MedicineViewModel viewModel = this.activity.getViewModel();
            long medId = medicine.getMedId();
            MutableLiveData cacheStore = viewModel.getMedicineData();
            MedicineModel current = (MedicineModel) cacheStore.getValue();
            // A null model, a null list, no matching entry or a null medicine list each skip the
            // removal, but the value is still re-set and the keyboard hidden.
            if (current != null) {
                Iterable list = current.getListTime();
                if (list != null) {
                    Iterator iterator = list.iterator();
                    Object item;
                    // Find the time entry whose id matches timeId
                    do {
                        if (!iterator.hasNext()) {
                            item = null;
                            break;
                        }
                        item = iterator.next();
                    } while (((MedicineTimeModel) item).getIdTime() != timeId);
                    MedicineTimeModel medicineTimeModel = (MedicineTimeModel) item;
                    if (medicineTimeModel != null) {
                        ArrayList list2 = medicineTimeModel.getListMedOfTime();
                        if (list2 != null) {

                            // removeIf edits the list in place inside the current model, so the
                            // LiveData still holds the same object.
                            list2.removeIf(new IdMatchPredicate(medId, 1)::invoke);

                        }
                    }
                }
            }
            // setValue dispatches even with an unchanged object, which pushes the in-place edit to
            // observers.
            cacheStore.setValue(cacheStore.getValue());
            BaseAdsActivity.Companion.hideKeyboard(activity);
        }
    }
}
