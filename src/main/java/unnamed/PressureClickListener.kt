/*
 * Handles clicks on the pressure fragment, with the mode fixed at construction choosing the
 * action. Modes 0 and 1 switch the home graph, store that choice in the view model's manager data
 * and clear the day range. Modes 3 to 5 open full-screen or history screens carrying the current
 * day range, and modes 7 to 14 toggle auto sync. Modes 0, 1, 2 and the fallback act only when the
 * fragment's isSafe check passes, and every screen opening needs a MainActivity or CurrentActivity
 * host.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenLineActivity

class PressureClickListener(val fragment: PressureFragment, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Saving after modeHomeGraph is set stores the chosen graph. If no manager model
                // is held yet, the flag is skipped but the save still runs.
                if (fragment.isSafe()) {
                    fragment.setGraphVisible(true, true)

                    val model = fragment.viewModel.managerData.currentValue() as ManagerModel?
                    model?.modeHomeGraph = true

                    fragment.viewModel.saveManagerData()
                    // A null range drops any picked date filter, and with it the time filter picked on this column chart.
                    fragment.viewModel.setDayRange(null)
                    // Mode 3 sends this value as the full-screen show mode. Mode 1 leaves it
                    // unchanged, so the line view keeps the last value set.
                    fragment.selectedRange = 4
                }
            }
            1 -> {
                if (fragment.isSafe()) {
                    with(fragment) {
                        setGraphVisible(false, true)

                        val model = viewModel.managerData.currentValue() as ManagerModel?
                        model?.modeHomeGraph = false

                        viewModel.saveManagerData()
                        viewModel.setDayRange(null)
                    }
                }
            }
            2 -> {
                if (fragment.isSafe()) {
                    if (fragment.activity != null) {
                        // The action with code 28 runs only while the fragment is attached to an
                        // activity.
                        val doWork = ActionFunction(fragment, 28)
                        // Runs the work on a main-dispatcher scope.
                        AppUtils.runOnMainThread(doWork)
                    }
                }
            }
            3 -> {
                val activity = fragment.activity
                val activity2 = if (activity !is MainActivity) null else activity
                // Resolves MainActivity first, then CurrentActivity, and any other or missing host
                // opens nothing.
                val activity1 = activity2 ?: if (fragment.activity !is CurrentActivity) null else fragment.activity as CurrentActivity?
                activity1?.let { activity ->
                    ActivityNavigator.openScreen(activity, FullScreenLineActivity(), Bundle().apply {
                        putInt("full_screen_mode_show", fragment.selectedRange)
                        // A null range is stored as null under this key.
                        putSerializable("full_screen_range_day", fragment.viewModel.dayRangeState.currentValue() as RangeDayPicker?)
                    }, 4)
                }
            }
            4 -> {
                val activity = fragment.activity
                val activity2 = if (activity !is MainActivity) null else activity
                val activity1 = activity2 ?: if (fragment.activity !is CurrentActivity) null else fragment.activity as CurrentActivity?
                activity1?.let { activity ->
                    ActivityNavigator.openScreen(activity, FullScreenColumnPressureActivity(), Bundle().apply {
                        putSerializable("full_screen_range_day", fragment.viewModel.dayRangeState.currentValue() as RangeDayPicker?)
                    }, 4)
                }
            }

            5 -> {
                if (fragment.activity != null) {
                    // Opens history directly once an ad was shown, otherwise shows the ad first.
                    if (fragment.getAdsActivity()?.hasAdShown == true) {
                        fragment.getAdsActivity()?.hasAdShown = false

                        val activity = fragment.activity
                        val activity2 = if (activity !is MainActivity) null else activity
                        val activity1 = activity2 ?: if (fragment.activity !is CurrentActivity) null else fragment.activity as CurrentActivity?
                        activity1?.let { activity ->
                            ActivityNavigator.openScreen(activity, HistoryPressureActivity(), Bundle().apply {
                                putSerializable("key_range_day", fragment.viewModel.dayRangeState.currentValue() as RangeDayPicker?)
                            }, 4)
                        }
                    } else {
                        (fragment.activity as? BaseAdsActivity<*>)?.showFullscreenAd(
                            AppAdPlaceName.FULLSCREEN_HOME_ACTION,
                            PressureCaseFunction(fragment, 1))
                    }
                }
            }
            6 -> {
                // Mode 6 only opens the date picker, with no isSafe check.
                fragment.showDatePicker()
            }
            // Odd modes from 7 to 13 turn auto sync off, and even modes from 8 to 14 turn it on.
            7 -> { fragment.viewModel.setAutoSync(false)}
            8 -> { fragment.viewModel.setAutoSync(true)}
            9 -> { fragment.viewModel.setAutoSync(false)}
            10 -> { fragment.viewModel.setAutoSync(true)}
            11 -> { fragment.viewModel.setAutoSync(false)}
            12 -> { fragment.viewModel.setAutoSync(true)}
            13 -> { fragment.viewModel.setAutoSync(false)}
            14 -> { fragment.viewModel.setAutoSync(true)}
            else -> {
                // The fallback covers every mode above 14 and any negative one, requesting
                // notification permission with a callback built for case 4.
                if (fragment.isSafe()) {
                    val activity = fragment.activity
                    val activity2 = if (activity !is MainActivity) null else activity
                    val activity1 = activity2 ?: if (fragment.activity !is CurrentActivity) null else fragment.activity as CurrentActivity?
                    activity1?.requestNotificationPermission(
                        PressureCaseFunction(fragment, 4)
                    )
                }
            }
        }
    }
}
