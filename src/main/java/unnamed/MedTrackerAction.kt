package unnamed

import android.os.Bundle
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel

/**
 * The med tracker's answer to the alarm permission check (ActionFunction kind 20, after the reward
 * ad): once exact alarms may be set, the add-medicine screen opens. [medicine] is the entry to
 * open, null for a new one; [kind] is the step (0, the only one the app builds).
 */
class MedTrackerAction(
    val fragment: MedTrackerFragment,
    val medicine: Any?,
    val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) return
        val context = fragment.context ?: return
        ActivityNavigator.openScreen(context, AddNewMedicineActivity(), (medicine as? MedicineModel)?.let {
            Bundle().apply { putLong(AddNewMedicineActivity.KEY_ID_MEDICINE, it.idMedicine) }
        })
    }
}
