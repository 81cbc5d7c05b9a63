package unnamed

import android.app.Dialog
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiHeightBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiWeightBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewBmiActivity

class BmiDialogClickListener(
    val activity: AddNewBmiActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Modes 1, 2, 6 and 7 act without the canClick gate; every other mode checks canClick
        // first.
        when (mode) {
            0 -> {
                if (activity.canClick()) {
                    val binding = activity.binding
                    val rootView = if (binding is ActivityAddNewBmiBinding) binding.rootLayout else null
                    // With no BMI data yet, the height picker starts at 170.
                    val height = (activity.getViewModel().bmiLiveData.d() as? BmiModel)?.height ?: 170f
                    val metric = activity.getViewModel().useMetricHeight()
                    // The height dialog reports through callback kind 1, while the weight dialog
                    // uses kind 0.
                    val callback = BmiDialogCallback(activity, 1)

                    val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // -1 is MATCH_PARENT, so the dialog window fills the screen.
                        window?.setLayout(-1, -1)
                    }
                    val view = LayoutInflater.from(activity).inflate(R.layout.dialog_bmi_height, null)
                    val bindingDialog = DialogBmiHeightBinding.bind(view)

                    // The start value goes through the shared bmiScale field, which each later
                    // opening of this dialog overwrites.
                    BmiDialogHelper.bmiScale = height
                    // Blur is set up only when the activity binding yields a root layout to blur;
                    // otherwise the dialog opens unblurred.
                    if (rootView != null) {
                        // Blur the activity content behind the dialog
                        val blurView = bindingDialog.blurView
                        val algorithm: BlurBackend =
                            if (Build.VERSION.SDK_INT >= 31) ModernBlurBackend() else CompatBlurBackend(activity)
                        // The blur view's current instance is destroyed before a new controller
                        // replaces it.
                        blurView.a.destroy()
                        val blurController = BlurViewController(blurView, rootView, blurView.b, algorithm)
                        blurView.a = blurController
                        blurController.blurRadius = 5f
                    }
                    BmiDialogHelper.setupHeightPicker(bindingDialog, metric, BmiDialogHelper.bmiScale)

                    bindingDialog.unitSwitch.setOnCheckedChangeListener(BmiToggleListener(bindingDialog, 2))
                    bindingDialog.doneButton.setOnClickListener(BmiDoneListener(dialog, bindingDialog, callback, 2))
                    bindingDialog.closeButton.setOnClickListener(BmiDismissListener(dialog, 1))
                    bindingDialog.cancelButton.setOnClickListener(BmiDismissListener(dialog, 2))
                    // Feature requests must come before setContentView, because the platform
                    // throws once content is set.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    // Int.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor
                    // needs in order to take effect.
                    dialog.window?.addFlags(Int.MIN_VALUE)
                    dialog.window?.setStatusBarColor(activity.getColor(R.color.white))
                    val currentVisibility = dialog.window?.decorView?.systemUiVisibility
                    if (currentVisibility != null) {
                        // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, giving dark icons on the white
                        // status bar; existing bits are kept by OR-ing.
                        dialog.window?.decorView?.systemUiVisibility = currentVisibility or 8192
                    }
                    dialog.setContentView(view)

                    val window = dialog.window
                    if (window != null) {
                        // With decor fitting off, content draws behind the system bars, so insets
                        // are applied as padding afterwards.
                        DecorFitHelper.setDecorFitsSystemWindows(window, false)
                        val keyboardController = SoftKeyboardController(view)
                        val sdkInt = Build.VERSION.SDK_INT
                        // The insets controller is chosen by API level; each one wraps the same
                        // window and keyboard controller.
                        val controller = if (sdkInt >= 35) {
                            InsetsControllerApi35(window, keyboardController)
                        } else if (sdkInt >= 30) {
                            InsetsControllerApi30(window, keyboardController)
                        } else if (sdkInt >= 26) {
                            InsetsControllerApi26(window, keyboardController)
                        } else {
                            InsetsControllerLegacy(window, keyboardController)
                        }
                        controller.setLightStatusBars(true)
                    }

                    ViewInsetsUtil.applyPadding(78, bindingDialog.dialogContentDialog, true)
                    dialog.show()
                }
            }
            1 -> {
                activity.onItemClick()
            }
            2 -> {
                activity.onItemClick()
            }
            3 -> {
                if (activity.canClick()) {
                    // Without stored BMI data a fresh BmiModel is shown, and a missing profile
                    // counts as male with age 0.
                    val bmiModel = (activity.getViewModel().bmiLiveData.d() as? BmiModel) ?: BmiModel()
                    val rootView = (activity.binding as? ActivityAddNewBmiBinding)?.rootLayout
                    val isMale = (activity.getViewModel().userLiveData.d() as? UserDataModel)?.currentProfile?.userGenderMale ?: true
                    val age = (activity.getViewModel().userLiveData.d() as? UserDataModel)?.currentProfile?.age ?: 0
                    BmiDialogHelper.showBmiDetailDialog(
                        activity,
                        bmiModel,
                        rootView,
                        isMale,
                        age,
                        activity.getViewModel().useMetricWeight(),
                        activity.getViewModel().useMetricHeight(),
                        BmiEditCallback(1)
                    )
                }
            }
            4 -> {
                if (activity.canClick()) {
                    activity.onProtectedClick()
                }
            }
            5 -> {
                if (activity.canClick()) {
                    activity.onProtectedClick()
                }
            }
            6 -> {
                activity.onItemClick()
            }
            7 -> {
                activity.onBackPressed()
            }
            else -> {
                if (activity.canClick()) {
                    val binding = activity.binding
                    val rootView = if (binding is ActivityAddNewBmiBinding) binding.rootLayout else null
                    // With no BMI data yet, the weight picker starts at 65; the rest mirrors the
                    // height branch with weight layouts and listener kinds.
                    val weight = (activity.getViewModel().bmiLiveData.d() as? BmiModel)?.weight ?: 65f
                    val metric = activity.getViewModel().useMetricWeight()
                    val callback = BmiDialogCallback(activity, 0)

                    val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        window?.setLayout(-1, -1)
                    }
                    val view = LayoutInflater.from(activity).inflate(R.layout.dialog_bmi_weight, null)
                    val bindingDialog = DialogBmiWeightBinding.bind(view)

                    // As with height, the start value goes through the shared bmiOffset field.
                    BmiDialogHelper.bmiOffset = weight
                    if (rootView != null) {
                        // Blur the activity content behind the dialog
                        val blurView = bindingDialog.blurView
                        val algorithm: BlurBackend =
                            if (Build.VERSION.SDK_INT >= 31) ModernBlurBackend() else CompatBlurBackend(activity)
                        blurView.a.destroy()
                        val blurController = BlurViewController(blurView, rootView, blurView.b, algorithm)
                        blurView.a = blurController
                        blurController.blurRadius = 5f
                    }
                    BmiDialogHelper.setupWeightPicker(bindingDialog, metric, BmiDialogHelper.bmiOffset)

                    bindingDialog.unitSwitch.setOnCheckedChangeListener(BmiToggleListener(bindingDialog, 3))
                    bindingDialog.doneButton.setOnClickListener(BmiDoneListener(dialog, bindingDialog, callback, 3))
                    bindingDialog.closeButton.setOnClickListener(BmiDismissListener(dialog, 4))
                    bindingDialog.cancelButton.setOnClickListener(BmiDismissListener(dialog, 0))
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
                        DecorFitHelper.setDecorFitsSystemWindows(window, false)
                        val keyboardController = SoftKeyboardController(view)
                        val sdkInt = Build.VERSION.SDK_INT
                        val controller = if (sdkInt >= 35) {
                            InsetsControllerApi35(window, keyboardController)
                        } else if (sdkInt >= 30) {
                            InsetsControllerApi30(window, keyboardController)
                        } else if (sdkInt >= 26) {
                            InsetsControllerApi26(window, keyboardController)
                        } else {
                            InsetsControllerLegacy(window, keyboardController)
                        }
                        controller.setLightStatusBars(true)
                    }

                    ViewInsetsUtil.applyPadding(78, bindingDialog.dialogContentDialog, true)
                    dialog.show()
                }
            }
        }
    }
}
