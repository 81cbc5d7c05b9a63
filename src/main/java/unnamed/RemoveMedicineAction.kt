/*
 * Deactivates one medicine in the current profile, publishes the active medicines to
 * bloodPressureState and then saves the user data.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel

class RemoveMedicineAction (
    private val viewModel: HealthViewModel,
    private val medicine: MedicineModel
) {
    suspend operator fun invoke() {
        // Finds the last entry with the same idMedicine; a missing profile, list or match yields
        // null, and then nothing is deactivated.
        val indexOf =
            (viewModel.userData.value as UserDataModel?)?.currentProfile?.listMed?.indexOfLast {
                it.idMedicine == medicine.idMedicine
            }?.takeIf { it >= 0 }
        if (indexOf != null) {
            (viewModel.userData.value as UserDataModel?)?.currentProfile?.listMed?.get(
                indexOf
            )?.isActive = false
        }

        val listMed = viewModel.getMedicineData()
        // Whether it is empty or not, the fresh list is published.
        if (listMed.isEmpty()) {
            // An empty list is published as a new empty ArrayList.
            viewModel.bloodPressureState.value = UIState.SuccessState(ArrayList<MedicineModel>())
        } else {
            // Only entries with isActive true are shown, so the one just deactivated drops out if
            // getMedicineData returns it.
            viewModel.bloodPressureState.value = UIState.SuccessState(listMed.filter { it.isActive })
        }

        // The user data holding the deactivated medicine is saved.
        viewModel.repository.updateUserData(viewModel.userData.value as UserDataModel?)
    }
}
