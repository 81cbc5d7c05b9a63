/*
 * Clears the screen's datePicker field on any dismiss; kind is stored but never read here.
 */
package unnamed

import android.content.DialogInterface
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity

/** Dismiss listener of the add-medicine date pickers (kind 1 start, 0 end): the screen drops its picker. */
class DateSelectedListener(val activity: AddNewMedicineActivity, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.datePicker = null
    }
}
