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
 * Moved here whole from DispatchLambda; this file stays out of the build (README).
 */
object DispatchLambdaLibraryParts {
    fun invoke(kind: Int, owner: Any?, extra: Any?, p1: Any?): Any? {
        val o = p1
        when (kind) {
            2 -> {
                // The exception may be null. It is handed on with the cache and editor, and the
                // delegate's result becomes this lambda's return value.
                val p = o as IOException?
                return DiskLruCache.Editor.a(owner as DiskLruCache, extra as DiskLruCache.Editor, p)
            }
            6 -> {
                // The failure value is ignored. Completion only cancels the pending delayed action
                // on the handler.
                o as Throwable?
                (owner as Debouncer).handler.removeCallbacks(
                    (extra as DelayedAction)
                )

            }
            9 -> {
                o as SimpleMonthView
                (owner as CalendarViewHolder).apply {
                    // Every display setting is copied from the parent calendar view when one is
                    // attached. The calendar type is applied from extra in either case.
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
            10 -> {
                // The throwable is ignored, so the completer receives null whether or not a
                // failure occurred.
                o as Throwable?
                extra as CompletionSource
                (owner as Completer).complete(null)

            }
            12 -> {
                // Only locale, calendar type and first day of week are copied. Picked days and
                // bounds are left as they are.
                o as PrimeCalendarView
                val calendar = extra as BaseCalendar
                (owner as PrimeCalendarView).apply {
                    locale = calendar.locale
                    calendarType = calendar.calendarType
                    firstDayOfWeek = calendar.firstDayOfWeek
                }

            }
            13 -> {
                o as PrimeCalendarView
                // Each mode clears the picked fields of the other modes, so only one kind of
                // selection remains. Both range modes keep the start and end together.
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
            14 -> {
                val savedState = o as PrimeCalendarView
                // Defaults are applied only while the view has no pick type yet, so a view that is
                // already configured is not overwritten.
                if (savedState.pickType == SelectionMode.NOTHING) {
                    (owner as DatePickerPresenter).apply {
                        savedState.calendarType = calendarType
                        // Each calendar is built with the presenter's calendar type before it is
                        // used as a bound.
                        val defaultMinDateCalendar = CalendarCreator.create(calendarType)
                        defaultMinDateCalendar.set(1, 0, 1)
                        val defaultMaxDateCalendar = CalendarCreator.create(calendarType)
                        defaultMaxDateCalendar.set(9999, 11, 29)
                        (extra as Bundle?).let { bundle ->
                            var minDateCalendar: CalendarDate? =
                                parseCalendar(bundle?.getString("minDateCalendar"))
                            // A stored minimum at or before the default minimum is dropped, and
                            // the default is used instead. A missing or unparsable value does the
                            // same.
                            minDateCalendar =
                                if (minDateCalendar?.let { it.compareTo(defaultMinDateCalendar) <= 0 } == true) {
                                    null
                                } else {
                                    minDateCalendar
                                }
                            savedState.minDateCalendar = minDateCalendar ?: defaultMinDateCalendar
                            var maxDateCalendar: CalendarDate? =
                                parseCalendar(bundle?.getString("maxDateCalendar"))
                            // A stored maximum at or after the default maximum is dropped in the
                            // same way, so the bounds never extend past the defaults.
                            maxDateCalendar =
                                if (maxDateCalendar?.let { it.compareTo(defaultMaxDateCalendar) >= 0 } == true) {
                                    null
                                } else {
                                    maxDateCalendar
                                }
                            savedState.maxDateCalendar = maxDateCalendar ?: defaultMaxDateCalendar
                            bundle?.getStringArrayList("disabledDaysList")?.let { parcelableList ->
                                val disabledDaysList: List<CalendarDate> = parcelableList.map {
                                    // Every saved entry must parse. One that does not throws a
                                    // NullPointerException and stops the rest of the setup.
                                    parseCalendar(it)!!
                                }
                                savedState.disabledDaysList = disabledDaysList
                            }

                            // The pick type is set here, after the bounds and disabled days and
                            // before the picked days are restored.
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

                            // Colors come from the presenter's theme. Sizes, flags and timings
                            // come from the default resources.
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
                                // This value is stored as a string resource and parsed here. A
                                // non-numeric value throws NumberFormatException.
                                savedState.transitionSpeedFactor =
                                    context.resources.getString(PickerStrings.defaultTransitionSpeedFactor)
                                        .toFloat()
                                savedState.flingOrientation = ScrollDirection.VERTICAL
                                savedState.monthLabelFormatter = FormatterLambda(27)
                                savedState.weekLabelFormatter = FormatterLambda(28)
                                savedState.developerOptionsShowGuideLines = false
                            }
                        }
                    }
                }

            }
            15 -> {
                // The delegate's result is returned to the caller.
                return `SequencesKt___SequencesKt$minus$1`.a(owner as Ref.BooleanRef, extra, o)
            }
            17 -> {
                o as SimpleMonthView
                val date = extra as CalendarDate
                (owner as SimpleMonthView).apply {
                    locale = date.locale
                    calendarType = date.calendarType
                    firstDayOfWeek = date.firstDayOfWeek
                }

            }
            else -> {
                // This is the same per-mode clearing as kind 13, applied to a month view. Any kind
                // not listed above ends up here.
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
        return Unit
    }
}
