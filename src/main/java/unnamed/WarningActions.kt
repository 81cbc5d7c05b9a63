/*
 * Two callbacks handle the answers to the add-pressure screen's low/high warning, and both end in
 * the shared SaveAction, which closes the screen. TripleAction first reads the screen's current
 * reading and turns now plus REMIND_MINUTES into a minute of the day. It then hands both, with the
 * low or high texts, to the warning-alarm store.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewPressureActivity
import java.util.Calendar

/**
 * What the add-pressure screen does once its low/high warning is answered: it closes.
 */
typealias SaveAction = () -> Unit

/**
 * Cancel on the low/high warning: the reading stays saved and the screen closes.
 */
class PairedAction(val kind: Int, val activity: AddNewPressureActivity, val saveAction: SaveAction) : () -> Unit {
    override fun invoke() {
        saveAction()
    }
}

/**
 * Remind on the low/high warning: a warning alarm with the reading's values is set for a new
 * measurement in REMIND_MINUTES, then the screen closes.
 */
class TripleAction(
    val activity: AddNewPressureActivity,
    val pressureValue: BloodModel.PressureValue,
    val saveAction: SaveAction,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        val model = activity.viewModel.bloodModel.value
        val now = Calendar.getInstance()
        // The minute of the day wraps past midnight: at 23:45 this is 1425 + 30 = 1455, and 1455 %
        // 1440 = 15, so the alarm is at 00:15.
        val minute = (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + REMIND_MINUTES) % (24 * 60)
        // Only HYPOTENSION picks the low texts; every other value gets the high ones.
        val isLow = pressureValue == BloodModel.PressureValue.HYPOTENSION
        AppUtils.sharedPpInstance(activity).scheduleWarningAlarm(
            minute,
            model?.systolic ?: 0,
            model?.diastolic ?: 0,
            activity.getString(if (isLow) R.string.graph_name_1 else R.string.graph_name_6),
            activity.getString(if (isLow) R.string.hypotension_warning else R.string.hypertensive_warning)
        )
        saveAction()
    }

    companion object {
        const val REMIND_MINUTES = 30
    }
}
