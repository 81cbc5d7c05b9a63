/*
 * Writes a dialog's value and unit into the add screen's BmiModel, the profile and the activity
 * flags, stores the model back in the view model, and redraws the labels.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewBmiActivity

/**
 * Kind 0 takes a weight in kg, kind 1 a height in cm, from the add screen's dialogs: the value and
 * the chosen unit go to the record and the profile, then the labels and preview are redrawn.
 * Used as a dismiss callback (the other kinds), it does nothing.
 */
class BmiDialogCallback(val activity: AddNewBmiActivity?, val kind: Int) : DoneCallback, () -> Unit {

    constructor(kind: Int) : this(null, kind)

    override fun invoke(value: Float, isMetric: Boolean) {
        val host = activity ?: return
        val viewModel = host.viewModel
        val bmi = viewModel.bmi.value ?: BmiModel()
        val profile = viewModel.userLiveData.value?.currentProfile
        // Any kind other than 0 takes the height path.
        if (kind == 0) {
            bmi.setWeight(value)
            profile?.unitWeight = isMetric
            host.isWeightKg = isMetric
        } else {
            bmi.setHeight(value)
            profile?.unitHeight = isMetric
            host.isHeightCm = isMetric
        }
        // LiveData notifies on every set, so reassigning the same object still reaches observers;
        // a new BmiModel created above is first stored here.
        viewModel.bmi.value = bmi
        AddNewBmiUiUpdater(host, if (kind == 0) 3 else 4).invoke(isMetric)
    }

    override fun invoke() {}
}
