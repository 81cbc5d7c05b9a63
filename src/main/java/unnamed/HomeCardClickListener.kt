/*
 * Handles clicks on the home cards of BloodSugarWaterFragment, with `kind` choosing the action.
 * Kind 0 opens a range date picker, 1 moves the fragment's view model back one day, and 2 opens
 * the full-screen water chart with the current range. Any other kind opens water history, or shows
 * a fullscreen ad first. All actions read from or write to the fragment's state: `pickerSheet`,
 * `viewModel` and `pickCallback`.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnWaterActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.history.HistoryWaterActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeCardClickListener(
    private val fragment: BloodSugarWaterFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // `parentFragmentManager` is only usable while the fragment is attached, so a
                // detached fragment returns before building anything.
                if (!fragment.isAdded) return
                val today = CalendarFactory.create(CalendarType.CIVIL)
                // Picker bounds are counted from now: the lower bound is ten years back and the
                // upper bound is the month index plus twelve.
                val minDate = CalendarFactory.create(CalendarType.CIVIL).apply { set(Calendar.YEAR, get(Calendar.YEAR) - 10) }
                val maxDate = CalendarFactory.create(CalendarType.CIVIL).apply { set(Calendar.MONTH, get(Calendar.MONTH) + 12) }
                val config = DateValidatorConfig(9)
                // The picker calendar uses the same locale as `today`, and picked ranges are
                // delivered to the fragment's `pickCallback`.
                val sheet = DatePickerBuilder(SelectionMode.RANGE_START, CalendarFactory.createWithLocale(CalendarType.CIVIL, today.locale), fragment.pickCallback)
                    .minPossibleDate(minDate)
                    .maxPossibleDate(maxDate)
                    .applyConfig(config)
                    .build()
                // The sheet is stored on the fragment before it is shown, because the dismiss
                // listener is attached through `fragment.pickerSheet` afterwards.
                fragment.pickerSheet = sheet
                sheet.show(fragment.parentFragmentManager, "PrimeDatePickerBottomSheet")
                fragment.pickerSheet?.setOnDismissListener(DismissCallbackListener(fragment, 8))
            }
            1 -> {
                if (fragment.isAdded && fragment.activity != null) {
                    val work: () -> Unit = { fragment.viewModel.prevDay() }
                    // This scope belongs to no lifecycle, so `prevDay` still runs if the fragment
                    // goes away after launch.
                    CoroutineScope(Dispatchers.IO).launch { work() }
                }
            }
            // Only a MainActivity or CurrentActivity host opens the chart; any other host ignores
            // the click. The range may be null, and it is sent under that key.
            2 -> {
                (fragment.activity as? MainActivity ?: fragment.activity as? CurrentActivity)?.let { ActivityNavigator.openScreen(it,
                    FullScreenColumnWaterActivity(),
                    Bundle().apply { putSerializable("key_filter_list_water", fragment.viewModel.rangeDayPicker.value as RangeDayPicker?) }
                ) }
            }
            else -> {
                if (fragment.activity != null) {
                    val host = (fragment.activity as? MainActivity) ?: (fragment.activity as? CurrentActivity)
                    // If an ad has already been shown, the flag is cleared and history opens
                    // directly. Otherwise the fullscreen ad is shown and its result goes to
                    // `AdsCallback(fragment, 0)`.
                    if (host != null && host.hasAdShown) {
                        ((fragment.activity as? MainActivity) ?: (fragment.activity as? CurrentActivity))?.hasAdShown = false
                        (fragment.activity as? MainActivity ?: fragment.activity as? CurrentActivity)?.let { ActivityNavigator.openScreen(it, HistoryWaterActivity(), Bundle()) }
                    } else {
                        (fragment.activity as? BaseAdsActivity<*>)?.showFullscreenAd(AppAdPlaceName.FULLSCREEN_HOME_ACTION) { AdsCallback(fragment, 0)(it) }
                    }
                }
            }
        }
    }
}
