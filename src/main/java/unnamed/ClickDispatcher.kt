package unnamed

import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import com.core.ads.customviews.ads.NativeCollapsibleMediumCtaBottomTemplateView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.button.MaterialButtonGroup
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.PopupPolicyRequireBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.PopupReminderBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnWaterActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenLineActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenWeightActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.graph.MyMarkerView
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.policy.PolicyActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.policy.TermsConditionsActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.splash.tutorial.WelcomeActivity
import kotlin.jvm.functions.Function0

/**
 * One listener class serves many views. type picks the branch, and target must be the class that
 * branch casts to, or the cast throws ClassCastException.
 */
class ClickDispatcher(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any type outside 0..19 falls to the else branch, which expects a WelcomeActivity.
        when (type) {
            0 -> {
                val e = FullScreenColumnWaterActivity.DEFAULT_FLAG
                val fullScreenColumnWaterActivity = target as FullScreenColumnWaterActivity;
                fullScreenColumnWaterActivity.onBackPressed()
            }

            1 -> {
                val e = FullScreenLineActivity.DEFAULT_FLAG
                val fullScreenLineActivity = target as FullScreenLineActivity;
                fullScreenLineActivity.onBackPressed()
            }

            2 -> {
                val e = FullScreenWeightActivity.DEFAULT_FLAG
                val fullScreenWeightActivity = target as FullScreenWeightActivity;
                fullScreenWeightActivity.onBackPressed()
            }

            3 -> {
                val pickerHolder = target as PickerHolder
                pickerHolder.clickAction?.invoke()
            }

            4 -> {
                val e = InforBmiActivity.DEFAULT_POSITION
                val inforBmiActivity = target as InforBmiActivity;
                inforBmiActivity.onBackPressed()
            }

            5 -> {
                val e = MainActivity.DEFAULT_INDEX
                val mainActivity = target as MainActivity;
                // Completes a downloaded in-app update, or reports an error when the service is unavailable
                val updateManager = UpdateManagerFactory.create(mainActivity)
                val packageName = updateManager.context.packageName
                val updateService = updateManager.service
                val connection = updateService.connection
                // Without a bound connection the update cannot be completed, so error code -9 is
                // logged and a failed task is built instead.
                if (connection == null) {
                    val logger = UpdateService.logger
                    // Level 6 is Log.ERROR, so the message is only formatted when error logging is
                    // enabled for the tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayCoreLogger.format(logger.prefix, "onError(%d)", -9))
                    }
                    Tasks.forException<Void>(InstallException(-9))
                } else {
                    UpdateService.logger.info("completeUpdate(%s)", packageName)
                    val source = TaskCompletionSource<Void>()
                    val completeTask = UpdateServiceTask(updateService, source, source, packageName, 1)
                    // The completing task is wrapped and posted to the connection's handler, so
                    // the work runs on that handler's thread rather than inside the click.
                    val postedTask = UpdateServiceTask(connection, source, source, completeTask, 2)
                    connection.handler().post(postedTask)
                    source.task
                }
            }

            6 -> {
                val e = MaterialButtonGroup.t
                val materialButtonGroup = target as MaterialButtonGroup;
                materialButtonGroup.l()
                materialButtonGroup.n.show()

            }

            7 -> {
                val picker = target as com.google.android.material.datepicker.g
                picker.f()
                // f() does not return normally
                throw NullPointerException()
            }

            8 -> {
                val medTrackerFragment = target as MedTrackerFragment;
                // The reward ad is shown only while the fragment is active and hosted by a
                // BaseAdsActivity. Otherwise the click does nothing.
                if (FragmentUtils.isActive(medTrackerFragment)) {
                    val action = ActionFunction(medTrackerFragment, 20);
                    if (medTrackerFragment.activity != null) {
                        val baseActivity = medTrackerFragment.activity as? BaseAdsActivity;
                        if (baseActivity != null) {
                            baseActivity.showRewardAd(AppAdPlaceName.FULLSCREEN_HOME_ACTION,
                                SwitchingCallback(action, 18)
                            );
                        }
                    }
                }

            }

            9 -> {
                val homeModeFragment = target as HomeModeFragment;
                homeModeFragment.dismiss()
            }

            10 -> {
                val myMarkerView = target as MyMarkerView;
                myMarkerView.clickItem.invoke(myMarkerView.bloodModel);

            }

            11 -> {
                val nativeCollapsibleMediumCtaBottomTemplateView =
                    target as NativeCollapsibleMediumCtaBottomTemplateView;
                NativeCollapsibleMediumCtaBottomTemplateView.handleClick(nativeCollapsibleMediumCtaBottomTemplateView)
            }

            12 -> {
                val topView = target as PasswordToggleHelper;
                val editText = topView.editText
                if (editText != null) {
                    // The cursor position is read before the transformation method is swapped and
                    // restored afterwards. A negative value means there is no selection, so
                    // nothing is restored.
                    val selectionEnd = editText.getSelectionEnd()
                    val editText2 = topView.editText
                    // A PasswordTransformationMethod means the text is masked, so it is shown
                    // plainly. Any other method, including null, switches back to masking.
                    if (editText2 != null && editText2.getTransformationMethod() is PasswordTransformationMethod) {
                        editText.setTransformationMethod(null)
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    topView.notifyToggled()
                }
            }

            13 -> {
                val e = PolicyActivity.DEFAULT_FLAG
                val policyActivity = target as PolicyActivity;
                policyActivity.onBackPressed()

            }

            14 -> {
                val policyRequireBinding = target as PopupPolicyRequireBinding;
                val checkBox = policyRequireBinding.policyDontShowCb
                // A tap on this view flips the checkbox, so it is not limited to the box itself.
                checkBox.isChecked = !checkBox.isChecked

            }

            15 -> {
                val policyRequireDialog = target as PolicyRequireDialog;
                // The decline callback gets false and runs before the dialog is dismissed.
                policyRequireDialog.onDecline?.invoke(false)
                policyRequireDialog.dismiss()

            }

            16 -> {
                val popupReminderBinding = target as PopupReminderBinding;
                // The click is forwarded so this view and the recurring control share one handler.
                popupReminderBinding.fragmentCreateAlarmRecurringClick.performClick()

            }

            17 -> {
                val dateSelectionAction = target as DateSelectionAction;
                dateSelectionAction.invoke()

            }

            18 -> {
                val e = TermsConditionsActivity.DEFAULT_FLAG
                val termsConditionsActivity = target as TermsConditionsActivity;
                termsConditionsActivity.onBackPressed()
            }

            19 -> {
                // Clicks are debounced. If the last accepted click was at 10 000 ms, a click at 10
                // 300 ms (300 < 500) is ignored. lastClickTime is shared, so a quick tap on any
                // view using this branch is dropped too.
                if (SystemClock.elapsedRealtime() - ViewExtensions.lastClickTime >= 500L) {
                    val onClick = target as Function0<Unit>
                    onClick()
                    // The time is stamped after onClick returns, so the 500 ms window starts when
                    // the action finishes.
                    ViewExtensions.lastClickTime = SystemClock.elapsedRealtime()
                }
            }

            else -> {
                val e = WelcomeActivity.NO_VALUE
                val welcomeActivity = target as WelcomeActivity;
                if (welcomeActivity.isDebounceElapsed()) {
                    ActivityNavigator.openScreen(welcomeActivity, MainActivity(), null, 6);
                    // The welcome screen is finished after MainActivity is opened, so back does
                    // not return to it.
                    welcomeActivity.finish()
                }
            }
        }
    }
}
