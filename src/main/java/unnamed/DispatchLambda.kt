/*
 * Packs several unrelated screen callbacks into one function object. The int kind picks a branch
 * of invoke, and that branch casts the argument, owner and extra to the types it needs, then
 * drives an activity, fragment or dialog. The branches finish a pressure save, pass on a chosen
 * medicine unit, fill the full-screen pressure column, line and weight charts with their
 * date-range labels, post a delayed menu navigation, switch the pressure chart's range and report
 * an account sync result. A kind with no branch falls through and only returns Unit. kind, owner
 * and extra are fixed vals, so one instance serves one branch for its whole life.
 */
package unnamed

import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.DashPathEffect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentPressureBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemDialogMedChildBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.LayoutPopupMedNotDoneBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineMedModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineTimeModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineUtils
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekDayModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekTimeModel
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventWaterUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.EntryModel
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenLineActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenWeightActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.graph.MyMarkerView
import eightbitlab.com.blurview.BlurView
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Runs one of several callbacks, chosen by [kind], with the two captured values [owner] and [extra].
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts p1, owner and extra to the types its kind expects, so a caller passing
     * other types gets a ClassCastException. Every kind returns Unit; the library kinds are in
     * DispatchLambdaLibraryParts.
     */
    override fun invoke(p1: Any?): Any? {
        // o is the callback argument. Its type depends on kind: a Boolean, a MedicineUnit, a list,
        // a map or an Int.
        val o = p1
        when (kind) {
            0 -> {
                // Kind 0: only a true flag clears the activity's loading state. The function in
                // extra runs in both cases, after that check.
                val it = o as Boolean
                (owner as AddNewPressureActivity).apply {
                    if (it) {
                        viewModel.setLoading(false)
                    }
                }
                (extra as Function0<*>).invoke()

            }
            1 -> {
                // Kind 1: the chosen unit reaches the handler before the dialog closes. cancel
                // runs before dismiss, so a cancel listener set on the dialog fires as well.
                val p = o as MedicineUnit
                (owner as MedicineUnitSelectHandler).invoke(p)
                (extra as Dialog).apply {
                    cancel()
                    dismiss()
                }

            }
            3 -> {
                // Kind 3: p1 holds the readings for the column chart, and extra is an optional
                // RangeDayPicker. The blur view covers the screen while the chart and the date
                // label are rebuilt.
                val result = o as ArrayList<BloodModel>
                (owner as FullScreenColumnPressureActivity).apply {
                    val viewModel = bloodPressureViewModel
                    showBlurView()
                    // With no readings, the adapter and the chart's item count keep their earlier
                    // state, and only the date label below is refreshed.
                    if (result.size > 0) {
                        val yMax: Float
                        val yMin: Float
                        // The y-range follows the view model's extremes, and exactly one of the
                        // four background grids is shown to match it. Example: min diastolic 35
                        // and max systolic 180 fail the first two tests and match the third, which
                        // gives 20 to 220.
                        when {
                            // Both extremes inside 40 to 200 get the narrow grid.
                            viewModel.minDiastolic >= 40 && viewModel.maxSystolic <= 200 -> {
                                yMin = 40f
                                yMax = 200f
                                binding.normalGraph.root.hide()
                                binding.pressure20220Graph.root.hide()
                                binding.pressure20320Graph.root.hide()
                                binding.pressure40200Graph.root.makeVisible()
                            }
                            // Values below 40 and above 200 at once get the widest grid.
                            viewModel.minDiastolic < 40 && viewModel.maxSystolic > 200 -> {
                                yMin = 20f
                                yMax = 320f
                                binding.normalGraph.root.hide()
                                binding.pressure20220Graph.root.hide()
                                binding.pressure20320Graph.root.makeVisible()
                                binding.pressure40200Graph.root.hide()
                            }
                            viewModel.minDiastolic < 40 && viewModel.maxSystolic <= 200 -> {
                                yMin = 20f
                                yMax = 220f
                                binding.normalGraph.root.hide()
                                binding.pressure20220Graph.root.makeVisible()
                                binding.pressure20320Graph.root.hide()
                                binding.pressure40200Graph.root.hide()
                            }
                            else -> {
                                // This branch is reached when min diastolic is at least 40 but max
                                // systolic is above 200. It reuses the 20 to 320 grid rather than
                                // a separate one.
                                yMin = 20f
                                yMax = 320f
                                binding.normalGraph.root.hide()
                                binding.pressure20220Graph.root.hide()
                                binding.pressure20320Graph.root.makeVisible()
                                binding.pressure40200Graph.root.hide()
                            }
                        }
                        // The adapter gets the same bounds the visible grid shows, so the columns
                        // scale against its labels.
                        adapter?.updateItems(result, yMin, yMax)
                        val dataSetList = result
                        binding.chartColumn.apply {
                            // The item count follows the list just passed to the adapter.
                            itemCount = dataSetList.size
                        }
                    }
                    (extra as RangeDayPicker?).let { mRange ->
                        val mStart: String
                        val mEnd: String
                        // With no picker, the label spans the earliest to the latest timeTest in
                        // the view model's data. With no data, both ends fall back to 0L, the
                        // epoch date.
                        if (mRange == null) {
                            val start =
                                viewModel.bloodPressureData.minByOrNull { it.timeTest }?.timeTest ?: 0L
                            val s = Date(start)
                            val end =
                                viewModel.bloodPressureData.maxByOrNull { it.timeTest }?.timeTest ?: 0L
                            val e = Date(end)
                            // Locale.US keeps the dd/MM/yyyy digits in ASCII whatever the device
                            // locale is.
                            val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                            mStart = dateFormat.format(s)
                            mEnd = dateFormat.format(e)
                        } else {
                            val s = Date(mRange.start)
                            val e = Date(mRange.end)
                            val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                            mStart = dateFormat.format(s)
                            mEnd = dateFormat.format(e)
                        }
                        Outlines.setJoinedText(mStart, " - ", mEnd, binding.homeDatePick)
                    }
                    // This pairs with the showBlurView above and is reached whether or not there
                    // were readings.
                    hideBlurView()
                }

            }
            4 -> {
                // Kind 4: p1 maps series keys to entries. Key 0 feeds the systolic builder and key
                // 1 the diastolic one. dataLoaded separates the first call, which sets up axes,
                // marker, zoom and range, from later calls, which only swap the data and recompute
                // the x bounds.
                val map = o as HashMap<Int, ArrayList<EntryModel>>
                (owner as FullScreenLineActivity).apply {
                    showBlurView()
                    if (!dataLoaded) {
                        // The diastolic dataset goes first and the systolic one second. A missing
                        // key yields an empty list instead of null.
                        val dataSets = arrayListOf(
                            buildDiaDataSet(map[1] ?: ArrayList()),
                            buildSysDataSet(map[0] ?: ArrayList())
                        )

                        // The x bounds come only from the systolic series. x is counted in days,
                        // the same unit as the today-based values that
                        // TimeUnit.MILLISECONDS.toDays gives further down.
                        val minX = map[0]?.minByOrNull { it.entry.x }?.entry?.x
                        val maxX = map[0]?.maxByOrNull { it.entry.x }?.entry?.x

                        // The axis is padded 100 days before the first point and 30 days after the
                        // last. Example: entries on days 19000 to 19010 give an axis from 18900 to
                        // 19040. With no systolic entries, today's day count replaces either end.
                        binding.chart.xAxis.apply {
                            granularity = 1f
                            if (minX == null) {
                                val time = Calendar.getInstance().time
                                val calendar =
                                    Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                                calendar.time = time
                                axisMinimum =
                                    (DateOutlines.dayCount(calendar, TimeUnit.MILLISECONDS) - 100).toFloat()
                            } else {
                                axisMinimum = minX - 100f
                            }
                            if (maxX == null) {
                                val time = Calendar.getInstance().time
                                val calendar =
                                    Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                                calendar.time = time
                                axisMaximum =
                                    (DateOutlines.dayCount(calendar, TimeUnit.MILLISECONDS) + 30).toFloat()
                            } else {
                                axisMaximum = maxX + 30f
                            }
                            // The formatter receives both the chart and the sticky label view it
                            // works with.
                            valueFormatter = DateAxisFormatter(binding.chart, binding.stickyLabel)
                            position = 2
                            computeAxisValues()
                            // Text, grid and axis-line colours are set here together with a 5-on,
                            // 5-off dashed grid.
                            textColor = getColor(R.color.black)
                            gridColor = getColor(R.color.grayLineGraph)
                            axisLineColor = getColor(R.color.grayLineGraph)
                            gridDashPathEffect =
                                DashPathEffect(
                                    floatArrayOf(5f, 5f),
                                    0f
                                )
                            drawLabels = true
                            drawAxisLine = true
                            drawGridLines = true
                            setLabelCount(10)
                        }

                        // The left axis is fixed at 0 to 260 in steps of 40 instead of being
                        // fitted to the data.
                        binding.chart.axisLeft.apply {
                            axisMaximum = 260f
                            granularity = 40f
                            axisMinimum = 0f
                            computeAxisValues()
                            valueFormatter = IntegerValueFormatter()
                            setLabelCount(7)
                            textColor = getColor(R.color.black)
                            gridColor = getColor(R.color.grayLineGraph)
                            getColor(R.color.grayLineGraph)
                            axisLineColor = getColor(R.color.grayLineGraph)
                            gridDashPathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
                            drawGridLines = true
                            drawAxisLine = true
                            drawLabels = true
                        }
                        // The marker is built with this activity, a condition and a click
                        // callback, each created with variant 0. It is tied to this chart through
                        // chartView.
                        val mv = MyMarkerView(this, null, R.layout.custom_marker_view)
                        mv.setCondition(PressureMarkerCondition(this, 0))
                        mv.setClickItem(FullScreenLineCallback(this, 0))
                        mv.chartView = binding.chart
                        binding.chart.marker = mv
                        binding.chart.setPaddingRelative(0, 0, 0, 0)
                        binding.chart.apply {
                            // Pinch and scale zoom stay on, while double-tap zoom is turned off.
                            setPinchZoom(true)
                            setScaleEnabled(true)
                            setDoubleTapToZoomEnabled(false)
                        }
                        binding.stickyLabel.textSize = 12f
                        // This 10-day window comes before any data is attached. The range switch
                        // below sets the window again.
                        binding.chart.setVisibleXRange(10f, 10f)
                        binding.chart.axisRight.enabled = false
                        // An empty description text and a disabled legend leave only the plotted
                        // lines and axes.
                        binding.chart.description = ChartDescription().apply {
                            text = ""
                        }
                        binding.chart.legend.enabled = false
                        binding.chart.invalidate()
                        val calendar =
                            Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                        calendar.time = Calendar.getInstance().time
                        // The first scroll targets today minus 8 days. The range switch below can
                        // move it again.
                        binding.chart.moveViewToX((DateOutlines.dayCount(calendar, TimeUnit.MILLISECONDS) - 8).toFloat())
                        // Setting the same 260 as both the maximum and the minimum visible y-range
                        // locks the vertical span, so zooming changes only the x window.
                        binding.chart.setVisibleYRangeMaximum(260f, AxisSide.LEFT)
                        binding.chart.setVisibleYRangeMinimum(260f, AxisSide.LEFT)
                        // The x window may then zoom between 8 and 360 days. The same limits are
                        // applied again after the range switch, which calls setVisibleXRange.
                        binding.chart.setVisibleXRangeMaximum(360f)
                        binding.chart.setVisibleXRangeMinimum(8f)
                        // Data is attached only after the axes are set up, and
                        // notifyDataSetChanged makes the chart recompute from it.
                        binding.chart.data = LineChartData(dataSets)
                        binding.chart.notifyDataSetChanged()
                        // extra is an optional custom date range. Only range 3 and the date label
                        // below use it.
                        val picker = extra as RangeDayPicker?
                        when (rangeIndex) {
                            // rangeIndex picks the window: 0 shows 8 days, 1 shows 31, 2 uses the
                            // data's span, 3 uses the picker, and any other value shows 10 days.
                            // Example for 0: on day 19500 the view scrolls to 19494.
                            0 -> {
                                binding.chart.setVisibleXRange(8f, 8f)
                                val calendar1 =
                                    Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                                calendar1.time = Calendar.getInstance().time
                                binding.chart.moveViewToX((TimeUnit.MILLISECONDS.toDays(calendar1.time.time) - 6).toFloat())
                            }
                            1 -> {
                                binding.chart.setVisibleXRange(31f, 31f)
                                val calendar1 =
                                    Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                                calendar1.time = Calendar.getInstance().time
                                binding.chart.moveViewToX((TimeUnit.MILLISECONDS.toDays(calendar1.time.time) - 29).toFloat())
                            }
                            2 -> {
                                // The data's x extremes, widened by one day on each side, become
                                // the visible-range limits. The view then scrolls to today minus
                                // 8.
                                binding.chart.setVisibleXRange(
                                    (binding.chart.data as LineChartData).xMin - 1f,
                                    (binding.chart.data as LineChartData).xMax + 1f
                                )
                                val calendar1 =
                                    Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                                calendar1.time = Calendar.getInstance().time
                                binding.chart.moveViewToX((TimeUnit.MILLISECONDS.toDays(calendar1.time.time) - 8).toFloat())
                            }
                            3 -> {
                                // Range 3 without a picker behaves like range 0.
                                if (picker == null) {
                                    binding.chart.setVisibleXRange(8f, 8f)
                                    val calendar1 =
                                        Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                                    calendar1.time = Calendar.getInstance().time
                                    binding.chart.moveViewToX((TimeUnit.MILLISECONDS.toDays(calendar1.time.time) - 6).toFloat())
                                } else {
                                    // The window width is the picker's length in dayIndex units,
                                    // give or take one, and the left edge lands on the start day.
                                    // Example: start 100 and end 114 allow a width from 13 to 15,
                                    // starting at 100.
                                    val dayDifference =
                                        Date(picker.end).dayIndex() - Date(picker.start).dayIndex()
                                    binding.chart.setVisibleXRange(
                                        dayDifference.toFloat() - 1f,
                                        dayDifference.toFloat() + 1f
                                    )
                                    binding.chart.moveViewToX(Date(picker.start).dayIndex().toFloat())
                                }
                            }
                            else -> {
                                // Any other index shows 10 days, with the left edge at today minus
                                // 8.
                                binding.chart.setVisibleXRange(10f, 10f)
                                val calendar1 =
                                    Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                                calendar1.time = Calendar.getInstance().time
                                binding.chart.moveViewToX((TimeUnit.MILLISECONDS.toDays(calendar1.time.time) - 8).toFloat())
                            }
                        }
                        // The label follows the same rule as kind 3: the data's first and last
                        // timeTest without a picker, or the picker's bounds with one. The data
                        // here is read through viewModelDelegate.
                        if (picker == null) {
                            val start = (viewModelDelegate.value as BloodPressureViewModel).getBloodPressureData
                                .minByOrNull { it.timeTest }?.timeTest ?: 0L
                            val s = Date(start)
                            val end = (viewModelDelegate.value as BloodPressureViewModel).getBloodPressureData
                                .maxByOrNull { it.timeTest }?.timeTest ?: 0L
                            val e = Date(end)
                            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                            Outlines.setJoinedText(dateFormat.format(s), " - ", dateFormat.format(e), binding.homeDatePick)
                        } else {
                            val s = Date(picker.start)
                            val e = Date(picker.end)
                            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                            Outlines.setJoinedText(dateFormat.format(s), " - ", dateFormat.format(e), binding.homeDatePick)
                        }
                        // These limits are reapplied because setVisibleXRange in the range switch
                        // came after the earlier call.
                        binding.chart.setVisibleXRangeMaximum(360f)
                        binding.chart.setVisibleXRangeMinimum(8f)
                        // This flag is set last, so the setup above runs once and later calls take
                        // the else branch.
                        dataLoaded = true
                    } else {
                        // Later calls rebuild both datasets and the x bounds in the same way. They
                        // leave the formatter, marker, zoom limits and range window as they were.
                        val dataSets = arrayListOf(
                            buildDiaDataSet(map[1] ?: ArrayList()),
                            buildSysDataSet(map[0] ?: ArrayList())
                        )

                        val minX = map[0]?.minByOrNull { it.entry.x }?.entry?.x
                        val maxX = map[0]?.maxByOrNull { it.entry.x }?.entry?.x

                        binding.chart.xAxis.apply {
                            granularity = 1f
                            if (minX == null) {
                                val time = Calendar.getInstance().time
                                val calendar =
                                    Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                                calendar.time = time
                                axisMinimum =
                                    (DateOutlines.dayCount(calendar, TimeUnit.MILLISECONDS) - 100).toFloat()
                            } else {
                                axisMinimum = minX - 100f
                            }
                            if (maxX == null) {
                                val time = Calendar.getInstance().time
                                val calendar =
                                    Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                                calendar.time = time
                                axisMaximum =
                                    (DateOutlines.dayCount(calendar, TimeUnit.MILLISECONDS) + 30).toFloat()
                            } else {
                                axisMaximum = maxX + 30f
                            }
                        }
                        binding.chart.data = LineChartData(dataSets)
                        binding.chart.notifyDataSetChanged()
                        val calendar =
                            Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                        calendar.time = Calendar.getInstance().time
                        // today is the current day in the chart's x units.
                        val today = DateOutlines.dayCount(calendar, TimeUnit.MILLISECONDS).toFloat()
                        // The scroll keeps the current zoom and places today two days inside the
                        // right edge. Example: today 19500 with 8 days visible scrolls to 19494.
                        binding.chart.moveViewToX(today - (binding.chart.visibleXRange - 2))
                    }
                    // The empty view depends only on the diastolic series, key 1, even though the
                    // x bounds came from key 0.
                    if ((map[1] ?: ArrayList()).size == 0) {
                        binding.emptyView.show()
                    } else {
                        binding.emptyView.hide()
                    }
                    // This pairs with the showBlurView at the start of kind 4 and runs after
                    // either path.
                    hideBlurView()
                }

            }
            5 -> {
                // Kind 5: p1 holds the BMI entries for the weight column chart. Six grid labels
                // are built from the lightest and heaviest entries. In pound mode the same
                // kilogram grid is computed and each label is multiplied by 2.20462, so the grid
                // lines stay at whole kilograms.
                val result = o as ArrayList<BmiModel>
                (owner as FullScreenWeightActivity).apply {
                    if (result.size > 0) {
                        // The chart's items are cleared before the new bounds and data arrive.
                        binding.chartColumn.resetItems()
                        // isKG picks only the label text. The bounds below are computed from
                        // getWeight in both modes.
                        val isKG = viewModel.isUnitWeightKg()
                        val minWeight = result.minByOrNull {
                            it.getWeight()
                        } ?: BmiModel()
                        val maxWeight = result.maxByOrNull {
                            it.getWeight()
                        } ?: BmiModel()
                        val mMinWeight: Int
                        val mMaxWeight: Int
                        val step: Int
                        if (isKG) {
                            binding.stickyValueColumn.text = "(${getString(R.string.kg)})"
                            // When the maximum fits within five steps of 1 from one below the
                            // rounded minimum, the grid has six labels 1 apart from there. For
                            // example, 70.4–73 gives 69 to 74. If the minimum is 1 or less, the
                            // grid starts at 0. Otherwise the step is at least 2.
                            if (maxWeight.getWeight() <= (if (minWeight.getWeight() - 1 > 0) minWeight.getWeight().roundToInt() - 1 else 0) + 5) {
                                mMinWeight = if (minWeight.getWeight() - 1 > 0) minWeight.getWeight().roundToInt() - 1 else 0
                                mMaxWeight = mMinWeight + 5
                                binding.backgroundColumnWeight.tv0.text = mMinWeight.toString()
                                binding.backgroundColumnWeight.tv1.text = (mMinWeight + 1).toString()
                                binding.backgroundColumnWeight.tv2.text = (mMinWeight + 2).toString()
                                binding.backgroundColumnWeight.tv3.text = (mMinWeight + 3).toString()
                                binding.backgroundColumnWeight.tv4.text = (mMinWeight + 4).toString()
                                binding.backgroundColumnWeight.tv5.text = mMaxWeight.toString()
                            } else {
                                // Wider spreads are split into four parts. An exact multiple of 4
                                // adds one to the quotient, any other spread rounds up, and the
                                // step is at least 2. Example: 60.5 to 75 is 14.5, which gives
                                // 3.625 per part and a step of 4, so the grid runs 57 to 77. A
                                // spread of 12 gives 3 + 1 = 4.
                                step = maxOf(2, if ((maxWeight.getWeight() - minWeight.getWeight()) % 4f == 0f) ((maxWeight.getWeight() - minWeight.getWeight()) / 4).toInt() + 1 else ceil(((maxWeight.getWeight() - minWeight.getWeight()) / 4).toDouble()).toFloat().toInt())
                                // When subtracting one step would reach zero or below, the grid
                                // starts at 0. Otherwise it starts one step below the rounded
                                // minimum.
                                mMinWeight = if (minWeight.getWeight() - step > 0) minWeight.getWeight().roundToInt() - step else 0
                                // Five steps above the start give the sixth label, so the top
                                // label is at least the heaviest entry in the examples above.
                                mMaxWeight = mMinWeight + step * 5
                                // The chosen bounds, the step and the unrounded quarter-spread are
                                // logged at error level under the chartlog tag.
                                Log.e(
                                    "chartlog",
                                    BuilderOutlines.intPairBuilder(mMinWeight, mMaxWeight, "checkChart: ", " - ", " ")
                                        .append(step).append(" ").append((maxWeight.getWeight() - minWeight.getWeight()) / 4)
                                        .toString()
                                )
                                binding.backgroundColumnWeight.tv0.text = mMinWeight.toString()
                                binding.backgroundColumnWeight.tv1.text = (mMinWeight + step).toString()
                                binding.backgroundColumnWeight.tv2.text = (mMinWeight + step * 2).toString()
                                binding.backgroundColumnWeight.tv3.text = (mMinWeight + step * 3).toString()
                                binding.backgroundColumnWeight.tv4.text = (mMinWeight + step * 4).toString()
                                binding.backgroundColumnWeight.tv5.text = mMaxWeight.toString()
                            }
                        } else {
                            binding.stickyValueColumn.text = "(${getString(R.string.lb)})"
                            // Pound mode repeats the kilogram decision exactly on the kilogram
                            // weights. Only the label text differs.
                            if (maxWeight.getWeight() <= (if (minWeight.getWeight() - 1 > 0) minWeight.getWeight().roundToInt() - 1 else 0) + 5) {
                                mMinWeight = if (minWeight.getWeight() - 1 > 0) minWeight.getWeight().roundToInt() - 1 else 0
                                mMaxWeight = mMinWeight + 5
                                // Example: a start of 69 shows FormatUtils.formatValue of about
                                // 152.12. formatValue decides how many digits appear.
                                binding.backgroundColumnWeight.tv0.text = FormatUtils.formatValue(mMinWeight * 2.20462f)
                                binding.backgroundColumnWeight.tv1.text = FormatUtils.formatValue((mMinWeight + 1) * 2.20462f)
                                binding.backgroundColumnWeight.tv2.text = FormatUtils.formatValue((mMinWeight + 2) * 2.20462f)
                                binding.backgroundColumnWeight.tv3.text = FormatUtils.formatValue((mMinWeight + 3) * 2.20462f)
                                binding.backgroundColumnWeight.tv4.text = FormatUtils.formatValue((mMinWeight + 4) * 2.20462f)
                                binding.backgroundColumnWeight.tv5.text = FormatUtils.formatValue(mMaxWeight * 2.20462f)
                            } else {
                                step = maxOf(2, if ((maxWeight.getWeight() - minWeight.getWeight()) % 4f == 0f) ((maxWeight.getWeight() - minWeight.getWeight()) / 4).toInt() + 1 else ceil(((maxWeight.getWeight() - minWeight.getWeight()) / 4).toDouble()).toFloat().toInt())
                                mMinWeight = if (minWeight.getWeight() - step > 0) minWeight.getWeight().roundToInt() - step else 0
                                mMaxWeight = mMinWeight + step * 5
                                binding.backgroundColumnWeight.tv0.text = FormatUtils.formatValue(mMinWeight * 2.20462f)
                                binding.backgroundColumnWeight.tv1.text = FormatUtils.formatValue((mMinWeight + step) * 2.20462f)
                                binding.backgroundColumnWeight.tv2.text = FormatUtils.formatValue((mMinWeight + step * 2) * 2.20462f)
                                binding.backgroundColumnWeight.tv3.text = FormatUtils.formatValue((mMinWeight + step * 3) * 2.20462f)
                                binding.backgroundColumnWeight.tv4.text = FormatUtils.formatValue((mMinWeight + step * 4) * 2.20462f)
                                binding.backgroundColumnWeight.tv5.text = FormatUtils.formatValue(mMaxWeight * 2.20462f)
                            }
                        }
                        // The adapter gets the integer kilogram bounds, not the pound labels,
                        // along with the entries, the unit flag and isMaleUser.
                        adapter?.updateData(mMinWeight, mMaxWeight, result, isKG, viewModel.isMaleUser())
                        val dataSetList = result
                        binding.chartColumn.apply {
                            itemCount = dataSetList.size
                        }
                    } else {
                        // With no entries, the adapter gets a 0 to 250 range and an empty list.
                        // The six grid labels keep their earlier text.
                        adapter?.updateData(0, 250, ArrayList(), viewModel.isUnitWeightKg(), viewModel.isMaleUser())
                        binding.chartColumn.resetItems()
                    }
                    (extra as RangeDayPicker?).let { mRange ->
                        val mStart: String
                        val mEnd: String
                        if (mRange == null) {
                            // With no picker, the label spans the first and last timeTest of the
                            // user's bmiData. A null user or an empty list falls back to 0L.
                            val start = ((viewModel.userData.value as UserDataModel?)?.bmiData ?: ArrayList())
                                .minByOrNull { it.timeTest }?.timeTest ?: 0L
                            val s = Date(start)
                            val end = ((viewModel.userData.value as UserDataModel?)?.bmiData ?: ArrayList())
                                .maxByOrNull { it.timeTest }?.timeTest ?: 0L
                            val e = Date(end)
                            val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                            mStart = dateFormat.format(s)
                            mEnd = dateFormat.format(e)
                        } else {
                            val s = Date(mRange.start)
                            val e = Date(mRange.end)
                            val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                            mStart = dateFormat.format(s)
                            mEnd = dateFormat.format(e)
                        }
                        // This label goes through AnalyticsLogger.setDateRangeText to
                        // chartColumnRangeTv. Unlike kinds 3 and 4, no blur view is shown or
                        // hidden here.
                        AnalyticsLogger.setDateRangeText(mStart, " - ", mEnd, binding.chartColumnRangeTv)
                    }

                }

            }
            7 -> {
                // Kind 7: the Boolean argument is cast but not used.
                o as Boolean
                // When an application instance is present, its isSplashShown is cleared before the
                // navigation is posted.
                val application = AppUtils.mainApplication
                if (application != null) {
                    application.isSplashShown = false
                }
                val handler = Handler(Looper.getMainLooper())
                val activity = extra as MainActivity
                val item = owner as MenuItem
                // Navigation to the menu item's id is posted to the main looper rather than run in
                // this call. It runs on the main thread no sooner than 50 ms later.
                handler.postDelayed({ activity.navigateToMenuItem(item.itemId) }, 50L)

            }
            11 -> {
                // Kind 11: p1 is the newly chosen range index for the pressure fragment's chart.
                // extra is the list of range labels, indexed by that value.
                val intValue = o as Int
                (owner as PressureFragment).apply {
                    // chartView reads the chart through the binding on each call instead of
                    // holding a reference.
                    val chartView = { (binding as FragmentPressureBinding).chart }
                    when (intValue) {
                        // Every range except 3 clears the selected item before moving the window.
                        // Range 0 shows 8 days from today minus 6. Range 1 shows 31 days from
                        // today minus 29, so on day 20000 the left edge goes to 19971.
                        0 -> {
                            homeViewModel.selectItem(null)
                            chartView().setVisibleXRange(8f, 8f)
                            val chart = chartView()
                            val calendar =
                                Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                            calendar.time = Calendar.getInstance().time
                            chart.moveViewToX((DateOutlines.dayCount(calendar, TimeUnit.MILLISECONDS) - 6).toFloat())
                        }
                        1 -> {
                            homeViewModel.selectItem(null)
                            chartView().setVisibleXRange(31f, 31f)
                            val chart = chartView()
                            val calendar =
                                Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                            calendar.time = Calendar.getInstance().time
                            chart.moveViewToX((DateOutlines.dayCount(calendar, TimeUnit.MILLISECONDS) - 29).toFloat())
                        }
                        2 -> {
                            homeViewModel.selectItem(null)
                            val chart = chartView()
                            // The data's x extremes, widened by one day on each side, become the
                            // visible-range limits, as in kind 4's range 2.
                            val xMin = (chartView().data as LineChartData).xMin
                            chart.setVisibleXRange(xMin - 1f, (chartView().data as LineChartData).xMax + 1f)
                            val chart1 = chartView()
                            val calendar =
                                Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                            calendar.time = Calendar.getInstance().time
                            chart1.moveViewToX((DateOutlines.dayCount(calendar, TimeUnit.MILLISECONDS) - 8).toFloat())
                        }
                        3 -> {
                            // Range 3 only opens the date picker and leaves the chart window as it
                            // is. selectedRange and the label still change below.
                            showDatePicker()
                        }
                        else -> {
                            homeViewModel.selectItem(null)
                            chartView().setVisibleXRange(10f, 10f)
                            val chart = chartView()
                            val calendar =
                                Outlines.calendarCopy("null cannot be cast to non-null type java.util.Calendar") as Calendar
                            calendar.time = Calendar.getInstance().time
                            chart.moveViewToX((DateOutlines.dayCount(calendar, TimeUnit.MILLISECONDS) - 8).toFloat())
                        }
                    }
                    // The index is saved before the label lookup. It must fall within extra's
                    // list, or the lookup throws after the range has already been stored.
                    selectedRange = intValue
                    // The 8 to 360 day zoom limits are reapplied after the setVisibleXRange calls
                    // above.
                    chartView().setVisibleXRangeMaximum(360f)
                    chartView().setVisibleXRangeMinimum(8f)
                    val rangeLabel = (extra as List<*>)[selectedRange] as String
                    (binding as FragmentPressureBinding).homeDatePickColumnText.text = rangeLabel
                }

            }
            16 -> {
                // Kind 16: p1 reports whether the sync succeeded, and extra is the signed-in
                // account.
                val result = o as Boolean
                (owner as SettingFragment).apply {
                    // syncWithAccount gets the account and false. Then the main activity's blur
                    // view is shown, but only when the hosting activity is a MainActivity.
                    syncWithAccount(extra as GoogleSignInAccount, false)
                    (activity as? MainActivity)?.showBlurView()
                    // Both update events are posted whatever the result, before the toast.
                    AppEventBus.getDefault().post(BusEventUpdate(true))
                    AppEventBus.getDefault().post(BusEventWaterUpdate(true))
                    // A false result shows the failure message. With no attached activity, neither
                    // toast is shown.
                    if (!result) {
                        activity?.let { context ->
                            Toast.makeText(
                                context, getString(R.string.sync_fail),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        activity?.let { context ->
                            Toast.makeText(
                                context, getString(R.string.login_and_sync_success),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

            }
        }
        return Unit
    }
}
