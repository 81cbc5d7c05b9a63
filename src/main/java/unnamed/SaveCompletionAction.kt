/*
 * Reads the medicine back from the activity's view model and schedules alarms only when one is
 * present and active. The callback's argument is not read.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity

/** After a medicine is saved, off the main thread: each of its dose times gets its alarm. */
class SaveCompletionAction(val activity: AddNewMedicineActivity, val unused: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val medicine = activity.viewModel.medicineLiveData.value ?: return
        if (medicine.isActive) MedicineAlarms.schedule(activity, medicine)
    }
}
