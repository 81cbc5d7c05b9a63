/*
 * Routes clicks from many screens through one listener class. Each instance pairs a target object
 * with an integer type. onClick picks a branch by type, casts the target to the class that branch
 * expects, and runs one action on it. Most branches close a screen through onBackPressed, dismiss
 * a dialog or call a callback held by the target. Others toggle a checkbox, forward a click,
 * complete an in-app update or show a reward ad first.
 */
package unnamed

import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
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
 * The type and target must be built as a matching pair; a target of another class makes its
 * branch's cast throw ClassCastException at click time, not at construction.
 */
class ClickDispatcher(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * Type 11 also has no branch of its own, so it too reaches the WelcomeActivity cast in the
     * else branch.
     */
    override fun onClick(view: View) {
        // Any type outside 0..19, and 6, 7 and 12, falls to the else branch, which expects a WelcomeActivity.
        when (type) {
            0 -> {
                val e = FullScreenColumnWaterActivity.DEFAULT_FLAG
                val fullScreenColumnWaterActivity = target as FullScreenColumnWaterActivity;
                fullScreenColumnWaterActivity.onBackPressed()
            }

            1 -> {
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
                val inforBmiActivity = target as InforBmiActivity;
                inforBmiActivity.onBackPressed()
            }

            5 -> {
                val e = MainActivity.DEFAULT_INDEX
                val mainActivity = target as MainActivity;
                // Completes a downloaded in-app update; the store app restarts the app.
                AppUpdateManagerFactory.create(mainActivity).completeUpdate()
            }

            8 -> {
                val medTrackerFragment = target as MedTrackerFragment;
                // Nothing happens unless the fragment is active and its host is a BaseAdsActivity;
                // the follow-up action is built first and gets the ad's callback result through
                // SwitchingCallback.
                if (FragmentUtils.isActive(medTrackerFragment)) {
                    val action = ActionFunction(medTrackerFragment, 20);
                    if (medTrackerFragment.activity != null) {
                        val baseActivity = medTrackerFragment.activity as? BaseAdsActivity<*>;
                        if (baseActivity != null) {
                            baseActivity.showRewardAd(AppAdPlaceName.FULLSCREEN_HOME_ACTION,
                                { SwitchingCallback(action, 18)(it) }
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
                // bloodModel is read when the click happens, not when the listener was created.
                myMarkerView.clickItem.invoke(myMarkerView.bloodModel);

            }


            13 -> {
                val e = PolicyActivity.DEFAULT_FLAG
                val policyActivity = target as PolicyActivity;
                policyActivity.onBackPressed()

            }

            14 -> {
                val policyRequireBinding = target as PopupPolicyRequireBinding;
                val checkBox = policyRequireBinding.policyDontShowCb
                // Each click flips the don't-show checkbox from whatever state it is in.
                checkBox.isChecked = !checkBox.isChecked

            }

            15 -> {
                val policyRequireDialog = target as PolicyRequireDialog;
                // The decline callback gets false while the dialog is still showing; a null
                // callback is skipped, but the dialog still closes.
                policyRequireDialog.onDecline?.invoke(false)
                policyRequireDialog.dismiss()

            }

            16 -> {
                val popupReminderBinding = target as PopupReminderBinding;
                // Runs the recurring-alarm view's own click listener as if that view were tapped.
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
                // A click within 500 ms of the last handled one is dropped, using a timestamp
                // shared through ViewExtensions. Example: handled at 1000 ms, a click at 1400 is
                // ignored, and one at 1500 runs.
                if (SystemClock.elapsedRealtime() - ViewExtensions.lastClickTime >= 500L) {
                    val onClick = target as Function0<Unit>
                    onClick()
                    // The time is stored after onClick returns, so the window starts when the
                    // handler ends; if onClick throws, the time is not updated.
                    ViewExtensions.lastClickTime = SystemClock.elapsedRealtime()
                }
            }

            else -> {
                val e = WelcomeActivity.NO_VALUE
                val welcomeActivity = target as WelcomeActivity;
                if (welcomeActivity.isDebounceElapsed()) {
                    ActivityNavigator.openScreen(welcomeActivity, MainActivity(), null, 6);
                    // Finishing after opening MainActivity removes the welcome screen from the
                    // back stack.
                    welcomeActivity.finish()
                }
            }
        }
    }
}
