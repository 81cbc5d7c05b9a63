/*
 * Carries out one job for each DispatchLambda kind: invoke receives the kind, an owner, an extra
 * and the call argument p1, casts owner and extra to what that kind needs and acts on them. Date
 * picker kinds copy settings from a calendar view or date onto a view, or clear the picks a
 * selection mode does not keep. Kind 14 fills a fresh calendar view from a saved bundle and theme
 * defaults. Kind 8 builds and shows a full-screen popup listing the medicines of one dose time for
 * the day selected in the week strip. Kinds 2 and 15 return the result of the call they delegate
 * to, and every other kind returns Unit.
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
import com.aminography.primedatepicker.calendarview.PrimeCalendarView
import com.aminography.primedatepicker.monthview.SimpleMonthView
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
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import okhttp3.internal.cache.DiskLruCache

/**
 * The branches of DispatchLambda that are copies of library internals and that no code of the
 * app reaches (nothing builds a DispatchLambda of these kinds): okhttp's cache editor hand-off
 * (2), a coroutine handler cancel (6), the date picker library's calendar and month view setup
 * (9, 12, 13, 14, 17 and the last branch), a future's completion (10) and a sequence helper (15).
 * Also kind 8, the medicine "not done" popup of another version of the medicine screen: nothing
 * builds a DispatchLambda(8, ...) and it names classes and fields this version lacks.
 * Moved here whole from DispatchLambda; this file stays out of the build (README).
 */
object DispatchLambdaLibraryParts {
    /**
     * p1 is the argument the lambda was called with. Some kinds only cast it, so a value of the
     * wrong type still throws ClassCastException even where it is not used.
     */
    fun invoke(kind: Int, owner: Any?, extra: Any?, p1: Any?): Any? {
        val o = p1
        when (kind) {
            // The IOException, which may be null, goes to the cache editor helper together with
            // the cache and editor, and that helper's result is returned.
            2 -> {
                val p = o as IOException?
                return DiskLruCache.Editor.a(owner as DiskLruCache, extra as DiskLruCache.Editor, p)
            }
            // The throwable is only cast, and null passes; the effect is always that the pending
            // action is removed from the debouncer's handler.
            6 -> {
                o as Throwable?
                (owner as Debouncer).handler.removeCallbacks(
                    (extra as DelayedAction)
                )

            }
            // Copies every display setting of the holder's calendar view onto its month view. When
            // calendarView is null nothing is copied, yet the calendar type is still set from
            // extra.
            9 -> {
                o as SimpleMonthView
                (owner as CalendarViewHolder).apply {
                    calendarView?.let { root ->
                        monthView.pickType = root.pickType
                        monthView.typeface = root.typeface
                        monthView.minDateCalendar = root.minDateCalendar
                        monthView.maxDateCalendar = root.maxDateCalendar
                        monthView.pickedSingleDayCalendar = root.pickedSingleDayCalendar
                        monthView.pickedRangeStartCalendar =
                            root.pickedRangeStartCalendar
                        monthView.pickedRangeEndCalendar = root.pickedRangeEndCalendar
                        monthView.pickedMultipleDaysMap = root.pickedMultipleDaysMap
                        monthView.disabledDaysSet = root.disabledDaysSet
                        monthView.firstDayOfWeek = root.firstDayOfWeek
                        monthView.locale = root.locale
                        monthView.weekLabelTextColors = root.weekLabelTextColors
                        monthView.monthLabelTextColor = root.monthLabelTextColor
                        monthView.weekLabelTextColor = root.weekLabelTextColor
                        monthView.dayLabelTextColor = root.dayLabelTextColor
                        monthView.todayLabelTextColor = root.todayLabelTextColor
                        monthView.pickedDayLabelTextColor = root.pickedDayLabelTextColor
                        monthView.pickedDayInRangeLabelTextColor =
                            root.pickedDayInRangeLabelTextColor
                        monthView.pickedDayBackgroundColor = root.pickedDayBackgroundColor
                        monthView.pickedDayInRangeBackgroundColor =
                            root.pickedDayInRangeBackgroundColor
                        monthView.disabledDayLabelTextColor = root.disabledDayLabelTextColor
                        monthView.adjacentMonthDayLabelTextColor =
                            root.adjacentMonthDayLabelTextColor
                        monthView.monthLabelTextSize = root.monthLabelTextSize
                        monthView.weekLabelTextSize = root.weekLabelTextSize
                        monthView.dayLabelTextSize = root.dayLabelTextSize
                        monthView.monthLabelTopPadding = root.monthLabelTopPadding
                        monthView.monthLabelBottomPadding = root.monthLabelBottomPadding
                        monthView.weekLabelTopPadding = root.weekLabelTopPadding
                        monthView.weekLabelBottomPadding = root.weekLabelBottomPadding
                        monthView.dayLabelVerticalPadding = root.dayLabelVerticalPadding
                        // setPaddingRelative takes start and end, so the view's left and right
                        // element paddings become start and end and swap sides in right-to-left
                        // layouts.
                        monthView.setPaddingRelative(
                            root.elementPaddingLeft,
                            root.elementPaddingTop,
                            root.elementPaddingRight,
                            root.elementPaddingBottom
                        )
                        monthView.pickedDayBackgroundShapeType =
                            root.pickedDayBackgroundShapeType
                        monthView.pickedDayRoundSquareCornerRadius =
                            root.pickedDayRoundSquareCornerRadius
                        monthView.showTwoWeeksInLandscape = root.showTwoWeeksInLandscape
                        monthView.showAdjacentMonthDays = root.showAdjacentMonthDays
                        monthView.animateSelection = root.animateSelection
                        monthView.animationDuration = root.animationDuration
                        monthView.animationInterpolator = root.animationInterpolator
                        monthView.monthLabelFormatter = root.monthLabelFormatter
                        monthView.weekLabelFormatter = root.weekLabelFormatter
                        monthView.developerOptionsShowGuideLines =
                            root.developerOptionsShowGuideLines
                    }
                    (extra as CalendarTypeHolder).let { l ->
                        monthView.calendarType = l.calendarType
                    }

                }

            }
            // The completer is completed with null whatever the throwable is; extra is only cast.
            10 -> {
                o as Throwable?
                extra as CompletionSource
                (owner as Completer).complete(null)

            }
            // Copies locale, calendar type and first day of week from the calendar onto the owner
            // view, which must be a PrimeCalendarView like p1.
            12 -> {
                o as PrimeCalendarView
                val calendar = extra as BaseCalendar
                (owner as PrimeCalendarView).apply {
                    locale = calendar.locale
                    calendarType = calendar.calendarType
                    firstDayOfWeek = calendar.firstDayOfWeek
                }

            }
            // Keeps only the picks the mode uses: SINGLE keeps the single day, both range modes
            // keep both range ends, MULTIPLE keeps the days map, and NOTHING clears all four. For
            // example, switching to MULTIPLE drops a picked single day and any range.
            13 -> {
                o as PrimeCalendarView
                when (owner as SelectionMode) {
                    SelectionMode.SINGLE -> {
                        (extra as PrimeCalendarView).apply {
                            pickedRangeStartCalendar = null
                            pickedRangeEndCalendar = null
                            pickedMultipleDaysMap = null
                        }

                    }
                    SelectionMode.RANGE_START -> {
                        (extra as PrimeCalendarView).apply {
                            pickedSingleDayCalendar = null
                            pickedMultipleDaysMap = null
                        }

                    }
                    SelectionMode.RANGE_END -> {
                        (extra as PrimeCalendarView).apply {
                            pickedSingleDayCalendar = null
                            pickedMultipleDaysMap = null
                        }

                    }
                    SelectionMode.MULTIPLE -> {
                        (extra as PrimeCalendarView).apply {
                            pickedSingleDayCalendar = null
                            pickedRangeStartCalendar = null
                            pickedRangeEndCalendar = null
                        }

                    }
                    SelectionMode.NOTHING -> {
                        (extra as PrimeCalendarView).apply {
                            pickedSingleDayCalendar = null
                            pickedRangeStartCalendar = null
                            pickedRangeEndCalendar = null
                            pickedMultipleDaysMap = null
                        }

                    }
                }

            }
            // Only a view whose pick type is still NOTHING is filled; any other view is left
            // exactly as it is.
            14 -> {
                val savedState = o as PrimeCalendarView
                if (savedState.pickType == SelectionMode.NOTHING) {
                    (owner as DatePickerPresenter).apply {
                        savedState.calendarType = calendarType
                        // Both default bounds are created in the presenter's calendar type, so
                        // comparisons with the saved bounds use that type.
                        val defaultMinDateCalendar = CalendarCreator.create(calendarType)
                        defaultMinDateCalendar.set(1, 0, 1)
                        val defaultMaxDateCalendar = CalendarCreator.create(calendarType)
                        defaultMaxDateCalendar.set(9999, 11, 29)
                        (extra as Bundle?).let { bundle ->
                            var minDateCalendar: CalendarDate? =
                                parseCalendar(bundle?.getString("minDateCalendar"))
                            // A saved minimum at or before the default minimum is dropped, and the
                            // default is used instead; the stored minimum is therefore never
                            // earlier than the default. The maximum below is treated the same way
                            // from the other side.
                            minDateCalendar =
                                if (minDateCalendar?.let { it.compareTo(defaultMinDateCalendar) <= 0 } == true) {
                                    null
                                } else {
                                    minDateCalendar
                                }
                            savedState.minDateCalendar = minDateCalendar ?: defaultMinDateCalendar
                            var maxDateCalendar: CalendarDate? =
                                parseCalendar(bundle?.getString("maxDateCalendar"))
                            maxDateCalendar =
                                if (maxDateCalendar?.let { it.compareTo(defaultMaxDateCalendar) >= 0 } == true) {
                                    null
                                } else {
                                    maxDateCalendar
                                }
                            savedState.maxDateCalendar = maxDateCalendar ?: defaultMaxDateCalendar
                            // Disabled days are replaced only when the bundle holds the list. Each
                            // entry must parse, or the !! throws NullPointerException.
                            bundle?.getStringArrayList("disabledDaysList")?.let { parcelableList ->
                                val disabledDaysList: List<CalendarDate> = parcelableList.map {
                                    parseCalendar(it)!!
                                }
                                savedState.disabledDaysList = disabledDaysList
                            }

                            // The pick type comes from the presenter, while the picks come from
                            // the bundle. With a null bundle, parseCalendar receives null for each
                            // key.
                            savedState.pickType = pickType
                            savedState.pickedSingleDayCalendar =
                                parseCalendar(bundle?.getString("pickedSingleDayCalendar"))
                            savedState.pickedRangeStartCalendar =
                                parseCalendar(bundle?.getString("pickedRangeStartCalendar"))
                            savedState.pickedRangeEndCalendar =
                                parseCalendar(bundle?.getString("pickedRangeEndCalendar"))
                            bundle?.getStringArrayList("pickedMultipleDaysList")
                                ?.let { parcelableList ->
                                    val pickedRangeList: List<CalendarDate> =
                                        parcelableList.map {
                                            parseCalendar(it)!!
                                        }
                                    savedState.pickedMultipleDaysList = pickedRangeList
                                }

                            // Colors come from the presenter's theme, and sizes, paddings, flags
                            // and counts come from resources, so these settings are the same on
                            // every fill.
                            val customTheme = themeFactory
                            with(customTheme) {
                                savedState.setBackgroundColor(backgroundColor)
                                savedState.monthLabelTextColor = monthLabelTextColor
                                savedState.weekLabelTextColors = weekLabelTextColors
                                savedState.dayLabelTextColor = dayLabelTextColor
                                savedState.todayLabelTextColor = todayLabelTextColor
                                savedState.pickedDayLabelTextColor = pickedDayLabelTextColor
                                savedState.pickedDayInRangeLabelTextColor =
                                    pickedDayInRangeLabelTextColor
                                savedState.pickedDayBackgroundColor = pickedDayBackgroundColor
                                savedState.pickedDayInRangeBackgroundColor =
                                    pickedDayInRangeBackgroundColor
                                savedState.disabledDayLabelTextColor = disabledDayLabelTextColor
                                savedState.adjacentMonthDayLabelTextColor =
                                    adjacentMonthDayLabelTextColor
                                savedState.dividerColor = dividerColor
                                savedState.monthLabelTextSize =
                                    dimension(R.dimen.defaultMonthLabelTextSize)
                                savedState.weekLabelTextSize =
                                    dimension(R.dimen.defaultWeekLabelTextSize)
                                savedState.dayLabelTextSize = dimension(R.dimen.defaultDayLabelTextSize)
                                savedState.monthLabelTopPadding =
                                    dimension(R.dimen.defaultMonthLabelTopPadding)
                                savedState.monthLabelBottomPadding =
                                    dimension(R.dimen.defaultMonthLabelBottomPadding)
                                savedState.weekLabelTopPadding =
                                    dimension(R.dimen.defaultWeekLabelTopPadding)
                                savedState.weekLabelBottomPadding =
                                    dimension(R.dimen.defaultWeekLabelBottomPadding)
                                savedState.dayLabelVerticalPadding =
                                    dimension(R.dimen.defaultDayLabelVerticalPadding)
                                savedState.showTwoWeeksInLandscape =
                                    context.resources.getBoolean(R.bool.defaultShowTwoWeeksInLandscape)
                                savedState.showAdjacentMonthDays =
                                    context.resources.getBoolean(R.bool.defaultShowAdjacentMonthDays)
                                savedState.animateSelection =
                                    context.resources.getBoolean(R.bool.defaultAnimateSelection)
                                savedState.animationDuration =
                                    context.resources.getInteger(R.integer.defaultAnimationDuration)
                                savedState.animationInterpolator = OvershootInterpolator()
                                savedState.dividerThickness =
                                    dimension(R.dimen.defaultDividerThickness)
                                savedState.dividerInsetLeft =
                                    dimension(R.dimen.defaultDividerInsetLeft)
                                savedState.dividerInsetRight =
                                    dimension(R.dimen.defaultDividerInsetRight)
                                savedState.dividerInsetTop = dimension(R.dimen.defaultDividerInsetTop)
                                savedState.dividerInsetBottom =
                                    dimension(R.dimen.defaultDividerInsetBottom)
                                savedState.elementPaddingLeft =
                                    dimension(R.dimen.defaultElementPaddingLeft)
                                savedState.elementPaddingRight =
                                    dimension(R.dimen.defaultElementPaddingRight)
                                savedState.elementPaddingTop =
                                    dimension(R.dimen.defaultElementPaddingTop)
                                savedState.elementPaddingBottom =
                                    dimension(R.dimen.defaultElementPaddingBottom)
                                savedState.pickedDayBackgroundShapeType = DayShape.CIRCLE
                                savedState.pickedDayRoundSquareCornerRadius =
                                    dimension(R.dimen.defaultPickedDayRoundSquareCornerRadius)
                                savedState.loadFactor =
                                    context.resources.getInteger(R.integer.defaultLoadFactor)
                                savedState.maxTransitionLength =
                                    context.resources.getInteger(R.integer.defaultMaxTransitionLength)
                                // The speed factor is stored as a string resource and parsed with
                                // toFloat, so a value that is not a number throws
                                // NumberFormatException.
                                savedState.transitionSpeedFactor =
                                    context.resources.getString(PickerStrings.defaultTransitionSpeedFactor)
                                        .toFloat()
                                savedState.flingOrientation = ScrollDirection.VERTICAL
                                // The month and week label formatters are new FormatterLambda
                                // instances of kinds 27 and 28 on each fill.
                                savedState.monthLabelFormatter = FormatterLambda(27)
                                savedState.weekLabelFormatter = FormatterLambda(28)
                                savedState.developerOptionsShowGuideLines = false
                            }
                        }
                    }
                }

            }
            // Returns whatever the sequence helper returns for the flag, element and argument.
            15 -> {
                return `SequencesKt___SequencesKt$minus$1`.a(owner as Ref.BooleanRef, extra, o)
            }
            // Does the same for a month view as kind 12 does for a calendar view: locale, calendar
            // type and first day of week are copied from the date.
            17 -> {
                o as SimpleMonthView
                val date = extra as CalendarDate
                (owner as SimpleMonthView).apply {
                    locale = date.locale
                    calendarType = date.calendarType
                    firstDayOfWeek = date.firstDayOfWeek
                }

            }
            // Builds a new popup on each call for the dose time in p1. The owner must be the
            // medicine fragment and extra the context used for the dialog and for inflation.
            8 -> {
                val timeTest: WeekTimeModel = (o as WeekTimeModel)
                val fragment = owner as MedicineFragment
                val weekAdapter = fragment.weekAdapter
                // The popup's day is the millis of the week adapter's selected item. A null
                // selected position counts as 0, and a missing adapter, a position out of range or
                // a null item fall back to now.
                val calendar = if (weekAdapter != null) {
                    (weekAdapter.items.getOrNull((weekAdapter.selectedPosition as Int?) ?: 0) as WeekDayModel?)
                        ?.dayOfMonthMillis
                        ?: Calendar.getInstance().timeInMillis
                } else {
                    Calendar.getInstance().timeInMillis
                }
                // Doses still ahead (FUTURE) do nothing. No popup is built for them.
                if (timeTest.timeStatus != MedicineTimeStatus.FUTURE) {
                    val medicineTimeModel: MedicineTimeModel = timeTest.timeMed
                    val mainLayout: ConstraintLayout? = (fragment.binding as FragmentMedicineBinding).rootLayout
                    // The done button runs this action through DialogConfirmLambda together with
                    // the dialog; the other three listeners are given only the dialog.
                    val onClick = MedicineActionLambda(9, fragment, timeTest)
                    val context = extra as AppContext
                    val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
                    dialog.requestWindowFeature(1)
                    val window = dialog.window
                    if (window != null) {
                        window.setLayout(-1, -1)
                        // From API 30 the system bars are hidden through a controller chosen by
                        // API level; older versions set flags on the decor view.
                        if (Build.VERSION.SDK_INT >= 30) {
                            WindowSetup.prepare(window)
                            val decorView = window.decorView
                            val decorHolder = DecorViewHolder(decorView)
                            val sdk = Build.VERSION.SDK_INT
                            // Pick the system bar controller matching the running API level
                            val barsController: SystemBarsController = if (sdk >= 35) {
                                SystemBarsController35(window, decorHolder)
                            } else if (sdk >= 30) {
                                SystemBarsController30(window, decorHolder)
                            } else if (sdk >= 26) {
                                SystemBarsController26(window, decorHolder)
                            } else {
                                SystemBarsController20(window, decorHolder)
                            }
                            barsController.hide(2)
                            barsController.applyChanges()
                        } else {
                            window.decorView.systemUiVisibility = 4098
                        }
                    }
                    val view = LayoutInflater.from(context).inflate(R.layout.layout_popup_med_not_done, null)
                    val popupBinding = LayoutPopupMedNotDoneBinding.bind(view)
                    // Blur is set up only when the fragment's root layout exists. The view's old
                    // controller is destroyed before being replaced, the view's overlay color is
                    // kept, the radius is 5, and the algorithm is effect-based from API 31 and
                    // script-based below.
                    if (mainLayout != null) {
                        val blurView: BlurView = popupBinding.blurView
                        val algorithm: BlurAlgo =
                            if (Build.VERSION.SDK_INT >= 31) EffectBlurAlgo() else ScriptBlurAlgo(context)
                        blurView.blurController.destroy()
                        val overlayColor = blurView.overlayColor
                        val blurController = RootBlurController(blurView, mainLayout, overlayColor, algorithm)
                        blurView.blurController = blurController
                        blurController.radius = 5f
                    }
                    popupBinding.exit.setOnClickListener(DialogClickLambda(dialog, 13))
                    popupBinding.btnCancel.setOnClickListener(DialogClickLambda(dialog, 14))
                    popupBinding.layout.setOnClickListener(DialogClickLambda(dialog, 15))
                    popupBinding.btnDone.setOnClickListener(DialogConfirmLambda(1, onClick, dialog))
                    // The formatter receives seconds of the day, so a minuteOfDay of 510 is passed
                    // as 30600.
                    val timeText: SpannableString = AppUtils.formatTimeSpannable(context, medicineTimeModel.minuteOfDay * 60)
                    val scheduleFor = context.getString(R.string.schedule_for)
                    val timeString = timeText.toString()
                    val selectedDay = Calendar.getInstance()
                    selectedDay.timeInMillis = calendar
                    val now = Calendar.getInstance()
                    // The day reads as the today string when the two calendar fields compared
                    // match between the selected day and now. Otherwise it shows the weekday
                    // abbreviation and day-month-year in the locale from DateOutlines.localeFor.
                    val dayText = if (selectedDay.get(1) == now.get(1) && selectedDay.get(6) == now.get(6)) {
                        AppUtils.applicationContext.getString(R.string.today)
                    } else {
                        val locale = DateOutlines.localeFor(0, "context")
                        SimpleDateFormat("EEE dd-MM-yyyy", locale).format(selectedDay.time)
                    }
                    // The title joins the schedule text, a space, the time, a comma with a space,
                    // and the day text, in that order.
                    val title = StringOutlines.concat(scheduleFor, " ", StringOutlines.concat(timeString, ", ", dayText))
                    popupBinding.titleText.text = title
                    // One row is inflated per medicine, without attaching, then added to the list
                    // at once, so rows appear in list order with their check icon hidden.
                    for (medModel in medicineTimeModel.meds as ArrayList<MedicineMedModel>) {
                        val inflater = LayoutInflater.from(context)
                        val container: ViewGroup = popupBinding.medList
                        val itemBinding = ItemDialogMedChildBinding.inflate(inflater, container, false)
                        container.addView(itemBinding.root)
                        val icCheck: AppCompatImageView = itemBinding.icCheck
                        icCheck.hide()
                        val resources: Resources? = context.resources
                        val configuration: Configuration? = resources?.configuration
                        val nameText: TextView = itemBinding.nameText
                        // Align the name to the reading start side
                        if (configuration != null && configuration.layoutDirection == 1) {
                            nameText.gravity = 21
                        } else {
                            nameText.gravity = 19
                        }
                        nameText.text = medModel.name
                        val amount = medModel.amount
                        // The dose reads as the amount, a space and the unit label, so an amount
                        // of 2 gives "2 " followed by that label.
                        val doseText = "$amount " + MedicineUtils.unitLabel(medModel.unit)
                        itemBinding.doseText.text = doseText
                        val ordinal = MedicineUtils.unitType(medModel.unit).ordinal
                        val icon: AppCompatImageView = itemBinding.medIcon
                        // The icon follows the unit type's ordinal. Ordinals 0 to 16 each have an
                        // icon, and any other ordinal throws NoWhenBranchMatchedException.
                        when (ordinal) {
                            0 -> icon.setImageResource(R.drawable.ic_med_pill)
                            1 -> icon.setImageResource(R.drawable.ic_med_miligam)
                            2 -> icon.setImageResource(R.drawable.ic_med_microgam)
                            3 -> icon.setImageResource(R.drawable.ic_med_mililit)
                            4 -> icon.setImageResource(R.drawable.ic_med_cc)
                            5 -> icon.setImageResource(R.drawable.ic_med_gram)
                            6 -> icon.setImageResource(R.drawable.ic_med_spoonful)
                            7 -> icon.setImageResource(R.drawable.ic_med_dose)
                            8 -> icon.setImageResource(R.drawable.ic_med_ampoule)
                            9 -> icon.setImageResource(R.drawable.ic_med_small_ampoule)
                            10 -> icon.setImageResource(R.drawable.ic_med_syringe)
                            11 -> icon.setImageResource(R.drawable.ic_med_sachet)
                            12 -> icon.setImageResource(R.drawable.ic_med_bag)
                            13 -> icon.setImageResource(R.drawable.ic_med_bottle)
                            14 -> icon.setImageResource(R.drawable.ic_med_ui)
                            15 -> icon.setImageResource(R.drawable.ic_med_inhaler)
                            16 -> icon.setImageResource(R.drawable.ic_med_other)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // The dialog is not cancelable, so neither the back key nor a touch outside
                    // dismisses it. The transparent window background and the content are set
                    // before show.
                    dialog.setCancelable(false)
                    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                    dialog.setContentView(view)
                    dialog.show()
                }

            }
            else -> {
                // Does the same as kind 13 for a month view: picks the selection mode does not
                // keep are cleared, and NOTHING clears all four.
                o as SimpleMonthView
                when (owner as SelectionMode) {
                    SelectionMode.SINGLE -> {
                        (extra as SimpleMonthView).apply {
                            pickedRangeStartCalendar = null
                            pickedRangeEndCalendar = null
                            pickedMultipleDaysMap = null
                        }

                    }
                    SelectionMode.RANGE_START -> {
                        (extra as SimpleMonthView).apply {
                            pickedSingleDayCalendar = null
                            pickedMultipleDaysMap = null
                        }

                    }
                    SelectionMode.RANGE_END -> {
                        (extra as SimpleMonthView).apply {
                            pickedSingleDayCalendar = null
                            pickedMultipleDaysMap = null
                        }

                    }
                    SelectionMode.MULTIPLE -> {
                        (extra as SimpleMonthView).apply {
                            pickedSingleDayCalendar = null
                            pickedRangeStartCalendar = null
                            pickedRangeEndCalendar = null
                        }

                    }
                    SelectionMode.NOTHING -> {
                        (extra as SimpleMonthView).apply {
                            pickedSingleDayCalendar = null
                            pickedRangeStartCalendar = null
                            pickedRangeEndCalendar = null
                            pickedMultipleDaysMap = null
                        }

                    }
                }

            }
        }
        // Every kind that does not return earlier, that is all kinds except 2 and 15, ends here
        // with Unit.
        return Unit
    }
}
