/*
 * Click listener for MedicineFragment whose action number picks what happens. Action 0 shows a
 * fullscreen ad, handing it a fragment action wrapped in AdCallbackWrapper. Action 1 opens a
 * single-date picker with bounds around today. Any other number reloads the view model's current
 * week. Every branch first checks FragmentChecks.isSafeToClick on the fragment, so a rejected
 * click does nothing.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedUtils
import java.util.Calendar

//region MedicineFragment
class HomeClickListener2(val fragment: MedicineFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View): Unit = when (action) {
        0 -> {
            with(fragment) {
                if (FragmentChecks.isSafeToClick(this)) {
                    val openAction = MedicineFragmentAction(this, 19)
                    // Nothing is shown if the fragment has no activity or the activity is not a
                    // BaseAdsActivity.
                    if (activity != null) {
                        (activity as? BaseAdsActivity<*>)?.showFullscreenAd(
                            AppAdPlaceName.FULLSCREEN_HOME_ACTION,
                            AdCallbackWrapper(openAction, 17)
                        )
                    }
                }
            }
        }
        1 -> {
            with(fragment) {
                if (FragmentChecks.isSafeToClick(this)) {
                    val today = CalendarFactory.B(CalendarType.CIVIL)
                    val minDate = CalendarFactory.B(CalendarType.CIVIL)
                    // The selectable range runs from ten years before today to twelve months after
                    // it.
                    minDate.set(Calendar.YEAR, minDate.get(Calendar.YEAR) - 10)
                    val maxDate = CalendarFactory.B(CalendarType.CIVIL)
                    maxDate.set(Calendar.MONTH, maxDate.get(Calendar.MONTH) + 12)
                    val validationConfig = DateValidatorConfig(7)
                    val builder = DatePickerBuilder(
                        SelectionMode.SINGLE, CalendarFactory.C(CalendarType.CIVIL, today.locale), datePickListener
                    )
                    builder.setMinDate(minDate)
                    builder.setMaxDate(maxDate)
                    val selectedMillis = MedUtils.getSelectedDateMillis()
                    // The picker opens on the date that MedUtils reports as selected.
                    // refreshFields follows the direct change to the inner calendar's millis.
                    builder.setInitialDate(CalendarFactory.B(CalendarType.CIVIL).apply {
                        calendar.timeInMillis = selectedMillis
                        refreshFields()
                    })
                    builder.applyStyle(validationConfig)
                    val datePicker = builder.build()
                    // Kept on the fragment, and the dismiss callback is then attached through that
                    // field.
                    this.datePicker = datePicker
                    datePicker.show(parentFragmentManager, "PrimeDatePickerBottomSheet_date")
                    this.datePicker?.setOnDismissCallback(MedicineFragmentCallback(this, 5))
                }
            }
        }
        else -> {
            with(fragment) {
                if (FragmentChecks.isSafeToClick(this)) {
                    // firstLoad is set to true before the current week is requested again.
                    firstLoad = true
                    viewModel.loadWeek(viewModel.getCurrentWeek())
                }
            }
        }
    }
}
//endregion
