/*
 * Turns callbacks from a BloodSugarWaterFragment into updates on that fragment, with kind choosing
 * what the call does and what its argument must be. Kinds 0 and 1 open the water history screen or
 * the water settings dialog. Kinds 2, 3 and 4 apply water data, chart data or a date range to the
 * fragment's views. Any other kind fills the adapter with a short sorted list of drinks. Every
 * branch ends by returning Unit.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.WaterDrink
import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.history.HistoryWaterActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The argument's expected type depends on kind: ignored for 0 and 1, a WaterModel for 2, a list
 * for 3, a nullable RangeDayPicker for 4, and a WaterDrink list otherwise.
 */
class AdsCallback(val owner: BloodSugarWaterFragment, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                // The history screen opens only when the fragment is hosted by a MainActivity or a
                // CurrentActivity; any other host makes this branch do nothing.
                val baseActivity: BaseAdsActivity<*>? = owner.activity as? MainActivity ?: (owner.activity as? CurrentActivity)
                baseActivity?.let {
                    ActivityNavigator.openScreen(it, HistoryWaterActivity(), Bundle(), 4)
                }
            }
            1 -> {
                // The dialog is not opened inside this call but posted to the main thread and run
                // 50 ms later.
                Handler(Looper.getMainLooper()).postDelayed({
                    owner.openSettingsWaterDialog()
                }, 50)
            }
            2 -> {
                // A value of any other type throws ClassCastException here, before the loading
                // state is cleared.
                val waterData = it as WaterModel
                owner.setLoading(false)
                // An empty day list shows the blur, the no-data group and the touch blocker over
                // the content; any data hides all three.
                if (waterData.listDay.size > 0) {
                    owner.binding.blurView.gone()
                    owner.binding.noDataGroup.gone()
                    owner.binding.touchBlocker.gone()
                } else {
                    owner.binding.blurView.visible()
                    owner.binding.noDataGroup.visible()
                    owner.binding.touchBlocker.visible()
                }

                // The unit labels on the sticky column and both header totals always change
                // together, to ml or oz.
                if (owner.viewModel.isMilliliters()) {
                    owner.binding.stickyValueColumn.text = owner.getString(StringRes.ml)
                    owner.binding.homeHeaderGoalUnit.text = owner.getString(StringRes.ml)
                    owner.binding.homeHeaderTotalUnit.text = owner.getString(StringRes.ml)
                } else {
                    owner.binding.stickyValueColumn.text = owner.getString(StringRes.oz)
                    owner.binding.homeHeaderGoalUnit.text = owner.getString(StringRes.oz)
                    owner.binding.homeHeaderTotalUnit.text = owner.getString(StringRes.oz)
                }
            }
            3 -> {
                val listCheck = it as ArrayList<*>
                owner.setLoading(false)
                // Posting to chartColumn makes setChartData run on a later pass of the view's
                // message queue rather than inside this call.
                owner.binding.chartColumn.post {
                    owner.setChartData(listCheck)
                }
            }
            4 -> {
                // A null range means no filter is chosen, so the label falls back to the span of
                // the recorded data.
                val range = it as RangeDayPicker?
                if (range == null) {
                    owner.binding.homeDatePickColumn.apply {
                        // The earliest and latest dayDrink values bound the label; with no
                        // recorded days both fall back to now, so the label shows today twice.
                        val min = owner.viewModel.waterData().listDay.minByOrNull { dayDrink ->
                            dayDrink.dayDrink
                        }?.dayDrink ?: Calendar.getInstance().timeInMillis

                        val max = owner.viewModel.waterData().listDay.maxByOrNull { dayDrink ->
                            dayDrink.dayDrink
                        }?.dayDrink ?: Calendar.getInstance().timeInMillis

                        val dateMin = Date(min)
                        val dateMax = Date(max)
                        // The format is two-digit day, two-digit month and four-digit year.
                        // Locale.US keeps the digits ASCII whatever the device locale.
                        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                        text = "${dateFormat.format(dateMin)} - ${dateFormat.format(dateMax)}"
                        // Only the background differs between the two cases: bg_spinner when there
                        // is no filter, ic_background_filter when a range is set.
                        setBackgroundResource(DrawableRes.bg_spinner)
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_filter, 0)
                    }
                } else {

                    owner.binding.homeDatePickColumn.apply {
                        val min = range.start
                        val max = range.end
                        val dateMin = Date(min)
                        val dateMax = Date(max)
                        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                        text = "${dateFormat.format(dateMin)} - ${dateFormat.format(dateMax)}"
                        setBackgroundResource(DrawableRes.ic_background_filter)
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_filter, 0)
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val listDrink = it as ArrayList<WaterDrink>
                owner.setLoading(false)
                // With more than three entries, only the first three after sorting with
                // SortComparator(10) are shown. Three or fewer are sorted with SortComparator(11)
                // and shown in full.
                if (listDrink.size > 3) {
                    owner.adapter?.updateItems(
                        ArrayList(listDrink.sortedWith(SortComparator(10)).take(3)),
                        owner.viewModel.isMilliliters()
                    )
                } else {
                    owner.adapter?.updateItems(
                        ArrayList(listDrink.sortedWith(SortComparator(11))),
                        owner.viewModel.isMilliliters()
                    )
                }
            }
        }
        // The result carries no value and is the same for every kind.
        return Unit
    }
}
