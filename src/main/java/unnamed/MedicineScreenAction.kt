/*
 * A one-argument callback whose action code picks one of two jobs on the add-medicine screen.
 * Action 0 matches the activity's timeBindings map, keyed by time id, to a MedicineModel's
 * listTime: rows whose id left the model are removed from containerTimeLayout, rows still present
 * are rebound, and new ids get a freshly inflated row; days, date range and note are then shown.
 * Any other action takes a UserDataModel and, only when no medicine is selected yet, selects the
 * one matching medicineId, or null when medicineId is 0.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.transition.TransitionManager
import android.view.LayoutInflater
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemAddTimeMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel

class MedicineScreenAction(
    val activity: AddNewMedicineActivity,
    val action: Int
) : Function1<Any?, Unit> {

    /**
     * Cast on every read, so it is null whenever the activity binding is null; in the removal loop
     * that null skips the row via continue, which also leaves its timeBindings entry in place.
     */
    private val screenBinding: ActivityAddNewMedicineBinding?
        get() = activity.binding as ActivityAddNewMedicineBinding?

    override fun invoke(obj: Any?) {
        when (action) {
            0 -> {
                val medicineModel = obj as MedicineModel
                val timeBindings = activity.timeBindings

                // Collect the time rows that no longer exist in the model
                val removedIds = ArrayList<Long>()
                // Ids are gathered first and deleted in a second loop, so the map is not changed
                // while its entries are being iterated.
                for (entry in timeBindings.entries) {
                    val id = entry.key
                    if (medicineModel.listTime.firstOrNull { it.idTime == id } == null) {
                        removedIds.add(id)
                    }
                }
                for (id in removedIds) {
                    val itemBinding = timeBindings[id] ?: continue
                    val container = screenBinding?.containerTimeLayout ?: continue
                    val itemRoot = itemBinding.root
                    container.indexOfChild(itemRoot)
                    screenBinding?.containerTimeLayout?.removeView(itemRoot)
                    screenBinding?.rootLayout?.let { TransitionManager.beginDelayedTransition(it, null) }
                    timeBindings.remove(id)
                }

                // Refresh existing rows and remember the positions that still need a row
                val missingIndexes = ArrayList<Int>()
                // Indexes are recorded, not times; with listTime [a, b, c] where only b already
                // has a row, b is rebound, missingIndexes becomes [0, 2], and rows for a and then
                // c are added at the end of the container.
                medicineModel.listTime.forEachIndexed { index, time ->
                    if (timeBindings[time.idTime] != null) {
                        activity.bindTimeItem(time)
                    } else {
                        missingIndexes.add(index)
                    }
                }
                for (index in missingIndexes) {
                    val time = medicineModel.listTime.getOrNull(index) ?: continue
                    val inflater = LayoutInflater.from(activity)
                    val itemBinding = ItemAddTimeMedicineBinding.inflate(
                        inflater,
                        screenBinding?.containerTimeLayout,
                        false
                    )
                    timeBindings[time.idTime] = itemBinding
                    screenBinding?.rootLayout?.let { TransitionManager.beginDelayedTransition(it, null) }
                    screenBinding?.containerTimeLayout?.addView(itemBinding.root)
                    activity.bindTimeItem(time)
                }

                activity.showDays(medicineModel.days)
                activity.showDateRange(medicineModel.dateFrom, medicineModel.dateEnd)
                val description = medicineModel.description
                screenBinding?.noteEditText?.setText(description)
            }
            else -> {
                // obj must be a UserDataModel in this branch; any other type makes the cast throw
                // ClassCastException.
                val userDataModel = obj as UserDataModel
                val medData = userDataModel.medData
                // Selection happens once: after the view model holds a medicine, later user-data
                // updates change nothing. A nonzero medicineId with no matching idMedicine in
                // medData also selects nothing.
                if (activity.viewModel.selectedMedicine.value == null) {
                    if (activity.medicineId != 0L) {
                        val selected = medData.firstOrNull { it.idMedicine == activity.medicineId }
                        if (selected != null) {
                            activity.viewModel.selectMedicine(selected)
                        }
                    } else {
                        activity.viewModel.selectMedicine(null)
                    }
                }
            }
        }
    }
}
