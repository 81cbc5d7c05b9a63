/*
 * A function object handles one callback of the heart-rate screen, picked by the fixed `kind` it
 * is built with. `invoke` casts `value` to the type that branch needs, so a value of the wrong
 * type throws. The branches apply a tag filter, chain two permission grants into a reminder
 * dialog, open the history or detail screen, fill the header stats and chart, fill the list and
 * three recommendation cards, and label the filter button. Branch 1 passes a new kind-3 handler as
 * its callback, so the reminder dialog opens only after both permissions are granted.
 */
package unnamed

import unnamed.FragmentClickListener as HeartRateClickListener
import unnamed.IndexPicker.pickIndex as randomExcept
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentHeartRateBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoHeart
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import kotlin.math.roundToInt

/**
 * Implements `(Any?) -> Unit`, so an instance can be passed wherever a single-argument callback is
 * expected. The meaning of `value` depends on `kind`.
 */
class HeartRateActionHandler(
    val fragment: HeartRateFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // `mapNotNull` drops readings whose tag name `getTagFromName` returns null for.
            // `distinct` then collapses readings that share a tag, so three readings with one tag
            // give one list entry.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                // The filter dialog hands back the readings of the tags picked (null on reset).
                val tagList = ArrayList((value as List<*>?).orEmpty().mapNotNull { TagUtils.getTagFromName((it as BloodModel).tag) }.distinct())
                // The tag list becomes the filter; the save below posts the heart list again, so
                // the tab redraws it under the new filter.
                fragment.viewModel.refreshState.value = tagList
                fragment.viewModel.saveHeartRateList(fragment.viewModel.getHeartRateData())
            }

            1 -> {
                // A null value fails this cast and throws.
                val isGranted = value as Boolean
                // If the first permission is refused, or the activity is neither MainActivity nor
                // CurrentActivity, nothing happens and no reminder follows.
                if (isGranted) {
                    (fragment.activity as? MainActivity ?: fragment.activity as? CurrentActivity)?.requestNotificationPermission(
                        HeartRateActionHandler(fragment, 3)
                    )
                }
            }

            // Passes the activity, a new HistoryHeartRateActivity, an empty Bundle and 4 to
            // `openScreen`. It is skipped when the host activity is neither of the two types.
            2 -> {
                (fragment.activity as? MainActivity ?: fragment.activity as? CurrentActivity)?.let { ActivityNavigator.openScreen(
                    it, HistoryHeartRateActivity(),
                    Bundle(), 4
                ) }
            }

            3 -> {
                val isGranted = value as Boolean
                if (isGranted) {
                    val reminderFragment = ReminderDialogFragment()
                    val args = Bundle()
                    // Mode 0 goes in under "key_mode_reminder" for the dialog to read. The dialog
                    // is shown on the parent fragment manager with a fixed tag.
                    args.putInt("key_mode_reminder", 0)
                    reminderFragment.arguments = args
                    reminderFragment.show(
                        fragment.parentFragmentManager,
                        "ReminderBottomFragment"
                    )
                }
            }

            4 -> {
                // The main-looper Handler runs the code-2 task on the UI thread 50 ms later,
                // whatever thread invoked this branch.
                Handler(Looper.getMainLooper()).postDelayed(
                    HeartRateFragmentDismissTask(fragment, 2),
                    50
                )
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val listHeartRate = value as ArrayList<BloodModel>
                // Loading is cleared before either the data or the empty state is shown.
                fragment.setLoading(false)
                (fragment.binding as FragmentHeartRateBinding).apply {
                    // An empty list only shows the blur, no-data and touch-blocker overlays. The
                    // header numbers keep whatever they showed before.
                    if (listHeartRate.size > 0) {
                        blurView.hide()
                        noDataGroup.hide()
                        touchBlocker.hide()
                        // Scrolls the column chart to its last position, the newest end of the
                        // list.
                        chartColumn.scrollToPosition(listHeartRate.size - 1)
                        // Pulses are summed as a Float, then the average is rounded. For example,
                        // 60, 70 and 81 give 211 / 3 = 70.33, shown as "70".
                        var total = 0f
                        for (heartRate in listHeartRate) {
                            total += heartRate.pulse
                        }
                        homeHeaderAvgValue.text = (total / listHeartRate.size).roundToInt().toString()
                        // The list is non-empty here, so max and min are never null and never
                        // print as "null".
                        homeHeaderMaxValue.text = listHeartRate.maxByOrNull { it.pulse }?.pulse.toString()
                        homeHeaderMinValue.text = listHeartRate.minByOrNull { it.pulse }?.pulse.toString()
                        // Posting to the recommendation view runs the code-1 task after the
                        // current UI work, once the view can be measured.
                        recommendView.root.post(
                            HeartRateFragmentDismissTask(fragment, 1)
                        )
                        // The count comes from viewModel.getHeartRateData(), which may differ from
                        // listHeartRate.
                        seeAllHeartRate.text =
                            fragment.getString(StringResourceIds.see_all) + " (${fragment.viewModel.getHeartRateData().size})"
                        // Posted so the chart gets its data after layout. If `helper` is null,
                        // nothing is submitted.
                        chartColumn.post {
                            fragment.helper?.submitData(fragment.viewModel.getAge(), listHeartRate, fragment.viewModel.isMaleUser())
                        }
                    } else {
                        blurView.show()
                        noDataGroup.show()
                        touchBlocker.show()
                    }
                }
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                fun runInitInfoHeartRate(listHeartRate: ArrayList<BloodModel>) {
                    fragment.setLoading(false)
                    (fragment.binding as FragmentHeartRateBinding).apply {
                        // The first reading's pulse is the "last" value. An empty list sets null
                        // text.
                        heartRateLastValue.text = listHeartRate.getOrNull(0)?.pulse?.toString()
                        fragment.adapter?.let { adapter ->
                            val isMale = fragment.viewModel.isMaleUser()
                            val age = fragment.viewModel.getAge()
                            // Replaces the adapter's items and refreshes its gender and age, then
                            // redraws everything with `notifyDataSetChanged`. This is skipped when
                            // the adapter is null.
                            adapter.items.clear()
                            adapter.items.addAll(listHeartRate)
                            adapter.isMale = isMale
                            adapter.age = age
                            adapter.notifyDataSetChanged()
                        }

                        // Recommendations are chosen only when at least one reading exists, based
                        // on how the first reading is classified.
                        listHeartRate.getOrNull(0)?.let { bloodModel ->
                            val listHeartRateModel =
                                InfoUtils.listInfoHeartRate
                            // These stay 0 if the classification matches none of the three
                            // branches below. In that case all three cards use entry 0.
                            var indexInfo1 = 0
                            var indexInfo2 = 0
                            var indexInfo3 = 0
                            when (fragment.viewModel.classifyHeartRate(bloodModel)) {
                                TagUtils.HeartRateValue.RESTING_SLOW, TagUtils.HeartRateValue.EXERCISE_WARM_UP -> {
                                    // Each call gets the last index of the info list, then a fixed
                                    // list of numbers for this classification.
                                    indexInfo1 =
                                        randomExcept(listHeartRateModel.size - 1, 0, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16)
                                    // The second pick adds the first pick to the same numbers.
                                    indexInfo2 = randomExcept(
                                        listHeartRateModel.size - 1,
                                        0,
                                        6,
                                        7,
                                        8,
                                        9,
                                        11,
                                        12,
                                        13,
                                        14,
                                        15,
                                        16,
                                        indexInfo1
                                    )
                                    // The third pick adds both earlier picks.
                                    indexInfo3 = randomExcept(
                                        listHeartRateModel.size - 1,
                                        0,
                                        6,
                                        7,
                                        8,
                                        9,
                                        11,
                                        12,
                                        13,
                                        14,
                                        15,
                                        16,
                                        indexInfo1,
                                        indexInfo2
                                    )
                                }

                                TagUtils.HeartRateValue.RESTING_NORMAL, TagUtils.HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING -> {
                                    // For these classifications no fixed numbers are passed, only
                                    // the earlier picks.
                                    indexInfo1 =
                                        randomExcept(listHeartRateModel.size - 1)
                                    indexInfo2 = randomExcept(
                                        listHeartRateModel.size - 1,
                                        indexInfo1
                                    )
                                    indexInfo3 = randomExcept(
                                        listHeartRateModel.size - 1,
                                        indexInfo1, indexInfo2
                                    )
                                }

                                TagUtils.HeartRateValue.RESTING_FAST, TagUtils.HeartRateValue.EXERCISE_HIGH_INTENSITY, TagUtils.HeartRateValue.EXERCISE_EXTREME -> {
                                    // The fast and high-intensity classifications use their own
                                    // fixed list, with earlier picks appended the same way.
                                    indexInfo1 = randomExcept(
                                        listHeartRateModel.size - 1,
                                        0, 6, 9, 11, 12, 12, 14, 15, 16
                                    )
                                    indexInfo2 = randomExcept(
                                        listHeartRateModel.size - 1,
                                        0, 6, 9, 11, 12, 12, 14, 15, 16, indexInfo1
                                    )
                                    indexInfo3 = randomExcept(
                                        listHeartRateModel.size - 1,
                                        0,
                                        6,
                                        9,
                                        11,
                                        12,
                                        12,
                                        14,
                                        15,
                                        16,
                                        indexInfo1,
                                        indexInfo2
                                    )
                                }
                            }

                            // `getOrNull` leaves a card unchanged if its index is out of range.
                            // The click handler captures the index, so each card passes its own
                            // pick to `showAdThenAction`.
                            listHeartRateModel.getOrNull(indexInfo1)?.let { info ->
                                recommendView.recommend1Img.setImageDrawable(info.image)
                                recommendView.recommend1Ttitle.text = info.name
                                recommendView.recommend1.setOnClickListener {
                                    fragment.showAdThenAction(indexInfo1)
                                }
                            }
                            listHeartRateModel.getOrNull(indexInfo2)?.let { info ->
                                recommendView.recommend2Img.setImageDrawable(info.image)
                                recommendView.recommend2Ttitle.text = info.name
                                recommendView.recommend2.setOnClickListener {
                                    fragment.showAdThenAction(indexInfo2)
                                }
                            }

                            listHeartRateModel.getOrNull(indexInfo3)?.let { info ->
                                recommendView.recommend3Img.setImageDrawable(info.image)
                                recommendView.recommend3Ttitle.text = info.name
                                recommendView.recommend3.setOnClickListener {
                                    fragment.showAdThenAction(indexInfo3)
                                }
                            }

                            // The add-reminder view gets a HeartRateClickListener built with code
                            // 4.
                            reminderView.reminderAddView.setOnClickListener(HeartRateClickListener(fragment, 4))
                        }
                    }
                }

                @Suppress("UNCHECKED_CAST")
                val listHeartRate = value as ArrayList<BloodModel>
                // The cast happens before any view work, so a wrong value type throws before
                // loading is cleared.
                runInitInfoHeartRate(listHeartRate)
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val listFilter = value as ArrayList<TagUtils.Tag>
                val binding = fragment.binding as FragmentHeartRateBinding
                // With no tags selected, the button goes back to the plain filter label and
                // spinner background.
                if (listFilter.size == 0) {
                    binding.homeGraphSpinner.text = fragment.getString(StringResourceIds.filter)
                    binding.homeGraphSpinner.setBackgroundResource(DrawableResources.bg_spinner)
                } else {
                    // Counts readings for each selected tag across the full data. For example,
                    // tags with 3 and 2 readings give "(5)". Each tag rescans the whole list, so
                    // the work grows with tags × readings.
                    var totalFilter = 0
                    for (tag in listFilter) {
                        totalFilter += fragment.viewModel.getHeartRateData().filter {
                            TagUtils.getTagFromName(it.tag) == tag
                        }.size
                    }
                    binding.homeGraphSpinner.text =
                        fragment.getString(StringResourceIds.filtered) + " (${totalFilter})"
                    binding.homeGraphSpinner.setBackgroundResource(DrawableResources.ic_background_filter)
                }
            }
            else -> { value as TagUtils.HeartRateValue
                (fragment.activity as? MainActivity ?: fragment.activity as? CurrentActivity)?.let { ActivityNavigator.openScreen(
                    it, DetailInfoHeart(),
                    Bundle().apply {
                        // Any kind above 7 lands here. The value must be a HeartRateValue, which
                        // DetailInfoHeart receives as a Serializable under "key_info_open".
                        putSerializable("key_info_open", value)
                    }, 4
                ) }
            }
        }
    }
}
