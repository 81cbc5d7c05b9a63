/*
 * Runs one of several UI callbacks for a pressure screen fragment, chosen by the integer kind
 * fixed at construction. Each call casts its argument to the type its branch expects, so a value
 * of the wrong type throws. Through the fragment it reaches the host activity, the view binding
 * and the home view model. It opens popups, screens and dialogs, updates empty-state and
 * date-range views, and steps the pager. Some branches build new instances of this class with
 * other kinds as follow-up callbacks, which chains one step to the next.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityCurrentBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMainBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo2
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The kind decides the whole behaviour of invoke, so a new instance is needed for each distinct
 * callback.
 */
class PressureCaseFunction(
    val fragment: PressureFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // Nothing happens when the fragment is detached and has no context; rootView stays
            // null when the host is neither of the two known activities.
            0 -> (value as BloodModel).let { bloodModel ->
                fragment.context?.let { ctx ->
                    // Anchor the popup to the root layout of whichever activity hosts the fragment
                    val rootView: ConstraintLayout? = when (val act = fragment.activity) {
                        is MainActivity -> (act.binding as ActivityMainBinding?)?.contentLayout
                        is CurrentActivity -> (act.viewBinding as ActivityCurrentBinding?)?.container
                        else -> null
                    }
                    // The callback passed last is a kind 5 instance, so a pressure value picked
                    // inside the popup opens the detail screen.
                    PopupDialogs.showPressureDetail(
                        ctx,
                        bloodModel,
                        rootView,
                        ctx.getColor(ColorRes.white),
                        PopupActionFunction(12),
                        PressureCaseFunction(fragment, 5)
                    )
                }
            }

            // The value is only cast and never read; the nullable cast lets a null argument
            // through.
            1 -> (value as Boolean?).let {
                val activity = when(val  act = fragment.activity ) {
                    is MainActivity -> act
                    is CurrentActivity -> act
                    else -> null
                }
                activity?.let {
                    ActivityNavigator.openScreen(
                        it,
                        HistoryPressureActivity(),
                        Bundle().apply {
                            // The history screen receives the currently selected day range, which
                            // may be null when no range is set.
                            putSerializable("key_range_day", fragment.homeViewModel.dayRangeState.value as RangeDayPicker?)
                        },
                        4
                    )
                }
            }

            2 -> (value as ManagerModel).let {
                fragment.setGraphVisible(it.modeHomeGraph, false)
            }

            3 -> (value as Boolean).let {
                // The value is ignored; the fragment action is posted to the main looper after a
                // 50 ms delay whether it is true or false.
                Handler(Looper.getMainLooper()).postDelayed(
                    PressureFragmentAction(fragment, 1), 50
                )
            }

            4 -> (value as Boolean).let {
                // Only true starts the permission request; false does nothing.
                if (it) {
                    val activity = when(val  act = fragment.activity ) {
                        is MainActivity -> act
                        is CurrentActivity -> act
                        else -> null
                    }
                    activity?.let {
                        // The permission result comes back to a kind 6 instance, which opens the
                        // reminder sheet only on true.
                        it.requestNotificationPermission(PressureCaseFunction(fragment, 6))
                    }
                }
            }

            // Has the same body as the else branch at the end.
            5 -> (value as BloodModel.PressureValue).let { pressureValue ->
                val activity = when(val  act = fragment.activity ) {
                    is MainActivity -> act
                    is CurrentActivity -> act
                    else -> null
                }
                activity?.let {
                    ActivityNavigator.openScreen(
                        it,
                        DetailInfo2(),
                        Bundle().apply {
                            putSerializable("key_info_open", pressureValue)
                        },
                        4
                    )
                }
            }

            6 -> (value as Boolean).let {
                if (it) {
                    ReminderDialogFragment().apply {
                        // Mode 1 is passed to the reminder sheet under key_mode_reminder.
                        arguments = Bundle().apply { putInt("key_mode_reminder", 1) }
                    }.show(fragment.parentFragmentManager, "ReminderBottomFragment")
                }
            }

            7 -> (value as UserDataModel).let { userData ->
                fragment.setLoadingVisible(false)
                // The check uses the list in userData, but the count in the label comes from the
                // view model; with 3 readings in the view model the label reads see all (3).
                if (userData.bloodPressureData.size > 0) {
                    // When data exists, the blur overlay, the empty-state group and the touch
                    // blocker are hidden together so the content can be touched again.
                    fragment.binding.blurView.inVisible()
                    fragment.binding.noDataGroup.inVisible()
                    fragment.binding.touchBlocker.inVisible()
                    fragment.binding.seeAllPressureText.text =
                        "${fragment.getString(StringRes.see_all)} (${fragment.homeViewModel.getBloodPressureData().size})"
                } else {
                    fragment.binding.blurView.showVisible()
                    fragment.binding.noDataGroup.showVisible()
                    fragment.binding.touchBlocker.showVisible()
                }
            }

            8 -> (value as ArrayList<*>).let {
                fragment.setLoadingVisible(false)
                // Posting to the root view defers the task to the UI thread's message queue, after
                // the work that is already queued.
                fragment.binding.rootLayout.post(BloodActionTask(10, it, fragment))
            }

            9 -> (value as HashMap<*, *>).let { demoData ->
                fragment.setLoadingVisible(false)
                // Demo data goes to task code 9, with the fragment before the map, which is the
                // reverse of the argument order for code 8.
                fragment.binding.rootLayout.post(BloodActionTask(9, fragment, demoData))
            }

            // True moves to the next page and false to the previous one, wrapping at both ends:
            // with 3 pages, true at position 2 goes to 0 and false at position 0 goes to 2.
            10 -> (value as Boolean).let {
                if (it) {
                    fragment.pagerMediator?.let { mediator ->
                        val adapter = mediator.viewPager.adapter
                        adapter?.let { ada ->
                            if (ada.itemCount >= 2) {
                                // Using >= instead of == also resets a position that is past the
                                // end, for example after the adapter shrank.
                                if (mediator.position >= ada.itemCount - 1) {
                                    mediator.position = 0
                                } else {
                                    mediator.position++
                                }
                                // The stored position is updated first, then the pager scrolls to
                                // it with animation, which keeps the two in step.
                                mediator.viewPager.setCurrentItem(mediator.position, true)
                            }
                        }
                    }
                } else {
                    fragment.pagerMediator?.let { mediator ->
                        val adapter = mediator.viewPager.adapter
                        adapter?.let { ada ->
                            if (ada.itemCount >= 2) {
                                // Using <= also catches a negative position and sends it to the
                                // last page.
                                if (mediator.position <= 0) {
                                    mediator.position = ada.itemCount - 1
                                } else {
                                    mediator.position--
                                }
                                mediator.viewPager.setCurrentItem(mediator.position, true)
                            }
                        }
                    }
                }
            }

            // A null range means no filter: the labels show the full span of the recorded data and
            // the chart date view is shown.
            11 -> (value as RangeDayPicker?).let {
                if (it == null) {
                    fragment.binding.chartDate.showVisible()
                    // Start and end are the earliest and latest timeTest in the view model data;
                    // an empty list falls back to 0L, the epoch, for both.
                    val start = Date(fragment.homeViewModel.getBloodPressureData().minByOrNull { model -> model.timeTest }?.timeTest ?: 0L)
                    val end = Date(fragment.homeViewModel.getBloodPressureData().maxByOrNull { model -> model.timeTest }?.timeTest ?: 0L)
                    // Locale.US fixes the digits and the separators whatever the device locale is;
                    // the time zone stays the device default.
                    val format: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    fragment.binding.homeDatePickText.text =
                        format.format(start) + " - " + format.format(end)
                    // Computes the same span again for the column label, which scans the data list
                    // two more times.
                    val columnStart = Date(fragment.homeViewModel.getBloodPressureData().minByOrNull { model -> model.timeTest }?.timeTest ?: 0L)
                    val columnEnd = Date(fragment.homeViewModel.getBloodPressureData().maxByOrNull { model -> model.timeTest }?.timeTest ?: 0L)
                    val columnFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    fragment.binding.homeDatePickColumnText.text =
                        columnFormat.format(columnStart) + " - " + columnFormat.format(columnEnd)
                    // bg_spinner marks the unfiltered state; the filtered branch uses
                    // ic_background_filter, and both keep the filter icon on the right.
                    fragment.binding.homeDatePickColumnText.setBackgroundResource(
                        DrawableRes.bg_spinner
                    )
                    fragment.binding.homeDatePickColumnText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, DrawableRes.ic_filter, 0
                    )
                } else {
                    // With a range selected, chart date is hidden and both labels show the range
                    // start and end through formatRange.
                    fragment.binding.chartDate.inVisible()
                    fragment.binding.homeDatePickText.text =
                        formatRange( Date(it.start), Date(it.end))
                    fragment.binding.homeDatePickColumnText.text =
                        formatRange( Date(it.start), Date(it.end))
                    fragment.binding.homeDatePickColumnText.setBackgroundResource(
                        DrawableRes.ic_background_filter
                    )
                    fragment.binding.homeDatePickColumnText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, DrawableRes.ic_filter, 0
                    )
                }
            }

            else -> (value as BloodModel.PressureValue).let { pressureValue ->
                val activity = when(val  act = fragment.activity ) {
                    is MainActivity -> act
                    is CurrentActivity -> act
                    else -> null
                }
                // Any kind outside 0 to 11 behaves exactly as kind 5 and opens the detail screen
                // for the given pressure value.
                activity?.let {
                    ActivityNavigator.openScreen(
                        it,
                        DetailInfo2(),
                        Bundle().apply {
                            putSerializable("key_info_open", pressureValue)
                        },
                        4
                    )
                }
            }
        }
    }
}
