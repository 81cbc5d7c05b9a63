/*
 * Serves as a one-argument callback whose mode picks a handler. Mode 0 posts a short delayed
 * action. Mode 1 seeds the view model's BMI from the user's saved records and writes the unit and
 * profile labels. Mode 2 renders a BmiModel into the pickers and date picker. Modes 3 and 4
 * relabel weight or height units and show the current value converted to them.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewBmiActivity
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class AddNewBmiUiUpdater(
    val activity: AddNewBmiActivity,
    val mode: Int
) : Function1<Any?, Any> {

    /**
     * The cast must match the mode or a ClassCastException is thrown; every mode other than 0 to 3
     * falls through to the height handler.
     */
    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> return invoke0(
                value as Boolean
            )

            1 -> return invoke1(
                value as UserDataModel
            )

            2 -> return invoke2(
                value as BmiModel?
            )

            3 -> return invoke3(
                value as Boolean?
            )

            else -> return invoke4(
                value as Boolean?
            )
        }
    }

    /**
     * The flag is ignored; the action runs on the main looper 50 ms later.
     */
    private fun invoke0(flag: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed(
            AddNewBmiAction(activity, 3), 50
        )
    }

    private fun invoke1(user: UserDataModel) {
        val data = user.bmiData
        // Seeding happens only while bmi is still null, so a repeat user update does not replace a
        // value already set.
        if (activity.viewModel.bmi.value == null) {
            // With a nonzero selected key the matching record is copied; if none matches, bmi
            // stays null.
            if (activity.selectedBloodKey != 0L) {
                data?.firstOrNull { it.bloodKey == activity.selectedBloodKey }
                    ?.let { activity.viewModel.bmi.postValue(it.copy()) }
            } else {
                // Otherwise the first record's weight and height are used, or 65 and 170 when
                // there are no records.
                activity.viewModel.bmi.postValue(
                    BmiModel(
                        weight = data?.firstOrNull()?.getWeight() ?: 65f,
                        height = data?.firstOrNull()?.getHeight() ?: 170f
                    ).copy()
                )
            }
        }
        // A missing profile or unit counts as kg and cm here, because only an explicit false turns
        // them off.
        activity.isWeightKg = user.currentProfile?.unitWeight != false
        activity.isHeightCm = user.currentProfile?.unitHeight != false
        // The label reads kg only when unitWeight is explicitly true, so a missing value shows lb.
        activity.binding?.pickerWeightTitle?.text =
            "${activity.getString(StringRes.weight)}(${
                activity.getString(if (user.currentProfile?.unitWeight == true) StringRes.kg
                else StringRes.lb)
            })"
        activity.binding?.pickerHeightTitle?.text =
            "${activity.getString(StringRes.height)}(${
                activity.getString(if (user.currentProfile?.unitHeight == true) StringRes.cm
                else StringRes.ft)
            })"
        val s = activity.getString(
            if (user.currentProfile?.userGenderMale == true) StringRes.male else StringRes.female
        )
        activity.binding?.apply {
            // With no current profile the age prints as null.
            profileTv.text = "${activity.getString(StringRes.gender)}: $s | ${activity.getString(StringRes.age_hint)}: ${user.currentProfile?.age}"
        }
    }

    private fun invoke2(data: BmiModel?) {
        val weightTest = data?.getWeight(activity.viewModel.useMetricWeight())
        // Rounds to one decimal, for example 72.46 becomes 724.6, then 725, then 72.5; a null
        // model shows 0.0.
        val tmpWeight = ((weightTest ?: 0f) * 10).roundToInt() / 10f
        val heightTest = data?.getHeight(activity.viewModel.useMetricHeight())
        val tmpHeight = ((heightTest ?: 0f) * 10).roundToInt() / 10f
        activity.binding?.pickerWeight?.text = "$tmpWeight"
        activity.binding?.pickerHeight?.text = "$tmpHeight"
        // A null model still updates the BMI display, using a default BmiModel.
        activity.updateBmi(data ?: BmiModel())
        // Without a saved test time the picker defaults to the current time.
        activity.binding?.dateTimePicker?.setDefaultDate(
            Date(data?.timeTest ?: Calendar.getInstance().timeInMillis)
        )
    }

    private fun invoke3(isKgNotLb: Boolean?) {
        try {
            activity.binding?.pickerWeightTitle?.text =
                if (isKgNotLb == true) "${activity.getString(StringRes.weight)}(${activity.getString(StringRes.kg)})"
                else "${activity.getString(StringRes.weight)}(${activity.getString(StringRes.lb)})"
            // The non-null assertion runs only when bmi has a value; with no value 65.0 is shown,
            // and a null flag throws into the catch after the title is already set.
            activity.binding?.pickerWeight?.text = "${
                (((((activity.viewModel.bmi.value as BmiModel?)?.getWeight(
                    isKgNotLb!!
                ) ?: 65f) * 10).roundToInt()) / 10f)
            }"
            (activity.viewModel.bmi.value as BmiModel?)?.let {
                activity.updateBmi(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun invoke4(isCmNotFt: Boolean?) {
        try {
            activity.binding?.pickerHeightTitle?.text =
                if (isCmNotFt == true) "${activity.getString(StringRes.height)}(${activity.getString(StringRes.cm)})"
                else "${activity.getString(StringRes.height)}(${activity.getString(StringRes.ft)})"
            // Same as the weight case: 170.0 is shown when bmi is empty, and a null flag is only
            // asserted when a value exists.
            activity.binding?.pickerHeight?.text = "${
                (((((activity.viewModel.bmi.value as BmiModel?)?.getHeight(
                    isCmNotFt!!
                ) ?: 170f) * 10).roundToInt()) / 10f)
            }"
            (activity.viewModel.bmi.value as BmiModel?)?.let {
                activity.updateBmi(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
