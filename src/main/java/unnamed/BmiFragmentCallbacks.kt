/*
 * Handles the BMI fragment's callbacks, with the mode chosen at construction deciding how the one
 * argument is read. Navigation and permission results arrive as a Boolean, data updates as a
 * UserDataModel or a BmiModel list, and the chart range label update as a RangeDayPicker.
 * Navigation modes open screens only from a MainActivity or CurrentActivity host. Mode 1 chains
 * into mode 3 by passing a new instance as the permission callback, so a granted permission leads
 * to the reminder dialog. Both data modes also turn the fragment's loading indicator off.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each instance serves one mode for its lifetime, and any unmatched mode falls through to the
 * range label branch.
 */
class BmiFragmentCallbacks(val fragment: BmiFragment, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The argument is only cast, never used, and a non-Boolean value would fail the
                // cast.
                p1 as Boolean?
                val activity = fragment.activity
                // The host is tried as MainActivity first, then as CurrentActivity. Any other
                // host, or a detached fragment with no activity, leaves activity2 null and nothing
                // opens.
                val activity1 = if (activity !is MainActivity) null else activity
                val activity2 =
                    activity1 ?: if (fragment.activity is CurrentActivity) (fragment.activity as CurrentActivity?) else null

                if (activity2 != null) {
                    ActivityNavigator.openScreen(activity2, HistoryBmiActivity(), Bundle(), 4)
                }
            }

            1 -> {
                // Only a true result continues, and the cast expects a non-null Boolean.
                if (p1 as Boolean) {
                    val activity = fragment.activity
                    val activity1 = if (activity !is MainActivity) null else activity
                    val activity2 =
                        activity1 ?: if (fragment.activity is CurrentActivity) (fragment.activity as CurrentActivity?) else null
                    activity2?.requestNotificationPermission(
                        BmiFragmentCallbacks(
                            fragment,
                            3
                        )
                    )
                }
            }
            // The Boolean is ignored, and the runnable is posted on the main looper 50 ms later
            // whatever its value.
            2 -> {
                p1 as Boolean?
                Handler(Looper.getMainLooper()).postDelayed(BmiFragmentRunnable(fragment, 2), 50L)
            }
            3 -> {
                if (p1 as Boolean) {
                    ReminderDialogFragment().run {
                        arguments = Bundle().apply {
                            // The reminder sheet receives mode 6 under this key, and the tag names
                            // the shown fragment in the parent fragment manager.
                            putInt("key_mode_reminder", 6)
                        }
                        show(fragment.parentFragmentManager, "ReminderBottomFragment")
                    }
                }
            }
            4 -> {
                val it = p1 as UserDataModel
                fragment.showLoading(false)
                val hr = it.bmiData
                // With entries, the blur, the empty-state group and the touch blocker are hidden,
                // and the see-all label shows the count: three entries give the see_all text
                // followed by " (3)". With none, the three overlays are shown and the label keeps
                // its previous text.
                if (hr.size > 0) {
                    ViewVisibility.hide((fragment.binding as FragmentBmiBinding).blurView)
                    ViewVisibility.hide((fragment.binding as FragmentBmiBinding).noDataGroup)
                    ViewVisibility.hide((fragment.binding as FragmentBmiBinding).touchBlocker)
                    (fragment.binding as FragmentBmiBinding).seeAllHeartRate.setText(fragment.getString(
                        StringResourceIds.see_all) + " (" + hr.size + ")")
                } else {
                    ViewVisibility.show((fragment.binding as FragmentBmiBinding).blurView)
                    ViewVisibility.show((fragment.binding as FragmentBmiBinding).noDataGroup)
                    ViewVisibility.show((fragment.binding as FragmentBmiBinding).touchBlocker)
                }
            }
            5 -> {
                // The list may be null. It is handed to a UI task posted on the binding's root
                // view, so it runs on the UI thread after the view's queued work.
                val it = p1 as java.util.ArrayList<BmiModel>?
                fragment.showLoading(false)
                (fragment.binding as FragmentBmiBinding).rootView.post(UiTaskRunner(5, it, fragment))
            }

            else -> {
                with(fragment) {
                    val it = p1 as RangeDayPicker?
                    if (it == null) {
                        // No range picked: show the span of all recorded entries.
                        val inAppRateSecond =
                            (binding as FragmentBmiBinding).chartColumnRangeTv
                        // With no entries, both min and max fall back to 0, so both ends show the
                        // epoch date. DateFormat.format accepts these Long millisecond values
                        // directly.
                        val currentData = Date((viewModel.getBmiData().minByOrNull { it.timeTest }?.timeTest
                            ?: 0L).toLong()).time
                        val returnData = Date((viewModel.getBmiData().maxByOrNull {
                            it.timeTest
                        }?.timeTest ?: 0L).toLong()).time
                        val format: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                        val returnFormat2 = format.format(currentData) + " - " + format.format(returnData)
                        inAppRateSecond.text = returnFormat2
                        // An unfiltered span uses the plain spinner background, while a picked
                        // range uses the filter background instead.
                        inAppRateSecond.setBackgroundResource(DrawableResourceIds.bg_spinner)
                        inAppRateSecond.setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            DrawableResourceIds.ic_filter,
                            0)
                    } else {
                        val inAppRateSecond =
                            (binding as FragmentBmiBinding).chartColumnRangeTv
                        val currentData = Date(it.start).time
                        val returnData = Date(it.end).time
                        val format: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                        val returnFormat2 = format.format(currentData) + " - " + format.format(returnData)
                        inAppRateSecond.text = returnFormat2
                        inAppRateSecond.setBackgroundResource(DrawableResourceIds.ic_background_filter)
                        inAppRateSecond.setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            DrawableResourceIds.ic_filter,
                            0)
                    }
                }
            }
        }
    }
}
