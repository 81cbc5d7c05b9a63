/*
 * Fills or closes a DetailInfoOther0 screen, depending on the mode chosen at construction. Mode 0
 * sets the header, the image and a five-part text block whose second part is bold. It then fills
 * three recommendation slots from InfoUtils.listInfoOther and gives each slot a click listener
 * carrying the item's index. Any other mode ends the screen with RESULT_OK. When the screen is the
 * task root, it opens MainActivity through ActivityNavigator first.
 */
package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoOther0

class DetailInfoRunnable(
    val activity: DetailInfoOther0,
    val mode: Int
) : Runnable {

    override fun run() {
        val activity = this.activity
        // Mode 0 populates the page content. Every other mode value takes the closing branch.
        when (mode) {
            0 -> {
                activity.apply {
                    // The binding is nullable, and each safe call is skipped while it is null, so
                    // a run before binding is set changes nothing.
                    binding?.header1Text?.setText(
                        getString(
                            StringIds.info_other_0
                        )
                    )

                    binding?.infoImage?.setImageResource(
                        DrawableIds.detail_info_13
                    )

                    // Builds the text block with two line separators between parts and a single
                    // separator after the last part.
                    val builderInfo = SpannableStringBuilder("").apply {
                        val strNum1 = getString(StringIds.info_detail13_num_1)
                        append(strNum1)
                        append(System.lineSeparator())
                        append(System.lineSeparator())

                        val strNum2 = getString(StringIds.info_detail13_num_2)
                        SpannableString(strNum2).apply {
                            // The span covers the whole of the second string: from 0 to its
                            // length, fetched again from the same resource.
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                getString(StringIds.info_detail13_num_2).length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // SpannableString has no append, so this resolves to the outer builder
                            // and appends the bolded string, keeping its span.
                            append(this)
                        }
                        append(System.lineSeparator())
                        append(System.lineSeparator())

                        val strNum3 = getString(StringIds.info_detail13_num_3)
                        append(strNum3)
                        append(System.lineSeparator())
                        append(System.lineSeparator())

                        val strNum4 = getString(StringIds.info_detail13_num_4)
                        append(strNum4)
                        append(System.lineSeparator())
                        append(System.lineSeparator())

                        val strNum5 = getString(StringIds.info_detail13_num_5)
                        append(strNum5)
                        append(System.lineSeparator())
                    }

                    binding?.detail1Text?.setText(builderInfo)

                    // recommend: three distinct random entries, never the first one
                    val recommend = InfoUtils.listInfoOther
                    val index1 = IndexPicker.pickIndex(recommend.size.dec(), 0)
                    val index2 = IndexPicker.pickIndex(recommend.size.dec(), 0, index1)
                    val index3 = IndexPicker.pickIndex(recommend.size.dec(), 0, index1, index2)

                    // getOrNull leaves a slot untouched when its index is outside the list, for
                    // example when the list is empty.
                    recommend.getOrNull(index1)?.let { itemModel ->
                        binding?.recommend?.recommend1Img?.setImageDrawable(itemModel.image)
                        binding?.recommend?.recommend1Ttitle?.setText(itemModel.name)
                        // The listener receives the list index and the slot position 0, 1 or 2.
                        binding?.recommend?.recommend1?.setOnClickListener(
                            RecommendClickListener3(activity, index1, 0)
                        )
                    }

                    recommend.getOrNull(index2)?.let { itemModel ->
                        binding?.recommend?.recommend2Img?.setImageDrawable(itemModel.image)
                        binding?.recommend?.recommend2Ttitle?.setText(itemModel.name)
                        binding?.recommend?.recommend2?.setOnClickListener(
                            RecommendClickListener3(activity, index2, 1)
                        )
                    }

                    recommend.getOrNull(index3)?.let { itemModel ->
                        binding?.recommend?.recommend3Img?.setImageDrawable(itemModel.image)
                        binding?.recommend?.recommend3Ttitle?.setText(itemModel.name)
                        binding?.recommend?.recommend3?.setOnClickListener(
                            RecommendClickListener3(activity, index3, 2)
                        )
                    }
                }
            }

            else -> {
                // When other activities sit below this one in the task, finishing returns the
                // result to them.
                if (!activity.isTaskRoot) {
                    activity.apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else {
                    activity.apply {
                        // As the task root, finishing alone would close the task, so navigation to
                        // MainActivity is requested before the result is set and the screen
                        // finishes.
                        ActivityNavigator.openScreen(this, MainActivity(), null, 6)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }
}
