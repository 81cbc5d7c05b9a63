/*
 * Fills the result screen for one reading, formatting its value in the unit that isUnitSugar
 * selects and handing the tag to SugarTagPoster, which runs inline.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity
import java.util.Date
import java.util.Locale

/**
 * Kind 23 shows one reading on the sugar result screen: its value in the chosen unit, its time,
 * and its category graph through SugarTagPoster.
 */
class PairArgRunnable(val kind: Int, val activity: DoneSugarActivity, val model: SugarModel) : Runnable {
    override fun run() {
        val isMmol = activity.viewModel.isUnitSugar()
        // Locale.US keeps a dot as the decimal sign, so 6.27 shows as "6.3".
        activity.viewBinding.pickerHeartRate.text = String.format(Locale.US, "%.1f", model.getBloodSugar(isMmol))
        activity.viewBinding.time.text = FormatUtils.formatDate(Date(model.timeTest))
        // The graph gets the no-argument getBloodSugar(), not the unit-chosen value shown above.
        SugarTagPoster(activity, model.tagSugar, model.getBloodSugar()).run()
    }
}
