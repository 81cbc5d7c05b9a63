/*
 * Routes the callbacks of the heart rate result screen. Each instance carries a fixed kind, and
 * invoke casts its argument to the type that kind expects, then updates the activity's view model,
 * posts a runnable to the main thread or opens another screen. Kinds chain: kind 5 asks for
 * notification permission with a kind 6 handler as its callback, and that handler then shows the
 * reminder sheet. An argument of the wrong type throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneMeasureBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoHeart
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity
import org.greenrobot.eventbus.EventBus

// Callbacks of the heart rate result screen; [kind] selects which one runs.
class DoneHeartRateHandler(
    private val activity: DoneHeartRateActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 ignores its argument and runs the kind 3 runnable 50 ms later on the main
                // looper.
                Handler(Looper.getMainLooper()).postDelayed(DoneHeartRateRunnable(activity, 3), 50L)
            }
            1 -> {
                val userDataModel = param as UserDataModel
                // The view model's heart rate is seeded only while it is still null, so a repeated
                // call keeps whatever was set first. The TaskRunnable is posted afterwards either
                // way, but only when the binding is an ActivityDoneMeasureBinding.
                userDataModel.heartRateData.let { heartRateData ->
                    if (activity.viewModel.heartRateData.value == null) {
                        // A nonzero oldHeartRate selects the first stored entry with that
                        // bloodKey; if none matches, the value stays null. Zero means a default
                        // BloodModel is used. Either way a copy is stored, not the list's own
                        // object.
                        if (activity.oldHeartRate != 0L) {
                            heartRateData.firstOrNull {
                                it.bloodKey == activity.oldHeartRate
                            }?.let {
                                activity.viewModel.heartRateData.value = it.copy()
                            }
                        } else {
                            activity.viewModel.heartRateData.value = BloodModel().copy()
                        }
                    }
                    (activity.viewBinding as? ActivityDoneMeasureBinding)?.rootView?.post(
                        TaskRunnable(
                            heartRateData,
                            activity,
                            userDataModel,
                            10
                        )
                    )
                }
            }
            2 -> {
                // Posting on the root view runs the runnable on the UI thread after the current
                // message; with any other binding type nothing happens.
                val bloodModel = param as BloodModel
                (activity.viewBinding as? ActivityDoneMeasureBinding)?.rootView?.post(
                    HeartRateResultRunnable(
                        activity,
                        bloodModel,
                        0
                    )
                )
            }
            3 -> {
                val manager = param as ManagerModel
                (activity.viewBinding as? ActivityDoneMeasureBinding)?.rootView?.post(
                    DoneHeartRateRunnable(
                        activity,
                        1
                    )
                )
            }
            // Kind 4 acts only on true. It hides the blur, shows the saved toast, marks the result
            // OK, writes the current user through the repository and broadcasts
            // BusEventUpdate(true), and the kind 2 runnable runs one second later.
            4 -> {
                val isAllow = param as Boolean
                if (isAllow) {
                    activity.hideBlurView()
                    val message = activity.getString(StringResourceIds.save_success)
                    AppUtils.toast(activity, message)
                    activity.setResult(Activity.RESULT_OK)
                    activity.viewModel.repository.updateUserData(activity.viewModel.currentUser.value)
                    EventBus.getDefault().post(BusEventUpdate(true))
                    Handler(Looper.getMainLooper()).postDelayed(DoneHeartRateRunnable(activity, 2), 1000L)
                }
            }
            5 -> {
                val isAllow = param as Boolean
                if (isAllow) {
                    // The new kind 6 handler receives the permission result.
                    activity.requestNotificationPermission(DoneHeartRateHandler(activity, 6))
                }
            }
            6 -> {
                val isAllow = param as Boolean
                if (isAllow) {
                    val reminderBottomFragment = ReminderDialogFragment()
                    reminderBottomFragment.arguments =
                        Bundle().apply { putInt("key_mode_reminder", 0) }
                    reminderBottomFragment.show(
                        activity.supportFragmentManager,
                        "ReminderBottomFragment"
                    )
                }
            }
            else -> {
                // Any kind above 6, or a negative one, opens DetailInfoHeart with the info under
                // key_info_open.
                val info = param as TagUtils.HeartRateValue
                ActivityNavigator.openScreen(
                    activity, DetailInfoHeart(),
                    Bundle().apply {
                        // putSerializable requires HeartRateValue to be Serializable.
                        putSerializable("key_info_open", info)
                    },
                    4
                )
            }
        }
    }
}
