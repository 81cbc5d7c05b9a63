/*
 * Handles the fragment's clicks, with kind, fixed at construction, picking one of five actions: a
 * reward ad, HistoryBmiActivity or an ad before it, a range date picker, FullScreenWeightActivity,
 * or an alarm permission check. Screens open through ActivityNavigator only when the host is a
 * MainActivity or CurrentActivity. Ads and the permission check hand a BmiFragmentCallbacks with a
 * mode number back to the fragment.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenWeightActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickListenerDispatcher(
	private val fragment: BmiFragment,
	private val kind: Int,
) : View.OnClickListener {

	override fun onClick(view: View) {
		val b = fragment
		// Kinds 0 to 3 each have their own branch, and any other value goes to the alarm
		// permission check.
		when (kind) {
			0 -> {
				if (b.canHandleClick()) {
					// The add screen opens after the home-action ad, through callback mode 2.
					(b.activity as? BaseAdsActivity<*>)?.showRewardAd(AppAdPlaceName.FULLSCREEN_HOME_ACTION, BmiFragmentCallbacks(b, 2))
				}
			}
			1 -> {
				// Kind 1 skips canHandleClick and only needs the fragment to be attached. A flag
				// set on the host opens history directly; without it, the ad is shown with
				// callback mode 0.
				if (b.activity != null) {
					val hostActivity = b.hostActivity
					if (hostActivity != null && hostActivity.hasAdShown) {
						// The flag is consumed here, so the next click goes through the ad again
						// even if no suitable host is found below.
						b.hostActivity?.hasAdShown = false
						// Prefer the main screen, fall back to the current screen
						val target: BaseAdsActivity<*>? = b.activity as? MainActivity ?: b.activity as? CurrentActivity
						if (target != null) {
							ActivityNavigator.openScreen(target, HistoryBmiActivity(), Bundle(), 4)
						}
					} else {
						(b.activity as? BaseAdsActivity<*>)?.showRewardAd(
							AppAdPlaceName.FULLSCREEN_HOME_ACTION,
							BmiFragmentCallbacks(b, 0),
						)
					}
				}
			}
			2 -> {
				if (b.canHandleClick()) {
					b.selectedListener = b.pickerListener
					val calendarType = CalendarType.CIVIL
					// i supplies only its locale. ai and ai2, after fields 1 and 2 are shifted,
					// become the earliest and latest dates the picker allows.
					val i = CalendarFactory.create(calendarType)
					val ai = CalendarFactory.create(calendarType)
					ai.set(1, ai.get(1) - 10)
					val ai2 = CalendarFactory.create(calendarType)
					ai2.set(2, ai2.get(2) + 12)
					val oc = DateValidatorConfig(2)
					val ai3 = CalendarFactory.createWithLocale(calendarType, i.locale)
					// The picker reports to the listener just stored on the fragment, so the
					// fragment field and the picker share the same object.
					val builder = DatePickerBuilder(SelectionMode.RANGE_START, ai3, b.selectedListener)
					builder.minPossibleDate(ai)
					builder.maxPossibleDate(ai2)
					builder.applyConfig(oc)
					val ge = builder.build()
					// Stored before show so that the dismiss listener below, attached through this
					// field, reaches the sheet that is shown.
					b.datePickerSheet = ge
					ge.show(b.parentFragmentManager, "PrimeDatePickerBottomSheet")
					b.datePickerSheet?.setOnDismissListener(DismissCallbackListener(b, 0))
				}
			}
			3 -> {
				if (b.canHandleClick()) {
					val target: BaseAdsActivity<*>? = b.activity as? MainActivity ?: b.activity as? CurrentActivity
					if (target != null) {
						ActivityNavigator.openScreen(
							target,
							FullScreenWeightActivity(),
							Bundle().apply {
								// Passes the current day range, or null when none is set, as a
								// serializable extra.
								putSerializable("key_filter_list_bmi", b.viewModel.dayRangeState.value as RangeDayPicker?)
							},
							4,
						)
					}
				}
			}
			else -> {
				if (b.canHandleClick()) {
					val target: BaseAdsActivity<*>? = b.activity as? MainActivity ?: b.activity as? CurrentActivity
					if (target != null) {
						// Nothing happens if the host is neither screen type; otherwise the check
						// gets a callback with mode 1.
						target.checkAlarmPermission(BmiFragmentCallbacks(b, 1))
					}
				}
			}
		}
	}
}
