/*
 * Routes clicks from the BMI entry screen to one of several actions, chosen by the mode fixed at
 * construction, so one listener class serves many views. Mode 0 and the fallback branch build
 * nearly identical full-screen dialogs, one for height and one for weight. Each reads the current
 * BmiModel from the activity's view model, seeds a picker through BmiDialogHelper's shared fields,
 * and wires toggle, confirm and dismiss listeners before showing the dialog. Mode 3 passes the
 * same model and the user's profile to BmiDialogHelper.showBmiDetailDialog, and the other modes
 * forward to activity methods.
 */
package unnamed

import android.app.Dialog
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiHeightBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiWeightBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewBmiActivity

/**
 * mode selects the branch in onClick; any value outside 0 to 7, including a negative one, opens
 * the weight dialog.
 */
class BmiDialogClickListener(
    val activity: AddNewBmiActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // When the debounce check fails the whole branch is skipped, so repeated taps
                // inside the debounce window do nothing.
                if (activity.isDebounceElapsed()) {
                    val binding = activity.binding
                    // Blur needs the activity's root view. With any other binding type, rootView
                    // stays null and the blur setup below is skipped.
                    val rootView = if (binding is ActivityAddNewBmiBinding) binding.rootView else null
                    // Falls back to 170 when the LiveData holds no BmiModel or when getHeight
                    // yields null.
                    val height = (activity.viewModel.bmi.value as? BmiModel)?.getHeight() ?: 170f
                    val metric = activity.viewModel.useMetricHeight()
                    // The height branch passes 1 and the weight branch passes 0; the callback is
                    // handed to the OK button's listener.
                    val callback = BmiDialogCallback(activity, 1)

                    val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        window?.setLayout(-1, -1)
                    }
                    val view = LayoutInflater.from(activity).inflate(R.layout.dialog_bmi_height, null)
                    val bindingDialog = DialogBmiHeightBinding.bind(view)

                    // The starting height is stored in the shared BmiDialogHelper.bmiScale field
                    // and then read back from it as the picker's initial value.
                    BmiDialogHelper.bmiScale = height
                    if (rootView != null) {
                        // Blur the activity content behind the dialog
                        val blurView = bindingDialog.blurView
                        // API 31 and higher use ModernBlurBackend; older versions use
                        // CompatBlurBackend, which takes the activity.
                        val algorithm: BlurBackend =
                            if (Build.VERSION.SDK_INT >= 31) ModernBlurBackend() else CompatBlurBackend(activity)
                        blurView.setupWith(rootView, algorithm).setBlurRadius(5f)
                    }
                    BmiDialogHelper.setupHeightPicker(bindingDialog, metric, BmiDialogHelper.bmiScale)

                    // The toggle and OK listeners get mode 2 here, and the weight branch passes 3
                    // to the same classes.
                    bindingDialog.heightCheckBox.setOnCheckedChangeListener(BmiToggleListener(bindingDialog, 2))
                    bindingDialog.okButton.setOnClickListener(ChartMarkerClickListener(dialog, bindingDialog, callback, 2))
                    // The close icon and the outer root layout each get their own
                    // BmiDismissListener holding this dialog, with different modes.
                    bindingDialog.exitIcon.setOnClickListener(BmiDismissListener(dialog, 1))
                    bindingDialog.rootLayout.setOnClickListener(BmiDismissListener(dialog, 2))
                    // Window features must be requested before setContentView; this repeats the
                    // request already made in the apply block.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.window?.addFlags(Int.MIN_VALUE)
                    dialog.window?.setStatusBarColor(activity.getColor(R.color.white))
                    // The visibility bits are OR-ed into the current value instead of replacing
                    // it, so bits already set on the decor view are kept.
                    val currentVisibility = dialog.window?.decorView?.systemUiVisibility
                    if (currentVisibility != null) {
                        dialog.window?.decorView?.systemUiVisibility = currentVisibility or 8192
                    }
                    dialog.setContentView(view)

                    val window = dialog.window
                    if (window != null) {
                        // Turning off decor fitting lets the dialog draw under the system bars,
                        // which is why dialogContent gets padding below. The insets controller
                        // then asks for dark status bar icons to suit the white status bar color.
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
                    }

                    ViewInsetsUtil.applyPadding(78, bindingDialog.dialogContent, true)
                    // show() comes last, so the dialog appears only after its content, listeners
                    // and window settings are all in place.
                    dialog.show()
                }
            }
            1 -> {
                // Modes 1, 2 and 6 call onItemClick at once, without the debounce check.
                activity.onItemClick()
            }
            2 -> {
                activity.onItemClick()
            }
            3 -> {
                if (activity.isDebounceElapsed()) {
                    // With no stored model, an empty BmiModel() is passed. A missing profile
                    // defaults to male and age 0.
                    val bmiModel = (activity.viewModel.bmi.value as? BmiModel) ?: BmiModel()
                    val rootView = (activity.binding as? ActivityAddNewBmiBinding)?.rootView
                    val isMale = (activity.viewModel.userLiveData.value as? UserDataModel)?.currentProfile?.userGenderMale ?: true
                    val age = (activity.viewModel.userLiveData.value as? UserDataModel)?.currentProfile?.age ?: 0
                    // This callback is built with only the number, unlike the two picker
                    // callbacks, which also take the activity.
                    BmiDialogHelper.showBmiDetailDialog(
                        activity,
                        bmiModel,
                        rootView,
                        isMale,
                        age,
                        activity.viewModel.useMetricWeight(),
                        activity.viewModel.useMetricHeight(),
                        BmiDialogCallback(1)
                    )
                }
            }
            4 -> {
                // Modes 4 and 5 share the same debounced call to onProtectedClick.
                if (activity.isDebounceElapsed()) {
                    activity.onProtectedClick()
                }
            }
            5 -> {
                if (activity.isDebounceElapsed()) {
                    activity.onProtectedClick()
                }
            }
            6 -> {
                activity.onItemClick()
            }
            7 -> {
                // Back navigation runs at once, with no debounce gate.
                activity.onBackPressed()
            }
            else -> {
                // This is the weight counterpart of mode 0, with the same dialog setup but the
                // weight layout, a default of 65, the shared bmiOffset field and listener modes 3,
                // 4 and 0.
                if (activity.isDebounceElapsed()) {
                    val binding = activity.binding
                    val rootView = if (binding is ActivityAddNewBmiBinding) binding.rootView else null
                    // Falls back to 65 when there is no BmiModel or when getWeight yields null.
                    val weight = (activity.viewModel.bmi.value as? BmiModel)?.getWeight() ?: 65f
                    val metric = activity.viewModel.useMetricWeight()
                    val callback = BmiDialogCallback(activity, 0)

                    val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        window?.setLayout(-1, -1)
                    }
                    val view = LayoutInflater.from(activity).inflate(R.layout.dialog_bmi_weight, null)
                    val bindingDialog = DialogBmiWeightBinding.bind(view)

                    // Stored in the shared BmiDialogHelper.bmiOffset field, which
                    // setupWeightPicker receives as its initial value.
                    BmiDialogHelper.bmiOffset = weight
                    if (rootView != null) {
                        // Blur the activity content behind the dialog
                        val blurView = bindingDialog.blurView
                        val algorithm: BlurBackend =
                            if (Build.VERSION.SDK_INT >= 31) ModernBlurBackend() else CompatBlurBackend(activity)
                        blurView.setupWith(rootView, algorithm).setBlurRadius(5f)
                    }
                    BmiDialogHelper.setupWeightPicker(bindingDialog, metric, BmiDialogHelper.bmiOffset)

                    bindingDialog.weightCheckBox.setOnCheckedChangeListener(BmiToggleListener(bindingDialog, 3))
                    bindingDialog.okButton.setOnClickListener(ChartMarkerClickListener(dialog, bindingDialog, callback, 3))
                    bindingDialog.exitIcon.setOnClickListener(BmiDismissListener(dialog, 4))
                    bindingDialog.rootLayout.setOnClickListener(BmiDismissListener(dialog, 0))
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.window?.addFlags(Int.MIN_VALUE)
                    dialog.window?.setStatusBarColor(activity.getColor(R.color.white))
                    val currentVisibility = dialog.window?.decorView?.systemUiVisibility
                    if (currentVisibility != null) {
                        dialog.window?.decorView?.systemUiVisibility = currentVisibility or 8192
                    }
                    dialog.setContentView(view)

                    val window = dialog.window
                    if (window != null) {
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
                    }

                    ViewInsetsUtil.applyPadding(78, bindingDialog.dialogContent, true)
                    dialog.show()
                }
            }
        }
    }
}
