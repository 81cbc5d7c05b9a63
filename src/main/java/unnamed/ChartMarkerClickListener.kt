/*
 * Turns one click into one of many unrelated actions, chosen by the integer type given at
 * construction, and reads the three untyped constructor values as whatever that branch needs. The
 * time branch builds a full-screen dialog holding a time picker. It then wires that dialog's
 * button to a second instance of this class with type 4, so confirming a time runs the
 * DialogResultCallback and then closes the dialog. Other branches read a checkbox from a dialog
 * binding and pass its state to a callback, or hand a measurement model and a backdrop layout to
 * PopupDialogs or BmiDialogHelper. The reminder branch saves, reschedules and confirms an alarm.
 * Every branch uses unchecked casts, so a type code paired with the wrong objects fails only when
 * the click arrives.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupMenu

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityCurrentBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneMeasureBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDonePressureBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFullColumnBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFullColumnSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFullColumnWeightBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMainBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiHeightBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiWeightBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWarningBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterUnitBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemAddTimeMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.PopupReminderBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.PopupTimeBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineTimeModel
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnHeartActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenWeightActivity

import unnamed.BlurAlgorithm
import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur

import kotlin.jvm.internal.Ref

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * owner, data and extra have no fixed types, and their roles change per branch; for type 4, owner
 * is the PopupTimeBinding, data is the DialogResultCallback and extra is the Dialog to close.
 */
class ChartMarkerClickListener(
    val owner: Any?,
    val data: Any?,
    val extra: Any?,
    val type: Int
) : View.OnClickListener {
    /**
     * The clicked view v is never read, because all inputs come from the constructor fields. Any
     * type without its own branch, including 1, 5, 6, 9 and 20, falls into the final else branch,
     * which expects a SugarModel and a SugarFragment.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = owner as AddNewMedicineActivity
                // When this check on the activity returns false, the click does nothing at all and
                // no dialog is built.
                if (activity.isDebounceElapsed()) {
                    val timeModel = data as MedicineTimeModel
                    // This minute count seeds the picker below; for example, 545 becomes hour 9
                    // and minute 5.
                    val totalMinutes = timeModel.timeInMinutes
                    val mainLayout = (activity.binding as ActivityAddNewMedicineBinding?)?.contentLayout
                    val itemViewBinding = extra as ItemAddTimeMedicineBinding
                    // This callback is not run here; it is handed to the type-4 listener on the
                    // add button, which calls it with the minutes picked.
                    val onTimeSet = DialogResultCallback(activity, timeModel, itemViewBinding, 0)
                    // The no-title feature is requested straight after construction because
                    // Android only accepts window features before any content is set;
                    // setContentView comes later on.
                    val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window?.apply {
                        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        // On API 30 and up the decor stops fitting system windows and a compat
                        // insets controller hides bars and sets the swipe behavior; older versions
                        // fall back to the deprecated sticky-immersive and hide-navigation flags.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowCompat.setDecorFitsSystemWindows(this, false)
                            val keyboardController = KeyboardController(decorView)
                            val sdkInt = Build.VERSION.SDK_INT
                            // Picks the insets controller implementation for the running API level
                            val insetsController: WindowInsetsControllerCompat = if (sdkInt >= 35) {
                                InsetsControllerApi35(this, keyboardController)
                            } else if (sdkInt >= 30) {
                                InsetsControllerApi30(this, keyboardController)
                            } else if (sdkInt >= 26) {
                                InsetsControllerApi26(this, keyboardController)
                            } else {
                                InsetsControllerApi20(this, keyboardController)
                            }
                            // The hide and swipe settings are applied to the controller picked
                            // just above, whichever API level chose it.
                            insetsController.hide(2)
                            insetsController.applySwipeBehavior()
                        } else {
                            @Suppress("DEPRECATION")
                            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        }
                    }
                    // The popup is inflated without a parent, so its root gets no layout params
                    // from a container; the dialog's MATCH_PARENT window sets its size instead.
                    val popupView = LayoutInflater.from(activity).inflate(R.layout.popup_time, null)
                    val b = PopupTimeBinding.bind(popupView)
                    // The blur is skipped when the activity binding or its content layout is null;
                    // the popup is then shown without a blurred backdrop.
                    if (mainLayout != null) {
                        // RenderEffectBlur needs API 31, and RenderScriptBlur covers older
                        // devices, taking the activity as its context.
                        val blurAlgorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT >= 31) RenderEffectBlur() else RenderScriptBlur(activity)
                        b.blurView.setupWith(mainLayout, blurAlgorithm).setBlurRadius(5f)
                    }
                    // The 24-hour view keeps the picker's hour in 0 to 23, which matches
                    // totalMinutes / 60 for a time within one day.
                    b.timePicker.setIs24HourView(true)
                    val hour = totalMinutes / 60
                    val timePicker = b.timePicker
                    timePicker.hour = hour
                    timePicker.minute = totalMinutes % 60
                    // The picker binding, the result callback and this dialog go to a new
                    // listener, so the type-4 branch can read the picker and then close the
                    // dialog.
                    b.addReminderBtn.setOnClickListener(ChartMarkerClickListener(b, onTimeSet, dialog, 4))
                    b.exitIcon.setOnClickListener(DialogClickListener(dialog, 11))
                    b.root.setOnClickListener(DialogClickListener(dialog, 12))
                    // With the dialog not cancelable, the back key and outside touches do not
                    // close it; only the listeners set above act on it.
                    dialog.setCancelable(false)
                    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                    // The content is set only after the window is set up, and the second window
                    // block below needs popupView to be attached so it can build its keyboard
                    // controller.
                    dialog.setContentView(popupView)
                    // This second pass builds a controller on the popup view rather than the decor
                    // view, and only asks for light status bar icons.
                    dialog.window?.let { window ->
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                        val keyboardController = KeyboardController(popupView)
                        val sdkInt = Build.VERSION.SDK_INT
                        val insetsController: WindowInsetsControllerCompat = if (sdkInt >= 35) {
                            InsetsControllerApi35(window, keyboardController)
                        } else if (sdkInt >= 30) {
                            InsetsControllerApi30(window, keyboardController)
                        } else if (sdkInt >= 26) {
                            InsetsControllerApi26(window, keyboardController)
                        } else {
                            InsetsControllerApi20(window, keyboardController)
                        }
                        insetsController.setLightStatusBars(true)
                    }
                    // Insets padding is applied to the dialog content before show, so the first
                    // layout already includes it.
                    ViewInsetsUtil.applyPadding(78, b.dialogContent, true)
                    dialog.show()
                }
            }
            // cancel runs before dismiss, so any cancel listener fires; the callback then gets the
            // shared bmiScale value.
            2 -> {
                val dialog = owner as Dialog
                dialog.cancel()
                dialog.dismiss()
                val binding = data as DialogBmiHeightBinding
                val isMetric = binding.heightCheckBox.isChecked
                val callback = extra as DoneCallback
                // The flag passed is the inverse of the checkbox: a checked box passes false and
                // an unchecked box passes true.
                if (isMetric) {
                    callback.invoke(BmiDialogHelper.bmiScale, false)
                } else {
                    callback.invoke(BmiDialogHelper.bmiScale, true)
                }
            }
            // Mirrors type 2 for the weight dialog, but passes bmiOffset and reads weightCheckBox,
            // with the same inverted flag.
            3 -> {
                val dialog = owner as Dialog
                dialog.cancel()
                dialog.dismiss()
                val binding = data as DialogBmiWeightBinding
                val isMetric = binding.weightCheckBox.isChecked
                val callback = extra as DoneCallback
                if (isMetric) {
                    callback.invoke(BmiDialogHelper.bmiOffset, false)
                } else {
                    callback.invoke(BmiDialogHelper.bmiOffset, true)
                }
            }
            // Runs from the time popup's add button, which the type-0 branch sets up.
            4 -> {
                val binding = owner as PopupTimeBinding
                val timePicker = binding.timePicker
                // The picker is turned back into minutes; for example, 14:30 gives 14 * 60 + 30 =
                // 870.
                val time = timePicker.hour * 60 + timePicker.minute
                val function = data as DialogResultCallback
                // The callback runs before the dialog closes, so the picker is still readable
                // while it runs.
                function.invoke(time)
                val dialog = extra as Dialog
                dialog.cancel()
                dialog.dismiss()
            }
            // The checkbox state goes to the owner callback first; only then is the dialog held in
            // extra closed.
            7 -> {
                val binding = data as DialogWarningBinding
                val showAgain = binding.showAgainCheckBox.isChecked
                val backCallback = owner as DialogResultCallback
                backCallback.invoke(showAgain)
                val stopCallback = extra as Dialog
                stopCallback.cancel()
                stopCallback.dismiss()
            }
            // Same as type 7, but the owner is a DispatchLambda rather than a
            // DialogResultCallback.
            8 -> {
                val binding = data as DialogWarningBinding
                val showAgain = binding.showAgainCheckBox.isChecked
                (owner as DispatchLambda).invoke(showAgain)
                val dialog = extra as Dialog
                dialog.cancel()
                dialog.dismiss()
            }
            // A null model is replaced with a default BmiModel, so the detail dialog always gets
            // an object to show.
            10 -> {
                val dataObj = (data as BmiModel?) ?: BmiModel()
                val bmaActivity = extra as DoneBmiActivity
                // If the binding is null, the layout passed on is null too; BmiDialogHelper
                // receives that null as it is.
                val defaultLayout = (bmaActivity.binding as ActivityDoneBmiBinding?)?.contentLayout
                val layout = defaultLayout
                // Sex, age and both unit flags come from the DoneBmiActivity held in extra, while
                // the dialog itself is opened on owner.
                val isMale = bmaActivity.viewModel.isMale()
                val age = bmaActivity.viewModel.getAge()
                val isWeightMetric = bmaActivity.viewModel.isUnitWeight()
                val isHeightMetric = bmaActivity.viewModel.isUnitHeight()
                val callback = BmiDialogCallback(22)
                BmiDialogHelper.showBmiDetailDialog(owner as DoneBmiActivity, dataObj, layout, isMale, age, isWeightMetric, isHeightMetric, callback)
            }
            // Heart-rate detail for DoneHeartRateActivity, with rootLayout as the backdrop; a null
            // model becomes a default BloodModel.
            11 -> {
                val dataObj = (data as BloodModel?) ?: BloodModel()
                val activity = extra as DoneHeartRateActivity
                val defaultLayout = (activity.binding as ActivityDoneMeasureBinding?)?.rootLayout
                val layout = defaultLayout
                val isMale = activity.viewModel.isMale
                val age = activity.viewModel.age
                val actionFactory = PopupActionFunction(23)
                val confirmationCallback = DoneHeartRateHandler(activity, 7)
                PopupDialogs.showHeartRateDetail(owner as DoneHeartRateActivity, dataObj, layout, isMale, age, actionFactory, confirmationCallback)
            }
            // Pressure detail for DonePressureActivity, with parentLayout as the backdrop and a
            // DonePressureCallback for confirmation.
            12 -> {
                val dataObj = (data as BloodModel?) ?: BloodModel()
                val activity = extra as DonePressureActivity
                val defaultLayout = (activity.binding as ActivityDonePressureBinding?)?.parentLayout
                val layout = defaultLayout
                val actionFactory = PopupActionFunction(24)
                val confirmationCallback = DonePressureCallback(activity, 8)
                PopupDialogs.showPressureDetailDefault(owner as DonePressureActivity, dataObj, layout, actionFactory, confirmationCallback)
            }
            // Sugar detail, whose unit flag comes from the activity's view model; it passes no
            // action or confirmation callbacks.
            13 -> {
                val dataObj = (data as SugarModel?) ?: SugarModel()
                val activity = extra as DoneSugarActivity
                val isSugarMetric = activity.viewModel.isUnitSugar()
                val defaultLayout = (activity.binding as ActivityDoneSugarBinding?)?.containerLayout
                val layout = defaultLayout
                PopupDialogs.showSugarDetail(owner as DoneSugarActivity, dataObj, isSugarMetric, layout)
            }
            // Heart-rate detail from the full-screen column activity; confirming goes to a
            // RefreshDataCallback bound to that activity.
            14 -> {
                val dataObj = (data as BloodModel?) ?: BloodModel()
                val activity = extra as FullScreenColumnHeartActivity
                val defaultLayout = (activity.binding as ActivityFullColumnBinding?)?.containerLayout
                val layout = defaultLayout
                val isMale = activity.viewModel.isMaleUser()
                val age = activity.viewModel.getAge()
                val callback = PopupActionFunction(25)
                val refreshDataCallback = RefreshDataCallback(activity, 1)
                PopupDialogs.showHeartRateDetail(owner as FullScreenColumnHeartActivity, dataObj, layout, isMale, age, callback, refreshDataCallback)
            }
            15 -> {
                val dataObj = (data as BloodModel?) ?: BloodModel()
                val activity = extra as FullScreenColumnPressureActivity
                // Unlike the other branches, this one reads binding without a nullable cast, so
                // containerLayout is passed on as the backdrop directly.
                val title = activity.binding.containerLayout
                val actionFactory = PopupActionFunction(26)
                val confirmationCallback = SwitchingCallback(activity, 6)
                // The SwitchingCallback is wrapped in a lambda so each confirmation value is
                // forwarded to it unchanged.
                PopupDialogs.showPressureDetailDefault(owner as FullScreenColumnPressureActivity, dataObj, title, actionFactory) { confirmationCallback(it) }
            }
            // Sugar detail from the full-screen sugar activity, using clContent as the backdrop
            // and the mmol unit flag.
            16 -> {
                val dataObj = (data as SugarModel?) ?: SugarModel()
                val activity = extra as FullScreenColumnSugarActivity
                val isSugarMetric = activity.viewModel.isUnitSugarMmol()
                val layout = (activity.binding as ActivityFullColumnSugarBinding?)?.clContent
                PopupDialogs.showSugarDetail(owner as FullScreenColumnSugarActivity, dataObj, isSugarMetric, layout)
            }
            // BMI detail from the full-screen weight activity; the weight unit comes from the view
            // model, and the height unit from the current profile.
            17 -> {
                val dataObj = (data as BmiModel?) ?: BmiModel()
                val activity = extra as FullScreenWeightActivity
                val defaultLayout = (activity.binding as ActivityFullColumnWeightBinding?)?.clContent
                val layout = defaultLayout
                val isMale = activity.viewModel.isMaleUser()
                val age = activity.viewModel.getAge()
                val isWeightMetric = activity.viewModel.isUnitWeightKg()
                // Height unit defaults to true when no profile is loaded
                val unitHeight = (activity.viewModel.userData.value as UserDataModel?)?.currentProfile?.unitHeight ?: true
                val callback = BmiDialogCallback(28)
                BmiDialogHelper.showBmiDetailDialog(owner as FullScreenWeightActivity, dataObj, layout, isMale, age, isWeightMetric, unitHeight, callback)
            }
            // Heart-rate detail opened from a fragment; the backdrop depends on which activity
            // hosts that fragment.
            18 -> {
                val dataObj = (data as BloodModel?) ?: BloodModel()
                val fragment = extra as HeartRateFragment

                val activityMain = (fragment.activity as? MainActivity)
                val binding = (activityMain?.binding as ActivityMainBinding?)
                // Falls back to the current screen's container when the main screen layout is unavailable
                val fallbackLayout = binding?.contentLayout
                    ?: ((fragment.activity as? CurrentActivity)?.binding as ActivityCurrentBinding?)?.container

                val isMale = fragment.viewModel.isMaleUser()
                val age = fragment.viewModel.getAge()
                val callback = PopupActionFunction(0)
                val confirmationCallback = HeartRateActionHandler(fragment, 8)

                // Here owner must be an AppContext, separate from the fragment in extra that
                // supplies the user data.
                PopupDialogs.showHeartRateDetail(
                    owner as AppContext,
                    dataObj,
                    fallbackLayout,
                    isMale,
                    age,
                    callback,
                    confirmationCallback
                )
            }
            // Pressure detail from PressureFragment, finding its backdrop the same way as type 18.
            19 -> {
                val dataObj = (data as BloodModel?) ?: BloodModel()

                val fragment = extra as PressureFragment

                val activityMain = fragment.activity as? MainActivity
                val binding = activityMain?.binding as ActivityMainBinding?
                val fallbackLayout = binding?.contentLayout
                    ?: ((fragment.activity as? CurrentActivity)?.binding as ActivityCurrentBinding?)?.container

                val actionFactory = PopupActionFunction(13)
                val confirmationCallback = PressureCaseFunction(fragment, 12)
                val context = owner as AppContext
                // The white color is resolved from the owner context and passed to
                // showPressureDetail as the popup background.
                val backgroundColor = context.getColor(R.color.white)

                PopupDialogs.showPressureDetail(
                    context,
                    dataObj,
                    fallbackLayout,
                    backgroundColor,
                    actionFactory,
                    confirmationCallback
                )
            }
            // Saves the reminder shown in the popup, using the time in its alarm picker and the
            // day flags held by the fragment.
            21 -> {
                val popupView = owner as PopupReminderBinding
                val hours = popupView.alarmTimePicker.hour
                val minutes = popupView.alarmTimePicker.minute
                val alarmFragment = data as ReminderDialogFragment
                val alarmFlags = alarmFragment.alarmFlags
                val alarmModel = alarmFragment.alarm
                // Nothing is saved when the fragment has no alarm or is detached from its context,
                // but the toast and dismiss at the end still run.
                if (alarmModel != null) {
                    val appContext = alarmFragment.context
                    if (appContext != null) {
                        val timeAlarm = hours * 60 + minutes
                        alarmModel.timeInMinutes = timeAlarm
                        alarmModel.days = alarmFlags
                        // A day flag value of zero or below marks a one-off reminder: days becomes
                        // -1 if the picked minute is later than now, else -2. For example, at 600
                        // (10:00), picking 540 gives -2.
                        if (alarmFlags <= 0) {
                            val min = AppUtils.nowInMinutesFromMidnight()
                            if (timeAlarm > min) {
                                alarmModel.days = -1
                            } else {
                                alarmModel.days = -2
                            }
                        }
                        // Saving always enables the reminder, so the scheduling branch below is
                        // the one taken.
                        alarmModel.isEnabled = true

                        // An id of 0 means the alarm has not been stored yet, so it is inserted
                        // and takes the id returned.
                        if (alarmModel.id == 0) {
                            val id = AlarmDatabase.insertAlarm(
                                AppUtils.sharedPpInstance(appContext),
                                alarmModel,
                            )
                            alarmModel.id = id
                            // An insert result of -1 is treated as a failure: the error toast is
                            // shown, and the alarm keeps -1 as its id.
                            if (id == -1) {
                                val context1 = alarmFragment.context
                                if (context1 != null) {
                                    AppUtils.showToastResOnMain(
                                        context1,
                                        R.string.unknown_error_occurred,
                                    )
                                }
                            }
                        } else {
                            // An existing alarm is deleted and inserted again, so it can come back
                            // with a new id.
                            AppUtils.sharedPpInstance(appContext).deleteAlarm(alarmModel)
                            val id = AlarmDatabase.insertAlarm(
                                AppUtils.sharedPpInstance(appContext),
                                alarmModel,
                            )
                            alarmModel.id = id
                            if (id == -1) {
                                val context1 = alarmFragment.context
                                if (context1 != null) {
                                    AppUtils.showToastResOnMain(
                                        context1,
                                        R.string.unknown_error_occurred,
                                    )
                                }
                            }
                        }
                        // The fragment context is fetched again before scheduling, and nothing is
                        // scheduled if it is null by then.
                        if (alarmModel.isEnabled) {
                            val context1 = alarmFragment.context
                            if (context1 != null) {
                                AppUtils.scheduleAlarm(context1, alarmModel)
                            }
                        } else {
                            val context1 = alarmFragment.context
                            if (context1 != null) {
                                AppUtils.cancelAlarm(context1, alarmModel)
                            }
                        }
                    }
                }
                // The success message comes from the fragment's resources, but the toast is shown
                // on extra, which must be a Context.
                val createReminderSuccess = alarmFragment.getString(R.string.create_reminder_success)
                AppUtils.toast(extra as Context, createReminderSuccess)
                // Dismissing the fragment closes the reminder popup once saving is done.
                alarmFragment.dismiss()
            }
            else -> {
                // Default branch: sugar detail opened from SugarFragment, with a null model
                // replaced by a default SugarModel.
                val dataObj = (data as SugarModel?) ?: SugarModel()
                val fragment = extra as SugarFragment
                val isSugarMetric = fragment.getViewModel().isUnitSugarMmol()

                // Finds the backdrop the same way as types 18 and 19: MainActivity's content
                // layout first, then CurrentActivity's container.
                val activityMain = fragment.activity as? MainActivity
                val binding = activityMain?.binding as ActivityMainBinding?
                val fallbackLayout = binding?.contentLayout
                    ?: ((fragment.activity as? CurrentActivity)?.binding as ActivityCurrentBinding?)?.container

                // owner is cast to a plain Context here, not to AppContext as in the other
                // fragment branches.
                PopupDialogs.showSugarDetail(owner as Context, dataObj, isSugarMetric, fallbackLayout)
            }
        }
    }
}
