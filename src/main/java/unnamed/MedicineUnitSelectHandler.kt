/*
 * Handles a unit choice for one medicine at one dose time on the add-medicine screen. It writes
 * the chosen unit's value into the view model's medicine data, then reads the stored unit back
 * through getMedUnit to refresh the row's unit label.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemAddOneMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineMedModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineUtils

class MedicineUnitSelectHandler(
    private val activity: AddNewMedicineActivity,
    private val medicineTimeId: Long,
    private val medicineMed: MedicineMedModel,
    private val binding: ItemAddOneMedicineBinding
) : Function1<MedicineUnit, Unit> {
    override fun invoke(unitMed: MedicineUnit) {
        val viewModel = activity.viewModel
        val medId = medicineMed.medId
        // set the unit on the matching med of the matching time
        viewModel.medicine.value?.listTime
            ?.firstOrNull { it.idTime == medicineTimeId }
            ?.listMedOfTime
            ?.firstOrNull { it.medId == medId }
            ?.unitMed = unitMed.value
        // The label is rebuilt from what the view model stores, not from unitMed. If the write
        // above found no match, it shows whatever getMedUnit returns for these ids.
        binding.itemMedicineUnitType.text = MedicineUtils.getUnitName(
            MedicineUtils.parseUnit(
                activity.viewModel.getMedUnit(
                    medicineTimeId,
                    medicineMed.medId
                )
            )
        )
    }
}
