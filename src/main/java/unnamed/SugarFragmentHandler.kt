/*
 * Handles the callbacks of the blood sugar fragment: each instance has a fixed kind that decides
 * how invoke reads its argument and which part of the screen it changes. Kinds 0 and 7 deal with
 * the tag filter. Kinds 1 to 3 open history or, after a notification permission request, the
 * reminder sheet. Kind 5 sets the empty state and the unit-dependent chart axis, and kind 6 and
 * the default branch show chart data, the first reading and three recommendation cards. Kinds 5, 6
 * and the default branch clear the loading state first, and most branches cast the fragment's
 * binding to FragmentSugarBinding, which throws if it is another type.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistorySugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import kotlin.jvm.internal.Ref

// Callbacks of the sugar screen; [kind] selects which one runs.
class SugarFragmentHandler(
    private val fragment: SugarFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val list = param as ArrayList<TagUtils.TagSugar>
                val viewModel = fragment.getViewModel()
                // The same list is set at once and posted again, one call after the other;
                // the sugar state then re-emits the chart and the list with the new filter.
                viewModel.sugarTagState.update(list)
                viewModel.sugarTagState.post(list)
                // Posting the current time gives sugarState a fresh value on each call.
                viewModel.sugarState.postValue(System.currentTimeMillis())
            }
            1 -> {
                // Kind 1 acts only when the argument is true.
                val mustGoToReport = param as Boolean
                if (mustGoToReport) {
                    // The host is used only when it is a MainActivity or a CurrentActivity; under
                    // any other host nothing happens.
                    val mainActivity: BaseAdsActivity<*>? = (fragment.activity as? MainActivity)
                        ?: (fragment.activity as? CurrentActivity)
                    // The permission result goes to a kind 3 handler, which opens the reminder
                    // sheet.
                    mainActivity?.requestNotificationPermission(SugarFragmentHandler(fragment, 3))
                }
            }
            2 -> {
                val mainActivity: BaseAdsActivity<*>? = (fragment.activity as? MainActivity)
                    ?: (fragment.activity as? CurrentActivity)
                // History opens with an empty bundle.
                mainActivity?.let { ActivityNavigator.openScreen(it, HistorySugarActivity(), Bundle(), 4) }
            }
            3 -> {
                // Kind 3 receives the permission result requested by kind 1; only true opens the
                // sheet.
                val isAllow = param as Boolean
                if (isAllow) {
                    // The sheet is shown through parentFragmentManager, the manager holding this
                    // fragment, with mode 5 under key_mode_reminder.
                    val reminderBottomFragment = ReminderDialogFragment()
                    reminderBottomFragment.arguments =
                        Bundle().apply { putInt("key_mode_reminder", 5) }
                    reminderBottomFragment.show(
                        fragment.parentFragmentManager,
                        "ReminderBottomFragment"
                    )
                }
            }
            4 -> {
                // Kind 4 ignores its argument and runs the kind 2 runnable 50 ms later on the main
                // looper.
                Handler(Looper.getMainLooper()).postDelayed(SugarFragmentRunnable(fragment, 2), 50L)
            }
            5 -> {
                // Kind 5 reads only the size of sugarData from the user data; everything else
                // comes from the view model.
                val data = param as UserDataModel
                fragment.setLoading(false)
                // With at least one record, the blur, the empty-state group and the touch blocker
                // are hidden, and the see-all label shows a count taken from the view model's
                // getSugarData(), not from data.sugarData. With none, the three overlay views are
                // shown and the label keeps its previous text.
                if (data.sugarData.size > 0) {
                    (fragment.binding as FragmentSugarBinding).blurView.hide()
                    (fragment.binding as FragmentSugarBinding).noDataGroup.hide()
                    (fragment.binding as FragmentSugarBinding).touchBlocker.hide()
                    (fragment.binding as FragmentSugarBinding).seeAllHeartRate.text =
                        fragment.getString(StringResourceIds.see_all) + " (" + fragment.getViewModel().getSugarData().size + ")"
                } else {
                    (fragment.binding as FragmentSugarBinding).blurView.show()
                    (fragment.binding as FragmentSugarBinding).noDataGroup.show()
                    (fragment.binding as FragmentSugarBinding).touchBlocker.show()
                }
                // Axis labels follow the unit: in mmol they are the plain scale values, and
                // otherwise each label is 18 times its mmol counterpart, the usual glucose factor
                // between mmol/L and mg/dL. For example, 15 becomes 270 and 36 becomes 648.
                if (fragment.getViewModel().isUnitSugarMmol()) {
                    (fragment.binding as FragmentSugarBinding).stickyValueColumn.text =
                        fragment.getString(StringResourceIds.sugar_value)
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart15.label15.text = "15"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart15.label12.text = "12"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart15.label9.text = "9"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart15.label6.text = "6"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart15.label3.text = "3"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart15.label00.text = "00"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label36.text = "36"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label30.text = "30"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label24.text = "24"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label18.text = "18"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label12.text = "12"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label6.text = "6"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label00.text = "0"
                } else {
                    (fragment.binding as FragmentSugarBinding).stickyValueColumn.text =
                        fragment.getString(StringResourceIds.sugar_value_new)
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart15.label15.text = "270"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart15.label12.text = "216"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart15.label9.text = "162"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart15.label6.text = "108"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart15.label3.text = "54"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart15.label00.text = "0"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label36.text = "648"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label30.text = "540"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label24.text = "432"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label18.text = "324"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label12.text = "216"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label6.text = "108"
                    (fragment.binding as FragmentSugarBinding).backgroundColumnCHart35.label00.text = "0"
                }
            }
            6 -> {
                // The list is handed to BloodActionTask 19 through a post on the root view, so it
                // runs on the UI thread after the current message.
                val data = param as ArrayList<SugarModel>
                fragment.setLoading(false)
                (fragment.binding as FragmentSugarBinding).rootView.post(
                    BloodActionTask(
                        19,
                        data,
                        fragment
                    )
                )
            }
            7 -> {
                val listTagSugars = param as ArrayList<TagUtils.TagSugar>
                // An empty tag list resets the spinner to the plain filter text and the default
                // spinner background.
                if (listTagSugars.isEmpty()) {
                    (fragment.binding as FragmentSugarBinding).homeGraphSpinner.text =
                        fragment.getString(StringResourceIds.filter)
                    (fragment.binding as FragmentSugarBinding).homeGraphSpinner.setBackgroundResource(
                        DrawableResources.bg_spinner
                    )
                } else {
                    // For a non-empty list, size counts the sugar records whose tag name maps to
                    // each selected tag, summed over the tags. With tags A and B and with 3
                    // records tagged A and 2 tagged B, the label reads filtered (5). A tag listed
                    // twice counts its records twice.
                    var size = 0
                    listTagSugars.forEach {
                        size += fragment.getViewModel().getSugarData().filter { value ->
                            TagUtils.getTagSugarFromName(
                                value.tagSugar
                            ) == it
                        }.size
                    }
                    (fragment.binding as FragmentSugarBinding).homeGraphSpinner.text =
                        fragment.getString(StringResourceIds.filtered) + " (" + size + ")"
                    (fragment.binding as FragmentSugarBinding).homeGraphSpinner.setBackgroundResource(
                        DrawableResources.ic_background_filter
                    )
                }
            }
            else -> {
                // The default branch shows the first list item's value in the current unit, or 5
                // when the list is null or empty.
                val data = param as ArrayList<SugarModel>?
                fragment.setLoading(false)
                (fragment.binding as FragmentSugarBinding).heartRateLastValue.text = FormatUtils.formatValue(
                    data?.getOrNull(0)?.getBloodSugar(fragment.getViewModel().isUnitSugarMmol()) ?: 5f
                )
                // The picker caption follows the same unit switch as the chart column caption in
                // kind 5.
                if (fragment.getViewModel().isUnitSugarMmol()) {
                    (fragment.binding as FragmentSugarBinding).pickerHeartRateValue.text =
                        fragment.getString(StringResourceIds.sugar_value)
                } else {
                    (fragment.binding as FragmentSugarBinding).pickerHeartRateValue.text =
                        fragment.getString(StringResourceIds.sugar_value_new)
                }
                // From here the list must be non-null. With two or more records, only the first
                // after SortComparator(6) reaches the adapter; with one record or none, the list
                // is sorted with SortComparator(7) and passed whole.
                if (data!!.size > 1) {
                    val item = ArrayList(
                        data.sortedWith(SortComparator(6)).take(1)
                    )

                    fragment.adapter?.submitList(
                        item,
                        fragment.getViewModel().isUnitSugarMmol()
                    )
                } else {
                    val item = ArrayList(
                        data.sortedWith(SortComparator(7))
                    )
                    fragment.adapter?.submitList(
                        item,
                        fragment.getViewModel().isUnitSugarMmol()
                    )
                }

                // Recommendations are set only when a first record exists. Each pick passes the
                // upper bound listSleepInfo.size - 1, then the category's fixed numbers, then the
                // indices already chosen, so value2 gets value1 and value3 gets both.
                data.getOrNull(0)?.let {
                    val listSleepInfo = InfoUtils.listInfoSugar
                    // The picks sit in IntRef holders because those same holders are handed to the
                    // click listeners built below.
                    val value1 = Ref.IntRef()
                    val value2 = Ref.IntRef()
                    val value3 = Ref.IntRef()
                    when (it.getSugarValue()) {
                        // Low readings pass 0 to 6 as their fixed numbers.
                        SugarModel.SugarValue.SUGAR_LOW -> {
                            value1.element = IndexPicker.pickIndex(listSleepInfo.size - 1, 0, 1, 2, 3, 4, 5, 6)
                            value2.element =
                                IndexPicker.pickIndex(listSleepInfo.size - 1, 0, 1, 2, 3, 4, 5, 6, value1.element)
                            value3.element = IndexPicker.pickIndex(
                                listSleepInfo.size - 1,
                                0,
                                1,
                                2,
                                3,
                                4,
                                5,
                                6,
                                value1.element,
                                value2.element
                            )
                        }
                        SugarModel.SugarValue.SUGAR_NORMAL -> {
                            // Normal readings pass no fixed numbers, only the earlier picks.
                            value1.element = IndexPicker.pickIndex(listSleepInfo.size - 1)
                            value2.element = IndexPicker.pickIndex(listSleepInfo.size - 1, value1.element)
                            value3.element = IndexPicker.pickIndex(listSleepInfo.size - 1, value1.element, value2.element)
                        }
                        SugarModel.SugarValue.SUGAR_PRE_DIABETES -> {
                            // Pre-diabetes and extreme readings pass the same numbers, 0 and 7 to
                            // 12, so both categories call pickIndex in the same way.
                            value1.element =
                                IndexPicker.pickIndex(listSleepInfo.size - 1, 0, 7, 8, 9, 10, 11, 12)
                            value2.element =
                                IndexPicker.pickIndex(
                                    listSleepInfo.size - 1,
                                    0,
                                    7,
                                    8,
                                    9,
                                    10,
                                    11,
                                    12,
                                    value1.element
                                )
                            value3.element = IndexPicker.pickIndex(
                                listSleepInfo.size - 1,
                                0,
                                7,
                                8,
                                9,
                                10,
                                11,
                                12,
                                value1.element,
                                value2.element
                            )
                        }
                        SugarModel.SugarValue.SUGAR_EXTREME -> {
                            value1.element =
                                IndexPicker.pickIndex(listSleepInfo.size - 1, 0, 7, 8, 9, 10, 11, 12)
                            value2.element =
                                IndexPicker.pickIndex(
                                    listSleepInfo.size - 1,
                                    0,
                                    7,
                                    8,
                                    9,
                                    10,
                                    11,
                                    12,
                                    value1.element
                                )
                            value3.element = IndexPicker.pickIndex(
                                listSleepInfo.size - 1,
                                0,
                                7,
                                8,
                                9,
                                10,
                                11,
                                12,
                                value1.element,
                                value2.element
                            )
                        }
                    }
                    // getOrNull leaves a card untouched when its index falls outside
                    // listSleepInfo. Otherwise the card gets the entry's image and name, and its
                    // click listener gets the holder and the card position 0, 1 or 2.
                    listSleepInfo.getOrNull(value1.element)?.let it@{ model ->
                        (fragment.binding as FragmentSugarBinding).recommendView.recommend1Img.setImageDrawable(
                            model.image
                        )
                        (fragment.binding as FragmentSugarBinding).recommendView.recommend1Ttitle.text =
                            model.name
                        (fragment.binding as FragmentSugarBinding).recommendView.recommend1.setOnClickListener(
                            SugarInfoClickListener(fragment, value1, 0)
                        )
                    }
                    // The second card mirrors the first, with value2 and position 1.
                    listSleepInfo.getOrNull(value2.element)?.let it@{ model ->
                        (fragment.binding as FragmentSugarBinding).recommendView.recommend2Img.setImageDrawable(
                            model.image
                        )
                        (fragment.binding as FragmentSugarBinding).recommendView.recommend2Ttitle.text =
                            model.name
                        (fragment.binding as FragmentSugarBinding).recommendView.recommend2.setOnClickListener(
                            SugarInfoClickListener(fragment, value2, 1)
                        )
                    }
                    // The third card is filled the same way with value3 and position 2. After it,
                    // the reminder add view gets a kind 2 HomeClickListener whether or not any
                    // card was filled.
                    listSleepInfo.getOrNull(value3.element)?.let it@{ model ->
                        (fragment.binding as FragmentSugarBinding).recommendView.recommend3Img.setImageDrawable(
                            model.image
                        )
                        (fragment.binding as FragmentSugarBinding).recommendView.recommend3Ttitle.text =
                            model.name
                        (fragment.binding as FragmentSugarBinding).recommendView.recommend3.setOnClickListener(
                            SugarInfoClickListener(fragment, value3, 2)
                        )
                    }

                    (fragment.binding as FragmentSugarBinding).reminderView.reminderAddView.setOnClickListener(
                        HomeClickListener(fragment, 2)
                    )
                }
            }
        }
    }
}
