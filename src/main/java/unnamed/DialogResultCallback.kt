/*
 * A one-argument function whose effect is chosen by kind; kinds other than 0 do nothing. For kind
 * 0, owner, data and extra must be the screen, the dose time and its row binding, or the casts
 * throw.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemAddTimeMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineTimeModel

/**
 * The result of a dialog, picked by [kind]. Kind 0: the time picker of a dose time on the add
 * medicine screen hands over the picked minutes since midnight; the time takes them and its row
 * shows the new time.
 */
class DialogResultCallback(val owner: Any?, val data: Any?, val extra: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val activity = owner as AddNewMedicineActivity
                val time = data as MedicineTimeModel
                // Minutes are stored, and the row label gets them times 60: 510 (8:30) reaches the
                // formatter as 30,600.
                time.timeInMinutes = value as Int
                (extra as ItemAddTimeMedicineBinding).itemTime.text = AppUtils.formatTimeSpannable(activity, time.timeInMinutes * 60)
            }
        }
    }
}
