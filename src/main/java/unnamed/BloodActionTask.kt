/*
 * Runs one of several screen updates, chosen by kind, on the untyped target and data it was built
 * with. The kinds cover switching the home pager from a menu item, building or refreshing the
 * pressure line chart, filling the pressure recommendation cards, setting up and filling the sugar
 * and water column charts, and scaling an image to its view's width. Each branch casts target and
 * data to the exact types it expects, so a caller must pair each kind with matching objects or
 * run() throws ClassCastException. Any kind not listed falls into the water axis branch. The two
 * private objects at the end forward to IndexPicker, FormatUtils and DateOutlines.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentUserBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink
import com.dorvetor.bloodpresure.bloodsugar.model.EntryModel
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.ui.home.graph.MyMarkerView
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt
import unnamed.DateAxisFormatter as StickyLabelFormatter

/**
 * kind picks the branch in run(); target and data carry that branch's inputs, and their roles
 * differ by kind: kind 19 takes the sugar list as target and the fragment as data, while kinds 18
 * and 27 take the fragment as target and a context as data.
 */
class BloodActionTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val data: Any?) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                // Kind 5 expects data to be a MainActivity and target the tapped MenuItem.
                val activity = data as MainActivity
                val menuItem = target as MenuItem
                menuItem.isChecked = true
                val binding = activity.binding
                // With no binding the page switch is skipped, but the item is still checked and
                // the event below is still logged. The false argument turns off the animated
                // scroll to page 1.
                if (binding != null) {
                    binding.navHostFragment.setCurrentItem(1, false)
                }
                AnalyticsLogger.logEvent(
                    "main_tracker",
                    "eventName",
                    "main_tracker",
                    null
                )
            }

            9 -> {
                // Kind 9 expects a PressureFragment and a map of entry lists under keys 0 and 1.
                // Key 1 feeds the main data set and decides the empty view; key 0 feeds the
                // secondary set and alone sets the x bounds.
                val fragment = target as PressureFragment
                val chartReady = fragment.isChartReady
                val entries = data as HashMap<Int, ArrayList<EntryModel>>
                // The first call configures axes, marker, zoom and scrolling before setting data;
                // every later call takes the else branch, which only resets the x bounds, swaps
                // the data and scrolls.
                if (!chartReady) {
                    val activity = fragment.activity
                    if (activity != null) {
                        // A missing key gives an empty list, so both data sets always exist even
                        // with no readings.
                        val dataSets = arrayListOf(fragment.createMainDataSet(entries[1] ?: ArrayList()))
                        dataSets.add(fragment.createSecondaryDataSet(entries[0] ?: ArrayList()))
                        // minByOrNull and maxByOrNull return null for an empty list as well as a
                        // missing key, and the bounds then fall back to the current time.
                        val minX = entries[0]?.minByOrNull { it.entry.x }?.entry?.x
                        val maxX = entries[0]?.maxByOrNull { it.entry.x }?.entry?.x
                        val xAxis = fragment.binding.chart.xAxis
                        xAxis.granularity = 1f
                        // The x axis reaches 100 units before the earliest key 0 entry and 30
                        // after the latest. For example, entries at 19000 to 19010 give an axis of
                        // 18900 to 19040, and no entries give today minus 100 to today plus 30.
                        if (minX == null) {
                            val time = Calendar.getInstance().time
                            val calendar = AnalyticsLogger.cloneCalendar("null cannot be cast to non-null type java.util.Calendar") as Calendar
                            // The returned calendar is set to now before ChartTimeUtils turns it
                            // into an axis value.
                            calendar.time = time
                            xAxis.axisMinimum = ChartTimeUtils.toAxisValue(calendar, TimeUnit.MILLISECONDS) - 100
                        } else {
                            xAxis.axisMinimum = minX - 100
                        }
                        if (maxX == null) {
                            val time = Calendar.getInstance().time
                            val calendar = AnalyticsLogger.cloneCalendar("null cannot be cast to non-null type java.util.Calendar") as Calendar
                            calendar.time = time
                            xAxis.axisMaximum = ChartTimeUtils.toAxisValue(calendar, TimeUnit.MILLISECONDS) + 30
                        } else {
                            xAxis.axisMaximum = maxX + 30
                        }
                        // Label text comes from DateAxisFormatter, which is given both the chart
                        // and the sticky label view.
                        xAxis.valueFormatter = StickyLabelFormatter(fragment.binding.chart, fragment.binding.stickyLabel)
                        xAxis.position = 2
                        xAxis.computeAxisValues()
                        val context = fragment.context
                        // With no context the default colours stay, but labels, axis line and
                        // dashed grid lines are still switched on below.
                        if (context != null) {
                            xAxis.textColor = context.getColor(AppColors.black_70)
                            xAxis.gridColor = context.getColor(AppColors.grayLineGraph)
                            xAxis.axisLineColor = context.getColor(AppColors.grayLineGraph)
                            // Dashes and gaps are each 5 pixels long, with no phase offset.
                            xAxis.gridDashPathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
                        }
                        xAxis.drawLabels = true
                        xAxis.drawAxisLine = true
                        xAxis.drawGridLines = true
                        xAxis.setLabelCount(10)
                        val axisLeft = fragment.binding.chart.axisLeft
                        // The left axis is fixed from 0 to 260 in steps of 40 with 7 labels. The
                        // visible y range below is pinned to that same 260.
                        axisLeft.axisMaximum = 260f
                        axisLeft.granularity = 40f
                        axisLeft.axisMinimum = 0f
                        axisLeft.computeAxisValues()
                        axisLeft.valueFormatter = IntegerValueFormatter()
                        axisLeft.setLabelCount(7)
                        val leftContext = fragment.context
                        if (leftContext != null) {
                            axisLeft.textColor = leftContext.getColor(AppColors.black_70)
                            axisLeft.gridColor = leftContext.getColor(AppColors.grayLineGraph)
                            leftContext.getColor(AppColors.grayLineGraph)
                            axisLeft.axisLineColor = leftContext.getColor(AppColors.grayLineGraph)
                            axisLeft.gridDashPathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
                        }
                        axisLeft.drawGridLines = true
                        axisLeft.drawAxisLine = true
                        axisLeft.drawLabels = true
                        // The marker is built with the activity, which is why this whole setup
                        // waits for one. It is attached to this chart and given the fragment-bound
                        // condition and click callbacks.
                        val markerView = MyMarkerView(activity, null, AppLayouts.custom_marker_view)
                        markerView.setChartView(fragment.binding.chart)
                        markerView.setCondition(PressureMarkerCondition(fragment, 1))
                        markerView.setClickItem(PressureCaseFunction(fragment, 0))
                        fragment.binding.chart.setMarker(markerView)
                        fragment.binding.chart.setPaddingRelative(0, 0, 0, 0)
                        // Pinch and drag zoom stay on, while double-tap zoom is turned off.
                        fragment.binding.chart.setPinchZoom(true)
                        fragment.binding.chart.setScaleEnabled(true)
                        fragment.binding.chart.setDoubleTapToZoomEnabled(false)
                        fragment.binding.stickyLabel.textSize = 12f
                        // This pins the visible x width to exactly 10. The later
                        // setVisibleXRangeMaximum and setVisibleXRangeMinimum calls overwrite both
                        // limits, leaving a zoom range of 8 to 360 units.
                        fragment.binding.chart.setVisibleXRange(10f, 10f)
                        fragment.binding.chart.axisRight.enabled = false
                        // A description with empty text draws no caption on the chart.
                        val description = Description()
                        description.text = ""
                        fragment.binding.chart.setDescription(description)
                        fragment.binding.chart.legend.enabled = false
                        fragment.binding.chart.invalidate()
                        val calendar = AnalyticsLogger.cloneCalendar("null cannot be cast to non-null type java.util.Calendar") as Calendar
                        val time = Calendar.getInstance().time
                        calendar.time = time
                        // Puts the left edge 8 units before today, so today sits near the right
                        // side of a 10-unit window. For example, today at 19500 gives a window
                        // starting at 19492.
                        fragment.binding.chart.moveViewToX(ChartTimeUtils.toAxisValue(calendar, TimeUnit.MILLISECONDS) - 8)
                        fragment.binding.chart.setVisibleYRangeMaximum(260f, YAxis.AxisDependency.LEFT)
                        fragment.binding.chart.setVisibleYRangeMinimum(260f, YAxis.AxisDependency.LEFT)
                        fragment.binding.chart.setVisibleXRangeMaximum(360f)
                        fragment.binding.chart.setVisibleXRangeMinimum(8f)
                        // Data is set only after the axes and viewport are configured, then
                        // notifyDataSetChanged makes the chart recompute from it.
                        fragment.binding.chart.setData(LineData(dataSets))
                        fragment.binding.chart.notifyDataSetChanged()
                    }
                    // The flag is set whether or not an activity was present, so every later call
                    // goes to the update branch.
                    fragment.isChartReady = true
                } else {
                    // This rebuilds the same two data sets and x bounds as the first setup,
                    // without touching styling or the marker.
                    val dataSets = arrayListOf(fragment.createMainDataSet(entries[1] ?: ArrayList()))
                    dataSets.add(fragment.createSecondaryDataSet(entries[0] ?: ArrayList()))
                    val minX = entries[0]?.minByOrNull { it.entry.x }?.entry?.x
                    val maxX = entries[0]?.maxByOrNull { it.entry.x }?.entry?.x
                    val xAxis = fragment.binding.chart.xAxis
                    xAxis.granularity = 1f
                    if (minX == null) {
                        val time = Calendar.getInstance().time
                        val calendar = AnalyticsLogger.cloneCalendar("null cannot be cast to non-null type java.util.Calendar") as Calendar
                        calendar.time = time
                        xAxis.axisMinimum = ChartTimeUtils.toAxisValue(calendar, TimeUnit.MILLISECONDS) - 100
                    } else {
                        xAxis.axisMinimum = minX - 100
                    }
                    if (maxX == null) {
                        val time = Calendar.getInstance().time
                        val calendar = AnalyticsLogger.cloneCalendar("null cannot be cast to non-null type java.util.Calendar") as Calendar
                        calendar.time = time
                        xAxis.axisMaximum = ChartTimeUtils.toAxisValue(calendar, TimeUnit.MILLISECONDS) + 30
                    } else {
                        xAxis.axisMaximum = maxX + 30
                    }
                    fragment.binding.chart.setData(LineData(dataSets))
                    fragment.binding.chart.notifyDataSetChanged()
                    val calendar = AnalyticsLogger.cloneCalendar("null cannot be cast to non-null type java.util.Calendar") as Calendar
                    val time = Calendar.getInstance().time
                    calendar.time = time
                    // Keeps today two units in from the right edge at the current zoom. For
                    // example, a visible width of 10 and today at 19500 put the left edge at
                    // 19492, matching the first setup.
                    fragment.binding.chart.moveViewToX(
                        ChartTimeUtils.toAxisValue(calendar, TimeUnit.MILLISECONDS)
                                - (fragment.binding.chart.visibleXRange - 2)
                    )
                }
                // Only the key 1 list decides the empty view, and a missing key counts as empty.
                if ((entries[1] ?: ArrayList()).size == 0) {
                    ViewVisibility.show(fragment.binding.emptyView)
                } else {
                    ViewVisibility.hide(fragment.binding.emptyView)
                }
            }

            10 -> {
                renderPressure()
            }

            18 -> {
                setupSugarChart()
            }

            19 -> {
                renderSugarStats()
            }

            // Kind 24 expects a nullable Drawable as target and an AppCompatImageView as data; a
            // null drawable leaves the view unchanged.
            24 -> {
                (target as Drawable?)?.intrinsicWidth?.let { width ->
                    val imageView = data as AppCompatImageView
                    // One factor scales both axes so the image fills the view's width and keeps
                    // its aspect ratio. For example, a 1080-pixel view and a 540-pixel drawable
                    // give a scale of 2. Android applies imageMatrix only when the view's scale
                    // type is MATRIX.
                    val scale = imageView.width.toFloat() / width
                    val matrix = Matrix()
                    matrix.setScale(scale, scale)
                    imageView.imageMatrix = matrix
                }
            }

            27 -> {
                setupWaterChart()
            }

            else -> {
                // Every other kind expects a BloodSugarWaterFragment and a list of DayDrink. It
                // sets six axis labels, then passes the axis bounds to the column adapter.
                // isMlUnit picks whole-hundred millilitre steps in the first branch and whole
                // fluid ounce steps in the second.
                val fragment = target as BloodSugarWaterFragment
                val isGalOnlySettings = fragment.prefs().isMlUnit()
                val listDrinks = data as ArrayList<DayDrink>
                val context = fragment.context
                if (context != null) {
                    // averageToAll holds the smallest daily total and todayToAll the largest; both
                    // are 0 for an empty list.
                    val averageToAll = listDrinks.minByOrNull { it.getTotalOfDay() }
                        ?.getTotalOfDay() ?: 0f
                    val todayToAll = listDrinks.maxByOrNull {
                        it.getTotalOfDay()
                    }?.getTotalOfDay() ?: 0f
                    val waterUnit = fragment.prefs().getWaterGoal()
                    // The axis must reach at least the goal, so the goal line stays within the
                    // chart even on days below it.
                    val maxAxisValue = max(todayToAll, waterUnit)
                    val labels = IntArray(6)
                    val paddingBottom: Int
                    val paddingTop: Int

                    if (isGalOnlySettings) {
                        // The step size, end, is about a quarter of the spread, rounded up to a
                        // multiple of 100 and never under 100. start is the smallest total rounded
                        // down to a hundred, minus one step and clamped at 0. For example, totals
                        // of 800 to 2600 with a goal of 2000 give end 500 and start 300.
                        val range = max(0f, maxAxisValue - averageToAll)
                        var end = if (range < 5f) {
                            100
                        } else {
                            max(100, (ceil(range / 4f).toInt() + 99) / 100 * 100)
                        }
                        var start = max(0, averageToAll.roundToInt() / 100 * 100 - end)

                        // If start is at or above the goal, it is reset to the goal minus 100,
                        // rounded down to a hundred. For example, a goal of 1550 gives a start of
                        // 1400.
                        if (waterUnit > 0f && start >= waterUnit) {
                            start = max(0, (waterUnit.roundToInt() - 100) / 100 * 100)
                        }

                        // Lower the axis start until the goal lies above the fourth label.
                        if (waterUnit > 0f) {
                            var iter = 0
                            // labels[3] is end*3+start. Each pass lowers start by 100 until the
                            // goal rises above that label or start hits 0. For example, totals of
                            // 1500 to 1550 with a goal of 1600 move start from 1400 to 1200. The
                            // 200-pass cap and the no-change check bound the loop.
                            while (end * 3 + start >= waterUnit && start > 0) {
                                if (iter++ >= 200) break
                                val newStart = max(0, start - 100)
                                if (newStart == start) break
                                start = newStart
                            }
                        }
                        val maxAxisDouble = maxAxisValue.toDouble()
                        // (floor(x/500)+1)*100 is the smallest multiple of 100 whose five steps
                        // exceed x. So the top label start+5*end always lies strictly above the
                        // maximum; for example, x = 2300 gives end 500 and a top of 2800.
                        val minEnd = max(100, (floor(max(0.0, maxAxisDouble - start) / 5.0 / 100.0).toInt() + 1) * 100)
                        if (minEnd > end) end = minEnd
                        if (waterUnit > 0f) {
                            var iter = 0
                            // This repeats the goal check after end may have grown. At each lower
                            // start it grows end again so the top still clears the maximum, and it
                            // stops at start 0.
                            while (end * 3 + start >= waterUnit) {
                                if (iter++ >= 200) break
                                val newStart = max(0, start - 100)
                                if (newStart == start) break
                                val newEnd = max(100, (floor(max(0.0, maxAxisDouble - newStart) / 5.0 / 100.0).toInt() + 1) * 100)
                                if (newEnd > end) end = newEnd
                                start = newStart
                                if (newStart == 0) break
                            }
                        }
                        // The top and bottom labels in millilitres become the adapter's axis
                        // bounds. For example, totals of 800 to 2600 with a goal of 2000 give
                        // labels 300 to 2800 and bounds 300 and 2800. An empty list with a goal of
                        // 2000 gives labels 0 to 2500.
                        paddingTop = end * 5 + start
                        paddingBottom = start
                        for (i in 0 until 6) {
                            labels[i] = end * i + start
                        }

                        fragment.binding.backgroundColumnWater.tv0.text = labels[0].toString()
                        fragment.binding.backgroundColumnWater.tv1.text = labels[1].toString()
                        fragment.binding.backgroundColumnWater.tv2.text = labels[2].toString()
                        fragment.binding.backgroundColumnWater.tv3.text = labels[3].toString()
                        fragment.binding.backgroundColumnWater.tv4.text = labels[4].toString()
                        fragment.binding.backgroundColumnWater.tv5.text = labels[5].toString()
                    } else {
                        // Same layout in fluid ounces, converted back to millilitres for the chart.
                        val averageToAllDouble: Double = (averageToAll * 0.033814024f).toDouble()
                        val maxAxisDouble: Double = (maxAxisValue * 0.033814024f).toDouble()
                        val waterUnitOz: Float = waterUnit * 0.033814024f

                        // The step is a quarter of the spread rounded up to a whole ounce, at
                        // least 1. The dividing and multiplying by 1.0 keep the whole-ounce
                        // rounding.
                        var end = max(
                            1.0,
                            ceil(max(0.0, maxAxisDouble - averageToAllDouble) / 4.0 / 1.0) * 1.0
                        )

                        var start =
                            max(0.0, floor((averageToAllDouble - end) / 1.0) * 1.0)
                        // This is the same reset as in the millilitre branch, but one ounce below
                        // the goal.
                        if (waterUnit > 0f) {
                            val waterUnitDouble = waterUnitOz.toDouble()
                            if (start >= waterUnitDouble) {
                                start = max(0.0, floor((waterUnitDouble - 1.0) / 1.0) * 1.0)
                            }
                        }
                        if (waterUnit > 0f) {
                            var iter = 0
                            while (end * 3.0 + start >= waterUnitOz && start > 0.0) {
                                if (iter++ >= 200) break
                                val newStart = max(0.0, start - 1.0)
                                if (newStart == start) break
                                start = newStart
                            }
                        }
                        // Here ceil lets the top label equal the maximum rather than exceed it.
                        // For example, totals of 1000 to 2000 ml with a goal of 2000 ml give 33.8
                        // to 67.6 oz, end 9, start 24 and labels 24 to 69.
                        val minEnd = max(
                            1.0,
                            ceil(max(0.0, maxAxisDouble - start) / 5.0 / 1.0) * 1.0
                        )
                        if (minEnd > end) end = minEnd
                        if (waterUnit > 0f) {
                            var iter = 0
                            while (end * 3.0 + start >= waterUnitOz) {
                                if (iter++ >= 200) break
                                val newStart = max(0.0, start - 1.0)
                                if (newStart == start) break
                                val newEnd = max(
                                    1.0,
                                    ceil(max(0.0, maxAxisDouble - newStart) / 5.0 / 1.0) * 1.0
                                )
                                if (newEnd > end) end = newEnd
                                start = newStart
                                if (newStart == 0.0) break
                            }
                        }
                        val values = DoubleArray(6)
                        for (i in 0 until 6) {
                            values[i] = i * end + start
                        }

                        fragment.binding.backgroundColumnWater.tv0.text = CommonUtils.formatDecimal(values[0].toFloat())
                        fragment.binding.backgroundColumnWater.tv1.text = CommonUtils.formatDecimal(values[1].toFloat())
                        fragment.binding.backgroundColumnWater.tv2.text = CommonUtils.formatDecimal(values[2].toFloat())
                        fragment.binding.backgroundColumnWater.tv3.text = CommonUtils.formatDecimal(values[3].toFloat())
                        fragment.binding.backgroundColumnWater.tv4.text = CommonUtils.formatDecimal(values[4].toFloat())
                        fragment.binding.backgroundColumnWater.tv5.text = CommonUtils.formatDecimal(values[5].toFloat())
                        val ozFactor = 0.033814024f.toDouble()
                        // The ounce bounds go back to millilitres with rounding. For example, 24
                        // oz becomes rint(709.8) = 710 and 69 oz becomes rint(2040.6) = 2041,
                        // never below 0.
                        paddingBottom =
                            max(
                                0,
                                Math.rint(start / ozFactor).toInt()
                            )
                        paddingTop =
                            max(
                                0,
                                Math.rint((end * 5.0 + start) / ozFactor).toInt()
                            )
                    }

                    // The usable column height is the background's height minus 40 dp.
                    val chartHeight = fragment.binding.backgroundColumnWater.root.height.toFloat() -
                            context.resources.displayMetrics.density * 40f

                    // With no adapter yet, nothing is drawn, but the goal line code below still
                    // runs.
                    fragment.chartAdapter?.setDrinks(
                        listDrinks,
                        chartHeight,
                        fragment.prefs().getWaterGoal(),
                        paddingBottom,
                        paddingTop,
                        fragment.prefs().isMlUnit()
                    )

                    // A position of 0 hides the goal line group. A missing adapter still shows the
                    // group, placed at offset 0.
                    val position = fragment.chartAdapter?.columnHeight(waterUnit)
                    if (position == null || position != 0) {
                        ViewVisibility.show(fragment.binding.goalLineGroup)
                        ViewUtils.setBottomOffset(position ?: 0, fragment.binding.goalLine)
                    } else {
                        ViewVisibility.hide(fragment.binding.goalLineGroup)
                    }
                    // Scrolls to the end of the list and halts any fling, so the latest day stays
                    // in view.
                    fragment.binding.chartColumn.scrollToPosition(listDrinks.size)
                    fragment.binding.chartColumn.stopScroll()
                }

                // Today's entry goes on to the header as today's total; a list without it passes 0.
                val today = listDrinks.firstOrNull { DateUtils.isToday(it.dayDrink) }
                // This sits outside the context check, so the header total is passed on even when
                // the fragment has no context.
                DeferredAction2(2, fragment, Ref.FloatRef().apply { element = today?.getTotalOfDay() ?: 0f })()
            }
        }
    }

    /**
     * Creates the sugar column adapter and wires its list view; it does nothing once the fragment
     * has lost its activity. renderSugarStats later fills the adapter this sets up.
     */
    private fun setupSugarChart() {
        val fragment = target as SugarFragment
        fragment.activity ?: return
        val context = data as AppContext
        // The height is measured on the 15-scale background and subtracts 40 dp.
        val height = fragment.binding.backgroundColumnCHart15.root.height - 40 * 1f *
                context.resources.displayMetrics.density

        val endAxisValue: Int
        // Readings up to 15 use the 15 axis and its background; anything above uses 36 and the
        // other background, so exactly one background is visible.
        if (fragment.getViewModel().getMaxBloodSugar() <= 15f) {
            ViewVisibility.show(
                fragment.binding.backgroundColumnCHart15.root
            )
            ViewVisibility.hide(
                fragment.binding.backgroundColumnCHart35.root
            )
            endAxisValue = 15
        } else {
            ViewVisibility.hide(
                fragment.binding.backgroundColumnCHart15.root
            )
            ViewVisibility.show(
                fragment.binding.backgroundColumnCHart35.root
            )
            endAxisValue = 36
        }

        fragment.chartAdapter = SugarChartAdapter(
            context,
            height,
            endAxisValue,
            fragment.getViewModel().isUnitSugarMmol()
        )
        fragment.binding.chartColumn.adapter = fragment.chartAdapter
        val configuration = context.resources.configuration
        val isRtl = configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // The reverse-layout flag follows the layout direction, so in right-to-left locales
        // columns run from the right.
        fragment.binding.chartColumn.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, isRtl
        )
        AdViewUtils.applyListStyle(fragment.binding.chartColumn)
        fragment.binding.chartColumn.addOnItemTouchListener(
            RecyclerItemTouchListener(context, SugarItemClick(fragment, context))
        )
        fragment.binding.chartColumn.addOnScrollListener(ChartScrollListener(fragment, 14))
    }

    /**
     * Here target is the reading list and data is the fragment, the reverse of kind 18. With an
     * empty list the headers and adapter stay unchanged, and only the last value and unit are
     * written.
     */
    private fun renderSugarStats() {
        val sugars = target as ArrayList<SugarModel>
        val fragment = data as SugarFragment
        fragment.activity ?: return
        var currentText = "0"
        if (sugars.size > 0) {
            val endAxisValue: Int
            if (fragment.getViewModel().getMaxBloodSugar() <= 15f) {
                ViewVisibility.show(fragment.binding.backgroundColumnCHart15.root)
                ViewVisibility.hide(fragment.binding.backgroundColumnCHart35.root)
                endAxisValue = 15
            } else {
                ViewVisibility.hide(fragment.binding.backgroundColumnCHart15.root)
                ViewVisibility.show(fragment.binding.backgroundColumnCHart35.root)
                endAxisValue = 36
            }
            // The axis choice matches setupSugarChart, so the background and the adapter's scale
            // stay paired. A null adapter skips the update.
            fragment.chartAdapter?.submitData(
                endAxisValue,
                sugars,
                fragment.getViewModel().isUnitSugarMmol()
            )
            fragment.binding.chartColumn.scrollToPosition(sugars.size - 1)
            // The average sums each reading in the current display unit and divides by the count.
            // For example, 5.0, 6.0 and 7.0 give "6.0".
            val quarter = sugars.fold(0f) { total, next ->
                total.plus(next.getBloodSugar(fragment.getViewModel().isUnitSugarMmol()))
            }.div(sugars.size)
            fragment.binding.homeHeaderAvgValue.text = "%.1f".format(quarter)
            // The maximum and minimum are chosen by the no-argument getBloodSugar, then shown
            // converted to the display unit.
            val maxSugar = sugars
                .maxByOrNull {
                    it.getBloodSugar()
                }?.getBloodSugar(fragment.getViewModel().isUnitSugarMmol()) ?: 0f
            // Replacing the comma gives a dot decimal in locales whose format uses a comma. A
            // formatting failure shows "0".
            fragment.binding.homeHeaderMaxValue.text = try {
                "%.1f".format(maxSugar).replace(",", ".")
            } catch (e: Exception) {
                e.printStackTrace()
                "0"
            }
            val minSugar = sugars
                .minByOrNull { it.getBloodSugar() }?.getBloodSugar(fragment.getViewModel().isUnitSugarMmol()) ?: 0f
            fragment.binding.homeHeaderMinValue.text = try {
                "%.1f".format(minSugar).replace(",", ".")
            } catch (e: Exception) {
                e.printStackTrace()
                "0"
            }
            if (fragment.getViewModel().isUnitSugarMmol()) {
                fragment.binding.homeHeaderAvgUnit.text = fragment.getString(AppStrings.sugar_value)
                fragment.binding.homeHeaderMinUnit.text = fragment.getString(AppStrings.sugar_value)
                fragment.binding.homeHeaderMaxUnit.text = fragment.getString(AppStrings.sugar_value)
            } else {
                fragment.binding.homeHeaderAvgUnit.text = fragment.getString(AppStrings.sugar_value_new)
                fragment.binding.homeHeaderMinUnit.text = fragment.getString(AppStrings.sugar_value_new)
                fragment.binding.homeHeaderMaxUnit.text = fragment.getString(AppStrings.sugar_value_new)
            }
            // The same scroll is posted to the view's queue, so it runs again after the work
            // already queued there.
            fragment.binding.viewGraph.post { fragment.binding.chartColumn.scrollToPosition(sugars.size - 1) }
        }
        // The first list element is shown as the last value; an empty list shows 5f, which formats
        // as "5.0".
        val currentValue = sugars.getOrNull(0)?.getBloodSugar(fragment.getViewModel().isUnitSugarMmol()) ?: 5f
        try {
            currentText = "%.1f".format(currentValue).replace(",", ".")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fragment.binding.heartRateLastValue.text = currentText
        if (fragment.getViewModel().isUnitSugarMmol()) {
            fragment.binding.pickerHeartRateValue.text = fragment.getString(AppStrings.sugar_value)
        } else {
            fragment.binding.pickerHeartRateValue.text = fragment.getString(AppStrings.sugar_value_new)
        }
    }

    /**
     * Creates the water column adapter and its list view. The axis end depends on whether the goal
     * is above 3000 and on the unit setting.
     */
    private fun setupWaterChart() {
        val fragment = target as BloodSugarWaterFragment
        val context: Context = data as Context
        val height = fragment.binding.backgroundColumnWater.root.height - 40 * 1f *
                context.resources.displayMetrics.density
        val endAxisValue = if (fragment.prefs().getWaterGoal() <= 3000f) {
            if (fragment.prefs().isMlUnit()) 3000 else 2957
        } else {
            if (fragment.prefs().isMlUnit()) 4800 else 5323
        }
        fragment.chartAdapter = WaterChartAdapter(
            context, height, endAxisValue, fragment.prefs().getWaterGoal(), fragment.prefs().isMlUnit()
        )
        fragment.binding.chartColumn.adapter = fragment.chartAdapter
        // emptyViewNew is the view handed to the list's setEmptyView.
        fragment.binding.chartColumn.setEmptyView(fragment.binding.emptyViewNew)
        val configuration = context.resources.configuration
        val isRtl = configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        fragment.binding.chartColumn.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, isRtl
        )

        AdViewUtils.applyListStyle(fragment.binding.chartColumn)
        fragment.binding.chartColumn.addOnItemTouchListener(
            RecyclerItemTouchListener(context, IndexedItemClick(fragment, 16))
        )
        fragment.binding.chartColumn.addOnScrollListener(IndexedScrollListener(1))
    }

    /**
     * The adapter receives at most the first reading. That reading's pressure class picks three
     * recommendation cards, and the full list goes to the range lines and scrolling.
     */
    private fun renderPressure() {
        val s = target as ArrayList<BloodModel>
        val s0 = if (s.size > 0) {
            ArrayList(s.take(1))
        } else {
            ArrayList()
        }
        val fragment = (data as PressureFragment)
        fragment.homeAdapter?.setItems(s0)
        s0.firstOrNull()?.let {
            val list = InfoUtils.listInfoPressure
            // All three indices start at 0 and keep it for any class the when does not set. For
            // hypotension with 16 or fewer entries, all three cards show entry 0.
            val first = Ref.IntRef()
            val second = Ref.IntRef()
            val three = Ref.IntRef()
            when (it.pressure) {
                BloodModel.PressureValue.HYPOTENSION -> {
                    if (list.size > 16) {
                        first.element = 1
                        second.element = 13
                        three.element = 16
                    }
                }

                BloodModel.PressureValue.NORMAL -> {
                    // Each pick excludes the indices picked before it, so the three calls avoid
                    // repeating a card.
                    first.element = CommonUtils.randomIndexExcept(list.size - 1)
                    second.element = CommonUtils.randomIndexExcept(list.size - 1, first.element)
                    three.element = CommonUtils.randomIndexExcept(list.size - 1, first.element, second.element)
                }

                BloodModel.PressureValue.ELEVATED, BloodModel.PressureValue.HYPERTENSION_STAGE_1, BloodModel.PressureValue.HYPERTENSION_STAGE_2, BloodModel.PressureValue.HYPERTENSIVE -> {
                    // The raised classes also exclude indices 0, 1, 2, 3, 6, 12, 13 and 16 in
                    // every pick, on top of the earlier picks.
                    first.element = CommonUtils.randomIndexExcept(list.size - 1, 0, 1, 2, 3, 6, 12, 13, 16)
                    second.element = CommonUtils.randomIndexExcept(list.size - 1, 0, 1, 2, 3, 6, 12, 13, 16, first.element)
                    three.element = CommonUtils.randomIndexExcept(list.size - 1, 0, 1, 2, 3, 6, 12, 13, 16, first.element, second.element)
                }
            }
            // getOrNull skips a card whose index is outside the list, leaving that card unchanged.
            list.getOrNull(first.element)?.let { info ->
                fragment.binding.recommendViewBinding.recommend1Img.setImageDrawable(info.image)
                fragment.binding.recommendViewBinding.recommend1Ttitle.text = info.name
                // The listener gets the IntRef itself together with the card's slot number.
                fragment.binding.recommendViewBinding.recommend1.setOnClickListener(
                    RecommendClickListener(fragment, first, 0)
                )
            }
            list.getOrNull(second.element)?.let { info ->
                fragment.binding.recommendViewBinding.recommend2Img.setImageDrawable(info.image)
                fragment.binding.recommendViewBinding.recommend2Ttitle.text = info.name
                fragment.binding.recommendViewBinding.recommend2.setOnClickListener(
                    RecommendClickListener(fragment, second, 1)
                )
            }
            list.getOrNull(three.element)?.let { info ->
                fragment.binding.recommendViewBinding.recommend3Img.setImageDrawable(info.image)
                fragment.binding.recommendViewBinding.recommend3Ttitle.text = info.name
                fragment.binding.recommendViewBinding.recommend3.setOnClickListener(
                    RecommendClickListener(fragment, three, 2)
                )
            }
            // The reminder button is wired only when there is a reading.
            fragment.binding.reminderViewBinding.reminderAddView.setOnClickListener(
                PressureClickListener(fragment, 15)
            )
        }
        // Scrolling to the list size moves to the end, and stopScroll first halts any running
        // fling. An empty list still clears the range lines.
        if (s.size > 0) {
            fragment.updateRangeLines(s)
            fragment.binding.chartColumn.stopScroll()
            fragment.binding.chartColumn.scrollToPosition(s.size)
        } else {
            fragment.updateRangeLines(arrayListOf())
            fragment.binding.chartColumn.stopScroll()
        }
    }
}

/** The recommendation picks and the water axis labels, under the names this file calls. */
private object CommonUtils {
    /**
     * The excluded indices are spread into IndexPicker.pickIndex in the order given.
     */
    fun randomIndexExcept(max: Int, vararg excluded: Int) = IndexPicker.pickIndex(max, *excluded)
    fun formatDecimal(value: Float) = FormatUtils.formatValue(value)
}

/** The charts' x unit: the calendar's whole days since the epoch. */
private object ChartTimeUtils {
    /**
     * The DateOutlines count is turned into a Float, the value type the chart axes and scroll
     * calls use.
     */
    fun toAxisValue(calendar: Calendar, unit: TimeUnit) = DateOutlines.dayCount(calendar, unit).toFloat()
}
