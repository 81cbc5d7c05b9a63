/*
 * Runs one of four follow-up steps on the add sugar screen, chosen by an action code: closing the
 * screen, setting up the sugar ruler for the chosen unit, finishing after a save, or switching the
 * banner shimmer. Each step reads and writes state on the owning activity and its binding. Binding
 * access is null-safe, so a missing view is skipped.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.widget.rulerPicker.RulerValuePicker
import kotlin.math.roundToInt

class AddSugarActionRunnable(val activity: AddNewSugarActivity, val action: Int) :
    Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // When this activity is the task root, MainActivity is opened before finishing, so
                // the app still has a screen to show.
                if (activity.isTaskRoot) {
                    ActivityNavigator.openScreen(activity, MainActivity(), null, 6)
                    activity.finish()
                } else {
                    activity.finish()
                }
            }

            1 -> {
                val rulerValuePicker: RulerValuePicker?
                val currentSugarTextView: TextView?

                val isMmolUnit = activity.viewModel.isSugarUnit()

                activity.binding?.heartRateValueCheck?.isChecked =
                    isMmolUnit

                // The ruler counts in tenths. In mmol/L the range 10 to 355 covers 1.0 to 35.5, so
                // a value of 5.5 selects 55 and the label shows 5.5.
                if (isMmolUnit) {
                    rulerValuePicker = activity.binding?.sugarRulerPicker
                    rulerValuePicker?.setMinMaxValue(10, 355)
                    rulerValuePicker?.selectValue((activity.sugarValue * 10).roundToInt())
                    rulerValuePicker?.setFloatView(true)
                    currentSugarTextView = activity.binding?.currentSugarLabel
                    currentSugarTextView?.text = String.format("%.1f", activity.sugarValue)
                } else {
                    // mg/dL scale: mmol/L values multiplied by 18.0182
                    rulerValuePicker = activity.binding?.sugarRulerPicker
                    rulerValuePicker?.setMinMaxValue(180, 6305)
                    // The same 5.5 mmol/L becomes 5.5 × 10 × 18.0182 = 991.0, which rounds to 991,
                    // and the label shows 99.1.
                    rulerValuePicker?.selectValue((activity.sugarValue * 10 * 18.0182f).roundToInt())
                    rulerValuePicker?.setFloatView(true)
                    currentSugarTextView = activity.binding?.currentSugarLabel
                    currentSugarTextView?.text = String.format("%.1f", activity.sugarValue * 18.0182f)
                }
            }

            2 -> {
                AppUtils.mainApplication?.onDataChanged()
                // A recordId of 0 marks a new record. It leads to the done screen with the
                // previous bloodKey, or 0 when no sugar data is loaded.
                if (activity.recordId == 0L) {
                    activity.setResult(Activity.RESULT_OK)
                    val bundle = Bundle()
                    val oldValue = activity.viewModel.sugarData.value?.bloodKey ?: 0L
                    bundle.putLong("key_old_heart_rate", oldValue)
                    bundle.putBoolean("key_from_edit", false)
                    ActivityNavigator.openScreen(activity, DoneSugarActivity(), bundle, 4)
                    activity.finish()
                } else {
                    activity.setResult(Activity.RESULT_OK)
                    activity.askBeforeExit = false
                    activity.onBackPressed()
                }
            }

            else -> {
                // Only the layout chosen by showMainBanner shows its shimmer, and the other layout
                // has its shimmer hidden.
                val layout: BannerNativeContainerLayout? = if (activity.showMainBanner) {
                    activity.binding?.bannerNativeNewLayout?.hideShimmer()
                    activity.binding?.bannerNativeLayout
                } else {
                    activity.binding?.bannerNativeLayout?.hideShimmer()
                    activity.binding?.bannerNativeNewLayout
                }
                layout?.showShimmer()
            }
        }
    }

}
