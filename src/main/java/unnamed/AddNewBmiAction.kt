/*
 * Runs one of four follow-up actions on an AddNewBmiActivity, chosen by type. Type 0 finishes a
 * save: it marks app data as changed, then opens the done screen or returns through back
 * navigation. Type 1 shows one of the two native banner layouts and hides the other. Type 2
 * focuses the weight picker and raises the keyboard. Any other type closes the screen, opening
 * MainActivity first if this activity is the task root.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity

class AddNewBmiAction(val activity: AddNewBmiActivity, val type: Int) : Runnable {
    override fun run() {
        val newBmiActivity = activity
        when (type) {
            0 -> {
                AppUtils.mainApplication?.onDataChanged()
                val newBmiId = newBmiActivity.selectedBloodKey
                // A selectedBloodKey of 0 goes to DoneBmiActivity with key_from_edit set to false.
                // Any other key skips the done screen and returns with RESULT_OK through
                // onBackPressed.
                if (newBmiId == 0L) {
                    newBmiActivity.setResult(Activity.RESULT_OK)
                    val targetActivity = DoneBmiActivity()
                    val intent = Bundle().apply {
                        val newBmiEntity = newBmiActivity.viewModel.bmi.value
                        // Falls back to 0 when the view model holds no bmi value, so the done
                        // screen always receives a key.
                        putLong("key_old_heart_rate", newBmiEntity?.bloodKey ?: 0L)
                        putBoolean("key_from_edit", false)
                    }
                    ActivityNavigator.openScreen(newBmiActivity, targetActivity, intent)
                    newBmiActivity.finish()
                } else {
                    // Cleared before onBackPressed, so the back press two lines below runs with
                    // interception turned off.
                    newBmiActivity.interceptBack = false
                    newBmiActivity.setResult(Activity.RESULT_OK)
                    newBmiActivity.onBackPressed()
                }
            }

            1 -> {
                // Exactly one layout ends visible. If useNewBanner is true, layoutBannerNativeNew
                // is hidden and layoutBannerNative is shown; if false, the reverse happens.
                val anchorBannerAdView = if (newBmiActivity.useNewBanner) {
                    newBmiActivity.binding?.layoutBannerNativeNew?.let { view ->
                        ViewVisibility.hide(view)
                    }
                    newBmiActivity.binding?.layoutBannerNative
                } else {
                    newBmiActivity.binding?.layoutBannerNative?.let { view ->
                        ViewVisibility.hide(view)
                    }
                    newBmiActivity.binding?.layoutBannerNativeNew
                }
                anchorBannerAdView?.let { view ->
                    ViewVisibility.show(view)
                }
            }

            2 -> {
                newBmiActivity.binding?.pickerWeight?.let { view ->
                    view.requestFocus()
                }

                // With a null binding, focus is skipped and showSoftInput receives a null view.
                val mgr = newBmiActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mgr.showSoftInput(newBmiActivity.binding?.pickerWeight, InputMethodManager.SHOW_IMPLICIT)
            }

            else -> {
                // As task root, finishing alone would leave no screen beneath, so MainActivity is
                // opened before finish.
                if (newBmiActivity.isTaskRoot) {
                    ActivityNavigator.openScreen(newBmiActivity, MainActivity())
                    newBmiActivity.finish()
                } else {
                    // BusEventUpdate(true) is posted only when either value differs from its
                    // initial value and skipUpdateEvent is false. For example, a first value
                    // changed from 70 to 72 posts the event, while unchanged values post nothing.
                    if ((newBmiActivity.initialFirstValue != newBmiActivity.viewModel.getFirstValue() ||
                                newBmiActivity.initialSecondValue != newBmiActivity.viewModel.getSecondValue()) && !newBmiActivity.skipUpdateEvent
                    ) {
                        AppEventBus.getDefault().post(BusEventUpdate(true))
                    }
                    newBmiActivity.finish()
                }
            }
        }
    }
}
