/*
 * Fills one of four result screens with its chart, its comparison badge and its gender and age
 * line, using a list of records and a user profile. The constructor takes the record list as
 * target, the screen as payload and the profile as extra, and taskKind picks the branch; run()
 * casts the three to the types that branch expects. Each branch works inside the screen through
 * with(), so binding, adapter and viewModel mean that screen's own members. Every branch redraws
 * the chart only for a non-empty list and always rewrites the profile text. Since it writes view
 * properties, it has to run on the thread that owns those views.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Runnable that performs one of several deferred tasks, selected by [taskKind].
 */
class TaskRunnable(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val taskKind: Int
) : Runnable {

    /**
     * The cast types for target, payload and extra depend on taskKind, so a runnable built with a
     * kind that does not match its arguments fails here with a ClassCastException.
     */
    override fun run() {
        // The when has no else, so any kind other than 9 to 12 does nothing and throws nothing.
        when (taskKind) {
            9 -> with(payload as DoneBmiActivity) {
                // Only the ArrayList class is checked at runtime because the element type is
                // erased, so elements of the wrong type fail later, when they are read.
                val bmiModels = target as ArrayList<BmiModel>
                val data = extra as UserDataModel
                // An empty list leaves the chart, the axis labels and the adapter as they were,
                // but the profile line below is still written.
                if (bmiModels.size > 0) {
                    binding?.chartColumnBmi?.refreshEmptyView()
                    // Entries with the highest and lowest weight bound the chart
                    val bmiModelMax =
                        bmiModels.maxByOrNull { it.getWeight() }
                    // The list is non-empty at this point, so the fallbacks to a default BmiModel
                    // are never reached.
                    val bmiModelMin =
                        bmiModels.minByOrNull { it.getWeight() }
                            ?: BmiModel()

                    // Both bounds come from the entries with the extreme weights, converted with
                    // calculateBMI, not from a search over the BMI values themselves.
                    val bmiMax = (bmiModelMax ?: BmiModel()).calculateBMI()
                    val bmiMin = bmiModelMin.calculateBMI()

                    val bmiStart: Int
                    val bmiEnd: Int

                    // Narrow range (the maximum fits below start + 5): the axis uses fixed steps of 1 and always spans 5. Example:
                    // with a min BMI of 22.4, the start is 22 - 1 = 21 and the labels run 21 to
                    // 26. A min of 1 or below pins the start to 0.
                    if (bmiMax <= (if (bmiMin - 1 > 0) bmiMin.roundToInt() - 1 else 0) + 5) {
                        // roundToInt rounds halves up, so a min of 22.5 gives 23 - 1 = 22, while
                        // the test against 0 uses the unrounded value.
                        bmiStart = if (bmiMin - 1 > 0) bmiMin.roundToInt() - 1 else 0
                        bmiEnd = bmiStart + 5

                        binding?.backgroundColumnBmi?.label0?.text = bmiStart.toString()
                        binding?.backgroundColumnBmi?.label1?.text = (bmiStart + 1).toString()
                        binding?.backgroundColumnBmi?.label2?.text = (bmiStart + 2).toString()
                        binding?.backgroundColumnBmi?.label3?.text = (bmiStart + 3).toString()
                        binding?.backgroundColumnBmi?.label4?.text = (4 + bmiStart).toString()
                        binding?.backgroundColumnBmi?.label5?.text = bmiEnd.toString()

                    } else {

                        // The wide case spaces six labels split apart, and split is about a
                        // quarter of the BMI span. When the span divides by 4 exactly, split =
                        // span/4 would put the end, min - split + 5 * split, exactly on the max,
                        // so 1 is added to leave room above it.
                        val sales = bmiMax - bmiMin
                        // Example: min 20 and max 40 give a span of 20, which divides by 4, so
                        // split is 5 + 1 = 6, the start is 14, the end is 44, and the labels are
                        // 14, 20, 26, 32, 38, 44. A span of 9 gives ceil(2.25) = 3. Split is never
                        // below 2.
                        val split =
                            maxOf(2, if (sales % 4 == 0f) (sales / 4).toInt() + 1 else ceil(sales / 4).toInt())
                        // When min - split is 0 or less, the axis starts at 0 and ends at 5 *
                        // split.
                        bmiStart = if (bmiMin - split > 0) bmiMin.roundToInt() - split else 0
                        bmiEnd = split * 5 + bmiStart


                        // Writes the chosen range to the error log under the tag chart_debug every
                        // time this wide case is taken.
                        Log.e(
                            "chart_debug",
                            "checkChart: $bmiStart - $bmiEnd $split ${sales / 4}"
                        )

                        binding?.backgroundColumnBmi?.label0?.text = bmiStart.toString()
                        binding?.backgroundColumnBmi?.label1?.text = (bmiStart + split).toString()
                        binding?.backgroundColumnBmi?.label2?.text = (split * 2 + bmiStart).toString()
                        binding?.backgroundColumnBmi?.label3?.text = (split * 3 + bmiStart).toString()
                        binding?.backgroundColumnBmi?.label4?.text = (split * 4 + bmiStart).toString()
                        binding?.backgroundColumnBmi?.label5?.text = bmiEnd.toString()

                    }

                    // Set data to adapter
                    adapter?.setData(viewModel.isMale(), bmiStart, bmiEnd, bmiModels)
                    // Scrolls to the last index so the newest entry shows.
                    binding?.chartColumnBmi?.scrollToPosition(bmiModels.size - 1)
                }

                // A null profile or a false flag both give the female string, and a null profile
                // makes the age read "null" in the template below.
                val gender =
                    if (data.currentProfile?.userGenderMale == true) getString(AppStrings.male) else getString(
                        AppStrings.female
                    )
                binding?.profile?.text =
                    "${getString(AppStrings.gender)}: $gender | ${getString(AppStrings.age_hint)}: ${data.currentProfile?.age}"

            }

            // Heart rate screen: it submits the records with the view model's age and sex, then
            // shows how the pulse changed next to the stored entry.
            10 -> with(payload as DoneHeartRateActivity) {
                val bloodModels = target as ArrayList<BloodModel>
                val data = extra as UserDataModel
                if (bloodModels.size > 0) {
                    // With no adapter, nothing is submitted, but the scroll below still runs.
                    adapter?.let {
                        val isMale = viewModel.isMale
                        it.submitData(viewModel.age, bloodModels, isMale)
                    }
                    binding?.chartColumn?.scrollToPosition(bloodModels.size)
                }
                // A comparison needs at least two records. With fewer, the badge is hidden.
                if (bloodModels.size > 1) {
                    binding?.compareLast?.show()
                    // Looks up the record whose bloodKey equals the screen's oldHeartRate. If none
                    // matches, the badge stays visible with whatever text it already had.
                    val index = bloodModels.indexOfFirst { it.bloodKey == oldHeartRate }
                    if (index != -1) {
                        // The last record has no following record to compare with, so the badge is
                        // hidden.
                        if (index == bloodModels.size - 1) {
                            binding?.compareLast?.hide()
                        } else {
                            // Compares with the record at the next index. A pulse of 80 against 72
                            // shows "+8" with the up icon, 72 against 80 shows "-8" with the down
                            // icon, and equal pulses show "0" with the down icon.
                            val result: Int =
                                bloodModels[index].pulse - bloodModels[index + 1].pulse
                            if (result > 0) {
                                binding?.compareLast?.text = "+$result"
                                binding?.compareLast?.setCompoundDrawablesWithIntrinsicBounds(
                                    AppIcons.ic_up,
                                    0,
                                    0,
                                    0
                                )
                            } else {
                                // toString already puts a minus sign on negative values, so only
                                // positive values get an explicit "+".
                                binding?.compareLast?.text = result.toString()
                                binding?.compareLast?.setCompoundDrawablesWithIntrinsicBounds(
                                    AppIcons.ic_down,
                                    0,
                                    0,
                                    0
                                )
                            }
                        }
                    }
                } else {
                    binding?.compareLast?.hide()
                }
                val gender =
                    if (data.currentProfile?.userGenderMale == true) getString(AppStrings.male) else getString(
                        AppStrings.female
                    )
                binding?.profile?.text =
                    "${getString(AppStrings.gender)}: $gender | ${getString(AppStrings.age_hint)}: ${data.currentProfile?.age}"

            }

            // Pressure screen: updateGraph draws the records. This branch has no comparison badge.
            11 -> with(payload as DonePressureActivity) {
                val pressureModel = target as ArrayList<BloodModel>
                val data = extra as UserDataModel
                if (pressureModel.size > 0) {
                    updateGraph(pressureModel)
                    binding?.chartColumn?.scrollToPosition(pressureModel.size)
                }

                val gender =
                    if (data.currentProfile?.userGenderMale == true) getString(AppStrings.male) else getString(
                        AppStrings.female
                    )
                binding?.profile?.text =
                    "${getString(AppStrings.gender)}: $gender | ${getString(AppStrings.age_hint)}: ${data.currentProfile?.age}"
            }

            // Sugar screen: picks one of two chart scales, submits the records and shows a
            // one-decimal difference next to the stored entry.
            12 -> with(payload as DoneSugarActivity) {
                val sugarModels = target as ArrayList<SugarModel>
                val data = extra as UserDataModel
                if (sugarModels.size > 0) {
                    // A highest reading of 15 or less uses the scale capped at 15. Above that, for
                    // example 16, the other scale is shown and the cap is 36. Only one of the two
                    // backgrounds is visible at a time.
                    val sugarMaxValue = if (viewModel.getMaxBloodSugar() <= 15) {
                        binding?.backgroundColumnCHart15?.root?.show()
                        binding?.backgroundColumnCHart35?.root?.hide()
                        15
                    } else {
                        binding?.backgroundColumnCHart15?.root?.hide()
                        binding?.backgroundColumnCHart35?.root?.show()
                        36
                    }
                    // The cap goes to the adapter together with the unit flag, so the bars are
                    // drawn against the scale made visible just above.
                    chartAdapter?.submitData(sugarMaxValue, sugarModels, viewModel.isUnitSugar())
                    binding?.let { it.chartColumn.scrollToPosition(sugarModels.size) }
                }
                if (sugarModels.size > 1) {
                    binding?.let { it.compareLast.show() }
                    // The stored entry is found by comparing bloodKey with oldHeartRate, just as
                    // in the heart rate branch.
                    val index = sugarModels.indexOfFirst { it.bloodKey == oldHeartRate }
                    if (index != -1) {
                        if (index == sugarModels.size - 1) {
                            binding?.let { it.compareLast.hide() }
                        } else {
                            // Both readings are taken in the currently selected unit, so the
                            // difference is in that unit too.
                            val result: Float =
                                sugarModels[index].getBloodSugar(viewModel.isUnitSugar()) - sugarModels[index + 1].getBloodSugar(
                                    viewModel.isUnitSugar()
                                )
                            if (result > 0) {
                                binding?.let {
                                    // The value is formatted to one decimal in the default locale,
                                    // and a comma separator is turned into a dot, so 2.46 shows as
                                    // "+2.5" in every locale. If formatting throws, "0" is shown.
                                    it.compareLast.text = "+${
                                        try {
                                            String.format("%.1f", result).replace(",", ".")
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            "0"
                                        }
                                    }"
                                }
                                binding?.let {
                                    it.compareLast.setCompoundDrawablesWithIntrinsicBounds(
                                        AppIcons.ic_up,
                                        0,
                                        0,
                                        0
                                    )
                                }
                            } else {
                                // A negative difference keeps its own minus sign. A difference of
                                // exactly zero shows "0.0" with the down icon.
                                binding?.let {
                                    it.compareLast.text =
                                        try {
                                            String.format("%.1f", result).replace(",", ".")
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            "0"
                                        }
                                }
                                binding?.let {
                                    it.compareLast.setCompoundDrawablesWithIntrinsicBounds(
                                        AppIcons.ic_down,
                                        0,
                                        0,
                                        0
                                    )
                                }
                            }
                        }
                    }
                } else {
                    binding?.let { it.compareLast.hide() }
                }
                val gender =
                    if (data.currentProfile?.userGenderMale == true) getString(AppStrings.male) else getString(
                        AppStrings.female
                    )
                binding?.let {
                    it.profile.text =
                        "${getString(AppStrings.gender)}: $gender | ${getString(AppStrings.age_hint)}: ${data.currentProfile?.age}"
                }

                // Axis labels of both chart scales follow the selected unit
                if (viewModel.isUnitSugar()) {
                    // These labels follow the 15 and 36 caps chosen above, in steps of 3 and 6.
                    binding?.let { it.stickyValueColumn.text = getString(AppStrings.sugar_value) }
                    binding?.backgroundColumnCHart15?.let { it.label15.text = "15" }
                    binding?.backgroundColumnCHart15?.let { it.label12.text = "12" }
                    binding?.backgroundColumnCHart15?.let { it.label9.text = "9" }
                    binding?.backgroundColumnCHart15?.let { it.label6.text = "6" }
                    binding?.backgroundColumnCHart15?.let { it.label3.text = "3" }
                    binding?.backgroundColumnCHart15?.let { it.label00.text = "00" }
                    binding?.backgroundColumnCHart35?.let { it.label36.text = "36" }
                    binding?.backgroundColumnCHart35?.let { it.label30.text = "30" }
                    binding?.backgroundColumnCHart35?.let { it.label24.text = "24" }
                    binding?.backgroundColumnCHart35?.let { it.label18.text = "18" }
                    binding?.backgroundColumnCHart35?.let { it.label12.text = "12" }
                    binding?.backgroundColumnCHart35?.let { it.label6.text = "6" }
                    binding?.backgroundColumnCHart35?.let { it.label00.text = "0" }
                } else {
                    // Each label here is 18 times the matching label in the other branch, for
                    // example 15 × 18 = 270 and 36 × 18 = 648, so the bars keep the same scale and
                    // only the text changes.
                    binding?.let { it.stickyValueColumn.text = getString(AppStrings.sugar_value_new) }
                    binding?.backgroundColumnCHart15?.let { it.label15.text = "270" }
                    binding?.backgroundColumnCHart15?.let { it.label12.text = "216" }
                    binding?.backgroundColumnCHart15?.let { it.label9.text = "162" }
                    binding?.backgroundColumnCHart15?.let { it.label6.text = "108" }
                    binding?.backgroundColumnCHart15?.let { it.label3.text = "54" }
                    binding?.backgroundColumnCHart15?.let { it.label00.text = "0" }
                    binding?.backgroundColumnCHart35?.let { it.label36.text = "648" }
                    binding?.backgroundColumnCHart35?.let { it.label30.text = "540" }
                    binding?.backgroundColumnCHart35?.let { it.label24.text = "432" }
                    binding?.backgroundColumnCHart35?.let { it.label18.text = "324" }
                    binding?.backgroundColumnCHart35?.let { it.label12.text = "216" }
                    binding?.backgroundColumnCHart35?.let { it.label6.text = "108" }
                    binding?.backgroundColumnCHart35?.let { it.label00.text = "0" }
                }
            }
        }
    }
}
