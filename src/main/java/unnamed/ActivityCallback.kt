/*
 * Closes the add-medicine screen from a callback that may run off the main thread, by moving the
 * UI work onto the UI thread.
 */
package unnamed

import android.app.Activity
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity

/** Background step after the add-medicine save (kind 2): the open tabs reload, and the screen closes with RESULT_OK on the main thread. */
class ActivityCallback(val activity: AddNewMedicineActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument is ignored. setResult comes before finish, so the screen that opened this
        // one receives RESULT_OK.
        activity.runOnUiThread {
            AppUtils.mainApplication?.onDataChanged()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
