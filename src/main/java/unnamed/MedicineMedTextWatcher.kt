/*
 * Keeps one medicine entry of one time slot in AddNewMedicineActivity in step with an EditText,
 * where mode 0 treats the text as a dose and any other mode treats it as a name. The writes happen
 * in onTextChanged. It finds the time by timeId and the medicine by medModel.medId inside the view
 * model's current medicineLiveData value, and sets the field on that object in place.
 * afterTextChanged only routes a non-null Editable to the per-mode edit handlers.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineMedModel

class MedicineMedTextWatcher(
    private val activity: AddNewMedicineActivity,
    private val timeId: Long,
    private val medModel: MedicineMedModel,
    private val mode: Int
) : TextWatcher {

    /**
     * A null Editable makes the method return before either handler runs.
     */
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                applyDoseEdit(s ?: return)
            }

            else -> {
                applyNameEdit(s ?: return)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Mode 0 edits the dose, any other mode edits the name
        when (mode) {
            0 -> {
                applyDoseChange(start, before, count, s)
            }

            else -> {
                applyNameChange(start, before, count, s)
            }
        }
    }

    /**
     * The three ints arrive in onTextChanged's order (start, before, count) under other names, and
     * only s is read.
     */
    private fun applyNameChange(
        start: Int,
        count: Int,
        after: Int,
        s: CharSequence?
    ) {
        val vm = activity.viewModel
        val oldMedId = medModel.medId
        val newMedName = s.toString()
        // Each lookup uses a safe call, so nothing is written if the LiveData has no value, no
        // time matches timeId, or no medicine matches the id. Changing a property in place does
        // not call setValue, so observers are not notified.
        vm.medicineLiveData.value?.listTime?.find { it.idTime == timeId }?.listMedOfTime?.find { it.medId == oldMedId }?.medName =
            newMedName
    }

    private fun applyDoseChange(
        start: Int,
        count: Int,
        after: Int,
        s: CharSequence?
    ) {
        val vm = activity.viewModel
        val oldMedId = medModel.medId
        // Text that does not parse as a float falls back to 1f, for example "2.5" gives 2.5f while
        // "" or "abc" gives 1f.
        val newNumberMed = s.toString().toFloatOrNull() ?: 1f
        vm.medicineLiveData.value?.listTime?.find { it.idTime == timeId }?.listMedOfTime?.find { it.medId == oldMedId }?.numberMed =
            newNumberMed
    }

    private fun applyNameEdit(s: Editable) {

    }

    private fun applyDoseEdit(s: Editable) {

    }
}
