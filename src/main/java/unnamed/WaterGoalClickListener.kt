/*
 * Handles clicks on the water screen, with type choosing the action: opening the current screen,
 * going back, running an activity action, or opening the daily water goal dialog. Types 0 and 2
 * and the goal dialog act only when activity.isClickAllowed() is true. Types 3 to 5 go through
 * ViewUtils.runOnClick with a WaterDialogAction. The goal dialog shows the stored goal in ml or
 * oz, and its checkbox, confirm and text listeners all work on one DialogWaterGoalBinding.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityWaterBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterGoalBinding
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.WaterActivity
import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur

/**
 * Each instance serves one button. Any type outside 0 to 5 opens the goal dialog.
 */
class WaterGoalClickListener(
    val activity: WaterActivity,
    val type: Int
) : View.OnClickListener {

    @SuppressLint("DefaultLocale")
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                if (activity.isClickAllowed()) {
                    // The screen id 4 is passed twice: in the bundle under key_current_screen and
                    // as the last argument to openScreen.
                    val bundle = Bundle().apply { putInt("key_current_screen", 4) }
                    ActivityNavigator.openScreen(activity, CurrentActivity(), bundle, 4)
                }
            }
            1 -> {
                // back
                activity.onBackPressed()
            }
            2 -> {
                if (activity.isClickAllowed()) {
                    activity.runAction(WaterActivityCallback(activity, 1))
                }
            }
            // view!! throws if onClick receives a null view.
            3 -> {
                ViewUtils.runOnClick(view!!, WaterDialogAction(activity, 2))
            }
            4 -> {
                ViewUtils.runOnClick(view!!, WaterDialogAction(activity, 0))
            }
            5 -> {
                ViewUtils.runOnClick(view!!, WaterDialogAction(activity, 1))
            }
            else -> {
                if (activity.isClickAllowed()) {
                    val root: ConstraintLayout? = (activity.binding as ActivityWaterBinding?)?.rootView
                    // With no user data or no water data, the goal falls back to 2000, which is
                    // treated as ml.
                    val userData = activity.viewModel.userData.getValue() as UserDataModel?

                    val dayGoal = userData?.waterData?.realDailyGoal ?: 2000f
                    val isMl = activity.viewModel.isMlUnit()
                    val callbackDone = WaterSettingCallback(activity, 0)
                    // A translucent theme with no title and MATCH_PARENT size make the dialog fill
                    // the screen.
                    val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    val inflater =
                        LayoutInflater.from(activity).inflate(R.layout.dialog_water_goal, null)
                    val binding = DialogWaterGoalBinding.bind(inflater)
                    // Blur is set up only when the activity binding has a root view. API 31 (S)
                    // and above use RenderEffectBlur; older versions use RenderScriptBlur.
                    root?.let {
                        val blurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(activity)
                        binding.blurView.setupWith(it, blurAlgorithm).setBlurRadius(5f)
                    }
                    if (isMl) {
                        binding.waterGoalCheckBox.isChecked = true
                        var dailyGoalMl = "0"
                        try {
                            // For example, 2000 ml shows as "2000". If formatting throws, the text
                            // stays "0".
                            dailyGoalMl = "%.0f".format(dayGoal)
                            dailyGoalMl = dailyGoalMl.replace(",", ".")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        binding.waterGoalEditText.setText(dailyGoalMl)
                        // Puts the cursor after the last character.
                        binding.waterGoalEditText.setSelection(
                            binding.waterGoalEditText.text?.length ?: 0
                        )
                        binding.inputErrorText.text = activity.getString(R.string.input_eror_ml)
                    } else {
                        binding.waterGoalCheckBox.isChecked = false
                        var dailyGoalOz = "0"
                        try {
                            // Converts ml to US fluid ounces: 2000 × 0.033814024 = 67.628, shown
                            // as "67.6". A locale that writes "67,6" is changed to "67.6" by the
                            // replace.
                            dailyGoalOz = "%.1f".format(dayGoal * 0.033814024f)
                            dailyGoalOz = dailyGoalOz.replace(",", ".")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        binding.waterGoalEditText.setText(dailyGoalOz)
                        binding.waterGoalEditText.setSelection(
                            binding.waterGoalEditText.text?.length ?: 0
                        )
                        binding.inputErrorText.text = activity.getString(R.string.input_eror_oz)
                    }
                    // The checkbox listener, the confirm listener and the text watcher all receive
                    // this same binding, so they act on the views filled above.
                    binding.waterGoalCheckBox.setOnCheckedChangeListener(
                        CheckedChangeListener(7, activity, binding)
                    )
                    // The confirm listener gets the dialog, the binding and callbackDone, a
                    // WaterSettingCallback with type 0.
                    binding.okText.setOnClickListener(
                        WaterGoalConfirmListener(dialog, binding, callbackDone, binding)
                    )
                    binding.waterGoalEditText.addTextChangedListener(
                        WaterGoalTextWatcher(binding, binding)
                    )

                    // Taps on the outer container and on the exit image go to DialogCloseListener,
                    // with types 4 and 5.
                    binding.containerLayout.setOnClickListener(
                        DialogCloseListener(
                            dialog, 4
                        )
                    )
                    binding.exitImage.setOnClickListener(DialogCloseListener(dialog, 5))
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    dialog.window?.statusBarColor = activity.getColor(R.color.white)
                    // OR-ing in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR keeps the flags already on the
                    // decor view and only adds dark status bar icons for the white status bar.
                    val flags = dialog.window?.decorView?.systemUiVisibility
                    if (flags != null) {
                        dialog.window?.decorView?.systemUiVisibility =
                            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                    // setDecorFitsSystemWindows(false) below lets the layout extend under the
                    // system bars, and the insets controller keeps light status bar appearance.
                    dialog.setContentView(inflater)
                    dialog.window?.let {
                        WindowCompat.setDecorFitsSystemWindows(it, false)
                        WindowInsetsControllerCompat(it, inflater).isAppearanceLightStatusBars = true
                    }
                    ViewResizer.adjust(78, binding.dialogContentLayout, true)
                    dialog.show()
                }
            }
        }
    }
}
