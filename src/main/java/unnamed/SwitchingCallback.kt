/*
 * Packs many unrelated one-argument callbacks into one class. Each instance holds a receiver
 * object and a case number, and invoke casts both the receiver and its argument to the types that
 * case expects before acting. Most cases turn a tapped list index into a detail screen opened
 * through ActivityNavigator.openScreen. Others toggle a view, refresh chart or header text, emit
 * onboarding events, load ads, post delayed actions or handle a finished remote config fetch. The
 * private extensions at the end supply the view models and helpers that those cases read.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v1.OnBoardingActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2.OnBoardingActivity2
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityHistoryWaterBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentHomeHeaderBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo1
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo10
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo11
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo12
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo2
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo3
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo4
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo5
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo6
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo7
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo8
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo9
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoBmi
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoBmi1
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoHeart
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoOther
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoOther0
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoPressure
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoSugar
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenWeightActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforOtherActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.utils.FeedbackLibView
import com.dorvetor.bloodpresure.bloodsugar.ui.water.history.HistoryWaterActivity
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import androidx.activity.viewModels
import androidx.fragment.app.activityViewModels

/**
 * Single-argument callback whose behaviour is selected by [caseId].
 */
class SwitchingCallback(
    val target: Any?,
    val caseId: Int
) : (Any?) -> Any? {

    /**
     * Dispatches on caseId with no type checks first, so a target or value that does not match its
     * case throws at the unchecked cast. Case 14 returns a Boolean, and every other branch returns
     * Unit. A caseId with no branch of its own, for example 1, 5 or 99, falls to the else branch,
     * and its value is then cast to a remote config settings builder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (caseId) {
        // Forwards the pressure value to a function stored as the target. That function's result
        // is dropped, and Unit is returned in its place.
        0 -> {
            (target as (BloodModel.PressureValue) -> Any?)(value as BloodModel.PressureValue)
            Unit
        }
        // The clicked View is cast but never read. Only the text view held as the target changes.
        2 -> {
            (value as View).let {
                (target as AppCompatTextView).let {
                    // Each call flips the selection state, so two calls in a row restore the
                    // original state.
                    it.isSelected = !it.isSelected
                }
            }
            Unit
        }
        // Closes the feedback view with a false result only when the value is true and the input
        // box is empty. A false value, or any typed text, leaves the view open.
        3 -> {
            (value as Boolean).let {
                if (it) {
                    (target as FeedbackLibView).let {
                        // TextUtils.isEmpty counts both null and zero-length text as empty.
                        if (TextUtils.isEmpty(it.binding.feedbackInput.text)) {
                            it.hideWithResult(false)
                        }
                    }
                }
            }
            Unit
        }
        6 -> {
            // The pressure value is stored under key_info_open through putSerializable, which
            // compiles only because PressureValue is Serializable.
            ActivityNavigator.openScreen(target as FullScreenColumnPressureActivity, DetailInfo2(), Bundle().apply {
                putSerializable("key_info_open", value as BloodModel.PressureValue)
            }, 4)
            Unit
        }
        // Ignores the value and has the weight screen reload all of its records.
        7 -> {
            (target as FullScreenWeightActivity).updateWeight()
            Unit
        }
        // Refreshes the water history list first, then sets the date range label. It uses the
        // picker's range when the picker exists, and otherwise the span of the recorded days.
        8 -> {
            (value as WaterModel).let { waterModel ->
                val listDay = waterModel.listDay
                (target as HistoryWaterActivity).let { activity ->
                    activity.updateHistory(listDay)
                    // A non-null picker takes priority over the range derived from the data. If
                    // the binding is null, neither branch writes any label.
                    val rangeDayPicker: RangeDayPicker? = activity.rangeDayPicker
                    if (rangeDayPicker != null) {
                        (activity.binding as ActivityHistoryWaterBinding?)?.let { binding ->
                            val start = Date(rangeDayPicker.start)
                            // The picker's start and end are epoch milliseconds, wrapped in Dates
                            // only so they can be formatted.
                            val end = Date(rangeDayPicker.end)
                            // The pattern puts the day first, pads day and month to two digits,
                            // and prints a four-digit year. Locale.US keeps the digits Western no
                            // matter what the device language is.
                            val format: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                            // The two formatted ends and the " - " separator go to
                            // AnalyticsLogger.setDateRangeText, which writes them to the
                            // historyDayPick view.
                            AnalyticsLogger.setDateRangeText(format.format(start), " - ", format.format(end), binding.historyDayPick)
                        }
                    } else {
                        (activity.binding as ActivityHistoryWaterBinding?)?.let { binding ->
                            // Span from the earliest to the latest recorded day
                            val start = Date(
                                listDay.minByOrNull { it.dayDrink }?.dayDrink ?: 0L
                            )
                            // If listDay is empty, the start above falls back to 0L, which is
                            // the epoch, and this end falls back to the current time.
                            val end = Date(
                                listDay.maxByOrNull { it.dayDrink }?.dayDrink
                                    ?: Calendar.getInstance().timeInMillis
                            )
                            // Uses the same pattern and locale as the picker branch, so both
                            // sources produce labels with the same layout.
                            val format: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                            AnalyticsLogger.setDateRangeText(format.format(start), " - ", format.format(end), binding.historyDayPick)
                        }
                    }
                }
            }
            Unit
        }
        // Maps a tapped BMI item to a screen. Indices 0 and 2 to 7 open DetailInfoBmi with the
        // index stored under key_detail_page_bmi and a final argument of 4. Any index above 7 or
        // below 0 does nothing.
        9 -> {
            (value as Int).let { index ->
                (target as InforBmiActivity).let { activity ->
                    when (index) {
                        0 -> ActivityNavigator.openScreen(activity, DetailInfoBmi(), AnalyticsLogger.bundleOf(0, "key_detail_page_bmi"), 4)
                        // Index 1 is the one BMI item with its own screen. It passes no bundle and
                        // a final argument of 6.
                        1 -> ActivityNavigator.openScreen(activity, DetailInfoBmi1(), null, 6)
                        2 -> ActivityNavigator.openScreen(activity, DetailInfoBmi(), AnalyticsLogger.bundleOf(2, "key_detail_page_bmi"), 4)
                        3 -> ActivityNavigator.openScreen(activity, DetailInfoBmi(), AnalyticsLogger.bundleOf(3, "key_detail_page_bmi"), 4)
                        4 -> ActivityNavigator.openScreen(activity, DetailInfoBmi(), AnalyticsLogger.bundleOf(4, "key_detail_page_bmi"), 4)
                        5 -> ActivityNavigator.openScreen(activity, DetailInfoBmi(), AnalyticsLogger.bundleOf(5, "key_detail_page_bmi"), 4)
                        6 -> ActivityNavigator.openScreen(activity, DetailInfoBmi(), AnalyticsLogger.bundleOf(6, "key_detail_page_bmi"), 4)
                        7 -> ActivityNavigator.openScreen(activity, DetailInfoBmi(), AnalyticsLogger.bundleOf(7, "key_detail_page_bmi"), 4)
                        else -> {
                        }
                    }
                }
            }
            Unit
        }
        // Every heart rate index from 0 to 17 opens the same DetailInfoHeart screen, and only the
        // stored index differs. For example, index 5 stores 5 under key_detail_page. Any index
        // outside 0 to 17 is ignored.
        10 -> {
            (value as Int).let { index ->
                (target as InforHeartRateActivity).let { activity ->
                    when (index) {
                        0 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(0, "key_detail_page"), 4)
                        1 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(1, "key_detail_page"), 4)
                        2 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(2, "key_detail_page"), 4)
                        3 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(3, "key_detail_page"), 4)
                        4 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(4, "key_detail_page"), 4)
                        5 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(5, "key_detail_page"), 4)
                        6 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(6, "key_detail_page"), 4)
                        7 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(7, "key_detail_page"), 4)
                        8 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(8, "key_detail_page"), 4)
                        9 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(9, "key_detail_page"), 4)
                        10 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(10, "key_detail_page"), 4)
                        11 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(11, "key_detail_page"), 4)
                        12 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(12, "key_detail_page"), 4)
                        13 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(13, "key_detail_page"), 4)
                        14 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(14, "key_detail_page"), 4)
                        15 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(15, "key_detail_page"), 4)
                        16 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(16, "key_detail_page"), 4)
                        17 -> ActivityNavigator.openScreen(activity, DetailInfoHeart(), AnalyticsLogger.bundleOf(17, "key_detail_page"), 4)
                        else -> {
                        }
                    }
                }
            }
            Unit
        }
        // Index 0 opens DetailInfoOther0 with no bundle. Indices 1 to 6 open DetailInfoOther with
        // the index stored under key_detail_page_other, and any other index does nothing.
        11 -> {
            (value as Int).let { index ->
                (target as InforOtherActivity).let { activity ->
                    when (index) {
                        0 -> ActivityNavigator.openScreen(activity, DetailInfoOther0(), null, 6)
                        1 -> ActivityNavigator.openScreen(activity, DetailInfoOther(), AnalyticsLogger.bundleOf(1, "key_detail_page_other"), 4)
                        2 -> ActivityNavigator.openScreen(activity, DetailInfoOther(), AnalyticsLogger.bundleOf(2, "key_detail_page_other"), 4)
                        3 -> ActivityNavigator.openScreen(activity, DetailInfoOther(), AnalyticsLogger.bundleOf(3, "key_detail_page_other"), 4)
                        4 -> ActivityNavigator.openScreen(activity, DetailInfoOther(), AnalyticsLogger.bundleOf(4, "key_detail_page_other"), 4)
                        5 -> ActivityNavigator.openScreen(activity, DetailInfoOther(), AnalyticsLogger.bundleOf(5, "key_detail_page_other"), 4)
                        6 -> ActivityNavigator.openScreen(activity, DetailInfoOther(), AnalyticsLogger.bundleOf(6, "key_detail_page_other"), 4)
                        else -> {
                        }
                    }
                }
            }
            Unit
        }
        // Pressure items fall into two groups. Indices 0 to 11 each open their own screen, where
        // the screen's number is the index plus one (index 4 opens DetailInfo5), with no bundle.
        // Indices 12 to 17 share DetailInfoPressure.
        12 -> {
            (value as Int).let { index ->
                (target as InforPressureActivity).let { activity ->
                    when (index) {
                        0 -> ActivityNavigator.openScreen(activity, DetailInfo1(), null, 6)
                        1 -> ActivityNavigator.openScreen(activity, DetailInfo2(), null, 6)
                        2 -> ActivityNavigator.openScreen(activity, DetailInfo3(), null, 6)
                        3 -> ActivityNavigator.openScreen(activity, DetailInfo4(), null, 6)
                        4 -> ActivityNavigator.openScreen(activity, DetailInfo5(), null, 6)
                        5 -> ActivityNavigator.openScreen(activity, DetailInfo6(), null, 6)
                        6 -> ActivityNavigator.openScreen(activity, DetailInfo7(), null, 6)
                        7 -> ActivityNavigator.openScreen(activity, DetailInfo8(), null, 6)
                        8 -> ActivityNavigator.openScreen(activity, DetailInfo9(), null, 6)
                        9 -> ActivityNavigator.openScreen(activity, DetailInfo10(), null, 6)
                        10 -> ActivityNavigator.openScreen(activity, DetailInfo11(), null, 6)
                        11 -> ActivityNavigator.openScreen(activity, DetailInfo12(), null, 6)
                        // The bundle keeps the raw index, so the pressure detail page receives
                        // values 12 to 17, not 0 to 5.
                        12 -> ActivityNavigator.openScreen(activity, DetailInfoPressure(), AnalyticsLogger.bundleOf(12, "key_detail_page_pressure"), 4)
                        13 -> ActivityNavigator.openScreen(activity, DetailInfoPressure(), AnalyticsLogger.bundleOf(13, "key_detail_page_pressure"), 4)
                        14 -> ActivityNavigator.openScreen(activity, DetailInfoPressure(), AnalyticsLogger.bundleOf(14, "key_detail_page_pressure"), 4)
                        15 -> ActivityNavigator.openScreen(activity, DetailInfoPressure(), AnalyticsLogger.bundleOf(15, "key_detail_page_pressure"), 4)
                        16 -> ActivityNavigator.openScreen(activity, DetailInfoPressure(), AnalyticsLogger.bundleOf(16, "key_detail_page_pressure"), 4)
                        17 -> ActivityNavigator.openScreen(activity, DetailInfoPressure(), AnalyticsLogger.bundleOf(17, "key_detail_page_pressure"), 4)
                        else -> {
                        }
                    }
                }
            }
            Unit
        }
        // Sugar indices 0 to 12 all open DetailInfoSugar with the index stored under
        // key_detail_page_sugar. Index 13 or higher, or any negative index, is ignored.
        13 -> {
            (value as Int).let { index ->
                (target as InforSugarActivity).let { activity ->
                    when (index) {
                        0 -> ActivityNavigator.openScreen(activity, DetailInfoSugar(), AnalyticsLogger.bundleOf(0, "key_detail_page_sugar"), 4)
                        1 -> ActivityNavigator.openScreen(activity, DetailInfoSugar(), AnalyticsLogger.bundleOf(1, "key_detail_page_sugar"), 4)
                        2 -> ActivityNavigator.openScreen(activity, DetailInfoSugar(), AnalyticsLogger.bundleOf(2, "key_detail_page_sugar"), 4)
                        3 -> ActivityNavigator.openScreen(activity, DetailInfoSugar(), AnalyticsLogger.bundleOf(3, "key_detail_page_sugar"), 4)
                        4 -> ActivityNavigator.openScreen(activity, DetailInfoSugar(), AnalyticsLogger.bundleOf(4, "key_detail_page_sugar"), 4)
                        5 -> ActivityNavigator.openScreen(activity, DetailInfoSugar(), AnalyticsLogger.bundleOf(5, "key_detail_page_sugar"), 4)
                        6 -> ActivityNavigator.openScreen(activity, DetailInfoSugar(), AnalyticsLogger.bundleOf(6, "key_detail_page_sugar"), 4)
                        7 -> ActivityNavigator.openScreen(activity, DetailInfoSugar(), AnalyticsLogger.bundleOf(7, "key_detail_page_sugar"), 4)
                        8 -> ActivityNavigator.openScreen(activity, DetailInfoSugar(), AnalyticsLogger.bundleOf(8, "key_detail_page_sugar"), 4)
                        9 -> ActivityNavigator.openScreen(activity, DetailInfoSugar(), AnalyticsLogger.bundleOf(9, "key_detail_page_sugar"), 4)
                        10 -> ActivityNavigator.openScreen(activity, DetailInfoSugar(), AnalyticsLogger.bundleOf(10, "key_detail_page_sugar"), 4)
                        11 -> ActivityNavigator.openScreen(activity, DetailInfoSugar(), AnalyticsLogger.bundleOf(11, "key_detail_page_sugar"), 4)
                        12 -> ActivityNavigator.openScreen(activity, DetailInfoSugar(), AnalyticsLogger.bundleOf(12, "key_detail_page_sugar"), 4)
                        else -> {
                        }
                    }
                }
            }
            Unit
        }
        // This is the one case with a real result: true when both language items have equal codes,
        // compared with Kotlin's structural ==.
        14 -> (target as LanguageItem).code == (value as LanguageItem).code
        // The boolean is cast but its value is ignored. After 50 ms the target is wrapped in
        // DelayedAction with the number 9 and run. Case 18 is identical except that it passes 10.
        17 -> {
            (value as Boolean).let {
                // Posting through the main looper's handler makes the action run on the UI thread,
                // whatever thread invoked this callback.
                Handler(Looper.getMainLooper()).postDelayed(DelayedAction(target as ActionFunction, 9), 50L)
            }
            Unit
        }
        18 -> {
            (value as Boolean).let {
                Handler(Looper.getMainLooper()).postDelayed(DelayedAction(target as ActionFunction, 10), 50L)
            }
            Unit
        }
        // Whatever ManagerModel arrives, including null, the first onboarding screen asks its
        // AdsViewModel to load the ad state. Case 21 does the same for OnBoardingActivity2.
        20 -> {
            (value as ManagerModel?).let {
                (target as OnBoardingActivity).let {
                    it.run {
                        (viewModel.value as AdsViewModel).displayAds()
                    }
                }
            }
            Unit
        }
        21 -> {
            (value as ManagerModel?).let {
                (target as OnBoardingActivity2).let {
                    it.run {
                        (adsViewModel.value as AdsViewModel).displayAds()
                    }
                }
            }
            Unit
        }
        22 -> {
            (value as View).let {
                (target as OnboardingFragment).let {
                    // On the last page the click emits FINISH, and on any other page it emits
                    // NEXT. Both events go to the activity-scoped RemoteConfigViewModel.
                    if (it.isPageEnd) (it.viewModelLazy.value as RemoteConfigViewModel).emitEvent(OnBoardingEvents.FINISH)
                    else (it.viewModelLazy.value as RemoteConfigViewModel).emitEvent(OnBoardingEvents.NEXT)
                }
            }
            Unit
        }
        23 -> {
            (value as View).let {
                (target as OnboardingV2Fragment).let {
                    // Same choice as case 22, made for the second onboarding fragment type.
                    if (it.isPageEnd) {
                        (it.viewModelLazy.value as RemoteConfigViewModel).emitEvent(OnBoardingEvents.FINISH)
                    } else {
                        (it.viewModelLazy.value as RemoteConfigViewModel).emitEvent(OnBoardingEvents.NEXT)
                    }
                }
            }
            Unit
        }
        // Emits NEXT without checking for the last page, unlike cases 22 and 23, and it never
        // reads the value.
        24 -> {
            ((target as HostFragment).viewModelLazy.value as RemoteConfigViewModel).emitEvent(OnBoardingEvents.NEXT)
            Unit
        }
        27 -> {
            (value as UserDataModel).let {
                // An empty blood pressure list skips everything below, so the header keeps
                // whatever text it already showed.
                it.bloodPressureData.takeIf { it.size > 0 }?.let { records ->
                    (target as HomeHeaderStats).apply {
                        // 0: latest reading, 1: highest, 2: average, 3: lowest
                        when (calculationMode) {
                            // Shows the latest reading: the record with the greatest timeTest
                            // supplies all three numbers together. A calculationMode outside 0 to
                            // 3 matches no branch and changes nothing.
                            0 -> {
                                records.maxByOrNull { it.timeTest }.let {
                                    (binding as FragmentHomeHeaderBinding).systolicValue.text = it?.systolic?.toString()
                                    (binding as FragmentHomeHeaderBinding).diastolicValue.text = it?.diastolic?.toString()
                                    (binding as FragmentHomeHeaderBinding).pulseValue.text = it?.pulse?.toString()
                                }
                            }
                            // Shows the highest values, with each field taking its own maximum, so
                            // the numbers can come from different readings. For example, readings
                            // of 120/90 and 140/80 display 140 and 90.
                            1 -> {
                                records.maxByOrNull { it.systolic }.let {
                                    (binding as FragmentHomeHeaderBinding).systolicValue.text = it?.systolic?.toString()
                                }
                                records.maxByOrNull { it.diastolic }.let {
                                    (binding as FragmentHomeHeaderBinding).diastolicValue.text = it?.diastolic?.toString()
                                }
                                (binding as FragmentHomeHeaderBinding).pulseValue.text = records.maxByOrNull { it.pulse }?.pulse?.toString()
                            }
                            // Shows the average: sums each field as an Int, divides as a Double
                            // and rounds half up. For example, systolic readings of 120, 125 and
                            // 131 sum to 376, and 376 divided by 3 is 125.33, which displays as
                            // 125.
                            2 -> {
                                var systolic = 0
                                var diastolic = 0
                                var pulse = 0
                                records.forEach {
                                    systolic += it.systolic
                                    diastolic += it.diastolic
                                    pulse += it.pulse
                                }
                                (binding as FragmentHomeHeaderBinding).systolicValue.text = (systolic.toDouble() / records.size).roundToInt().toString()
                                (binding as FragmentHomeHeaderBinding).diastolicValue.text = (diastolic.toDouble() / records.size).roundToInt().toString()
                                (binding as FragmentHomeHeaderBinding).pulseValue.text = (pulse.toDouble() / records.size).roundToInt().toString()
                            }
                            // Shows the lowest values, mirroring the highest branch with minimums
                            // taken field by field.
                            3 -> {
                                records.minByOrNull { it.systolic }.let {
                                    (binding as FragmentHomeHeaderBinding).systolicValue.text = it?.systolic?.toString()
                                }
                                records.minByOrNull { it.diastolic }.let {
                                    (binding as FragmentHomeHeaderBinding).diastolicValue.text = it?.diastolic?.toString()
                                }
                                (binding as FragmentHomeHeaderBinding).pulseValue.text = records.minByOrNull { it.pulse }?.pulse?.toString()
                            }
                        }
                    }
                }
            }
            Unit
        }
        // Handles a finished remote config fetch. It clears the in-progress flag, shows a toast
        // when the device is online, then launches FetchRemoteConfigAction in applicationScope.
        28 -> {
            (value as Boolean).let { fetched ->
                (target as RemoteAdConfigReader).apply {
                    // The flag is reset before either launch below, so it already reads false when
                    // those coroutines start.
                    configFetchInProgress = false
                    val context = applicationContext
                    // The toast depends on connectivity, not on the fetched flag, so it still
                    // appears when fetched is false.
                    if (ContextUtils.isNetworkConnected(context)) {
                        AppUtils.showToastOnMain(context, "fetch RemoteConfig Successfully!")
                    }
                    // While configFetched is still false, the completion logs the result and runs
                    // the action with true and true. Once the flag is set, completions run it with
                    // false and true.
                    if (configFetched) {
                        applicationScope.launch { FetchRemoteConfigAction(this@apply, false, true)() }
                    } else {
                        // Logs the fetched flag under the RemoteConfigRepository tag.
                        Log.e("RemoteConfigRepository", "fetch complete $fetched")
                        applicationScope.launch { FetchRemoteConfigAction(this@apply, true, true)() }
                    }
                    // Set only after the branch, so the check above sees the value left by the
                    // previous completion.
                    configFetched = true
                }
            }
            Unit
        }
        else -> {
            (value as FirebaseRemoteConfigSettings.Builder).let {
                // Each remote config fetch gives up after 30 seconds.
                it.setFetchTimeoutInSeconds(30L)
                // When online, the minimum interval is 0, so every fetch asks the server. When
                // offline, it is 1 second, so a result cached less than a second earlier is
                // reused.
                it.setMinimumFetchIntervalInSeconds(
                    if (ContextUtils.isNetworkConnected((target as RemoteConfigHolder2).appContext)) 0L
                    else 1L
                )
            }
            Unit
        }
    }
}

/**
 * Lets case 3 read the feedback input box, which the binding names editFeedback.
 */
private val com.dorvetor.bloodpresure.bloodsugar.databinding.FeedbackLibViewBinding.feedbackInput get() = editFeedback

/** Reloads the records; the screen's observer redraws the weight chart for the chosen range. */
private fun FullScreenWeightActivity.updateWeight() = viewModel.fetchAllRecords()

/** The onboarding screens' ad view models and pages' shared view model, as cases 20 to 23 read them. */
private val OnBoardingActivity.viewModel: Lazy<androidx.lifecycle.ViewModel> get() = viewModels<AdsViewModel>()
/**
 * Each read builds a new Lazy, but viewModels resolves through the activity's ViewModelStore, so
 * repeated reads reach one AdsViewModel per activity.
 */
private val OnBoardingActivity2.adsViewModel: Lazy<androidx.lifecycle.ViewModel> get() = viewModels<AdsViewModel>()
/**
 * Gives loadAdsState the name displayAds, which cases 20 and 21 call.
 */
private fun AdsViewModel.displayAds() = loadAdsState()
/**
 * Fragments take RemoteConfigViewModel from their host activity's store, so the onboarding pages
 * and HostFragment in cases 22 to 24 share one instance when they sit in the same activity.
 */
private val androidx.fragment.app.Fragment.viewModelLazy: Lazy<androidx.lifecycle.ViewModel>
    get() = activityViewModels<RemoteConfigViewModel>()
