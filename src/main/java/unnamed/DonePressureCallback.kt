/*
 * Dispatches the results of several asynchronous callbacks for DonePressureActivity, and the mode
 * fixed at construction decides how the incoming value is cast and handled. Most branches hand
 * work back to the UI thread, either through a main-looper Handler with a delay or by posting to
 * the binding's root view, and those that post to the root view do nothing while viewBinding is
 * null. Mode 4 chains to mode 5 by passing a new instance as the permission callback, and mode 6
 * fills the view model's sugarData before posting a render task. Every branch casts value
 * unchecked, so a value of the wrong type throws ClassCastException.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDonePressureBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo2
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity

class DonePressureCallback(
    val activity: DonePressureActivity,
    val mode: Int
) : Function1<Any?, Unit> {
    /**
     * Runs one branch per call; any mode outside 0 to 7 falls to the else branch, which does the
     * same as mode 2.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val it = value as Boolean
                // The Boolean is only cast, not tested, so the mode-0 runnable is posted 50 ms
                // later whatever the value is.
                Handler(Looper.getMainLooper()).postDelayed(
                    DonePressureRunnable(activity, 0),
                    50L
                )
            }
            1 -> {
                val managerModel = value as ManagerModel
                val binding = activity.viewBinding as ActivityDonePressureBinding?
                if (binding != null) {
                    val rootView = binding.root
                    // Posting through the root view queues the mode-2 runnable on the UI thread
                    // behind work already waiting there.
                    rootView?.post(DonePressureRunnable(activity, 2))
                }
            }
            2 -> {
                val pressureValue = value as BloodModel.PressureValue
                val detailInfo2 = DetailInfo2()
                val bundle = Bundle()
                // The pressure value reaches DetailInfo2 serialized under key_info_open, so
                // BloodModel.PressureValue must be Serializable.
                bundle.putSerializable("key_info_open", pressureValue)
                ActivityNavigator.openScreen(activity, detailInfo2, bundle, 4)
            }
            3 -> {
                val it = value as Boolean
                // Only a successful save continues: -1 is Activity.RESULT_OK, the refresh task and
                // BusEventUpdate(true) are sent at once, and the mode-3 runnable runs one second
                // after the toast.
                if (it) {
                    activity.hideBlurView()
                    val string = activity.getString(StringRes.save_success)
                    activity.showToast(string)
                    activity.setResult(-1)
                    val viewModel = activity.viewModel
                    launchInBackground(PressureRefreshTask(viewModel, null))
                    EventDispatcher.getDefault().post(BusEventUpdate(true))
                    Handler(Looper.getMainLooper()).postDelayed(
                        DonePressureRunnable(activity, 3),
                        1000L
                    )
                }
            }
            4 -> {
                val it2 = value as Boolean
                if (it2) {
                    // Permission is requested only when the prior step reported true, and its
                    // result comes back through a new instance in mode 5.
                    activity.requestNotificationPermission(
                        DonePressureCallback(activity, 5)
                    )
                }
            }
            5 -> {
                val it2 = value as Boolean
                if (it2) {
                    val reminderFragment = ReminderDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt("key_mode_reminder", 1)
                    reminderFragment.setArguments(bundle)
                    reminderFragment.show(activity.supportFragmentManager, "ReminderBottomFragment")
                }
            }
            6 -> {
                val bloodSugarData = value as UserDataModel
                val bloodPressureData = bloodSugarData.bloodPressureData
                // sugarData is seeded only while it is still null: a nonzero oldHeartRate selects
                // the first entry whose bloodKey equals it, and zero gives a blank BloodModel.
                // Example: oldHeartRate 42 with keys 10, 42, 42 picks the second entry; with no
                // match sugarData stays null.
                if (activity.viewModel.sugarData.value == null) {
                    if (activity.oldHeartRate != 0L) {
                        var matched: BloodModel? = null
                        val allIter = bloodPressureData.iterator()
                        while (allIter.hasNext()) {
                            val element = allIter.next()
                            if (element.bloodKey == activity.oldHeartRate) {
                                matched = element
                                break
                            }
                        }
                        val find = matched
                        if (find != null) {
                            // The copy, not the list element itself, is what goes into sugarData.
                            val finalResult = find.copy()
                            activity.viewModel.sugarData.value = finalResult
                        }
                    } else {
                        val finalObj = BloodModel()
                        activity.viewModel.sugarData.value = finalObj.copy()
                    }
                }
                val binding = activity.viewBinding as ActivityDonePressureBinding?
                if (binding != null) {
                    val rootView = binding.root
                    // The render task is posted after sugarData is set and receives both the
                    // pressure list and the whole model.
                    rootView?.post(TaskRunnable(bloodPressureData, activity, bloodSugarData, 11))
                }
            }
            7 -> {
                val bloodSugar = value as BloodModel
                val binding = activity.viewBinding as ActivityDonePressureBinding?
                if (binding != null) {
                    val rootView = binding.root
                    rootView?.post(PressureResultUpdater(activity, bloodSugar))
                }
            }
            else -> {
                val pressureValue = value as BloodModel.PressureValue
                val detailInfo = DetailInfo2()
                val bundle = Bundle()
                bundle.putSerializable("key_info_open", pressureValue)
                ActivityNavigator.openScreen(activity, detailInfo, bundle, 4)
            }
        }
    }
}
