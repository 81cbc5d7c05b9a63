/*
 * Shows a list of blood sugar measurement types, each row giving the type's title and four
 * reference range labels in mmol/L or mg/dl, as useMmol chooses. listData holds type codes 0 to 7
 * that pick the title and ranges, while currentPosition is compared with the adapter position to
 * highlight one row. Each bind sets the background either way, because rows are recycled.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemDetailSugarBinding

class SugarTypeAdapter(
    context: Context,
    private val listData: ArrayList<Int>,
    private val currentPosition: Int,
    private val useMmol: Boolean,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from the given context and reused for every row inflation.
     */
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Kept to look up the title strings during binding.
     */
    private val context: Context = context


    /**
     * One row per type code, duplicates included.
     */
    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, poss: Int) {
        // The cast holds because onCreateViewHolder only makes SugarDetailViewHolder instances.
        val holder = (holder as SugarDetailViewHolder)
        // Despite its name this is the type code stored at adapter position poss, e.g. listData
        // [3, 0] binds poss 0 with code 3.
        val position = listData[poss]

        // Highlighting follows the adapter position, not the type code, so with currentPosition 1
        // and listData [3, 0] the row for code 0 is the one highlighted.
        if (poss == currentPosition) {
            holder.binding.root.setBackgroundResource(R.drawable.bg_current_tag_sugar)
        } else {
            // Clears a highlight left over from the row's earlier use.
            holder.binding.root.setBackgroundResource(R.drawable.bg_white_10)
        }
        // Local helper for code 0: sets the default title and the base ranges, which codes 1, 2,
        // 5, 6 and 7 also show.
        fun default() {
            holder.binding.sugarTitle.text = context.getString(R.string.sugar_default)
            holder.binding.apply {
                if (useMmol) {
                    exercisePoint1.text = "< 4.0 mmol/L"
                    exercisePoint2.text = "4.0 - 5.5 mmol/L"
                    exercisePoint3.text = "5.6 - 7.0 mmol/L"
                    exercisePoint4.text = "> 7.0 mmol/L"
                } else {
                    // The mg/dl labels track the mmol/L ones at about 18 to 1, e.g. 4.0 mmol/L
                    // pairs with 72 mg/dl and 7.0 with 126.1.
                    exercisePoint1.text = "< 72 mg/dl"
                    exercisePoint2.text = "72 - 99.1 mg/dl"
                    exercisePoint3.text = "99.2 - 126.1 mg/dl"
                    exercisePoint4.text = "> 126.1 mg/dl"
                }
            }
        }
        // Codes outside 0 to 7 set no title or ranges, so a reused row keeps the text it showed
        // for its previous item.
        when (position) {
            0 -> {
                default()
            }
            // Fasting uses the same ranges as the default.
            1 -> {
                holder.binding.sugarTitle.text =
                    context.getString(R.string.sugar_during_fasting)
                holder.binding.apply {
                    if (useMmol) {
                        exercisePoint1.text = "< 4.0 mmol/L"
                        exercisePoint2.text = "4.0 - 5.5 mmol/L"
                        exercisePoint3.text = "5.6 - 7.0 mmol/L"
                        exercisePoint4.text = "> 7.0 mmol/L"
                    } else {
                        exercisePoint1.text = "< 72 mg/dl"
                        exercisePoint2.text = "72 - 99.1 mg/dl"
                        exercisePoint3.text = "99.2 - 126.1 mg/dl"
                        exercisePoint4.text = "> 126.1 mg/dl"
                    }
                }
            }
            // Before eating, the ranges match the default too.
            2 -> {
                holder.binding.sugarTitle.text =
                    context.getString(R.string.sugar_before_eating)
                holder.binding.apply {
                    if (useMmol) {
                        exercisePoint1.text = "< 4.0 mmol/L"
                        exercisePoint2.text = "4.0 - 5.5 mmol/L"
                        exercisePoint3.text = "5.6 - 7.0 mmol/L"
                        exercisePoint4.text = "> 7.0 mmol/L"
                    } else {
                        exercisePoint1.text = "< 72 mg/dl"
                        exercisePoint2.text = "72 - 99.1 mg/dl"
                        exercisePoint3.text = "99.2 - 126.1 mg/dl"
                        exercisePoint4.text = "> 126.1 mg/dl"
                    }
                }
            }
            // One hour after eating widens the second band to 7.7 mmol/L and raises the upper
            // threshold to 8.5 mmol/L.
            3 -> {
                holder.binding.sugarTitle.text =
                    context.getString(R.string.sugar_after_eating_1h)

                holder.binding.apply {
                    if (useMmol) {
                        exercisePoint1.text = "< 4.0 mmol/L"
                        exercisePoint2.text = "4.0 - 7.7 mmol/L"
                        exercisePoint3.text = "7.8 - 8.5 mmol/L"
                        exercisePoint4.text = "> 8.5 mmol/L"
                    } else {
                        exercisePoint1.text = "< 72 mg/dl"
                        exercisePoint2.text = "72 - 140.5 mg/dl"
                        exercisePoint3.text = "140.6 - 153.15 mg/dl"
                        exercisePoint4.text = "> 153.15 mg/dl"
                    }
                }
            }
            // Two hours after eating narrows the second band to 4.0–4.7 mmol/L, so the third runs
            // from 4.8 up to the same 7.0 threshold as the default.
            4 -> {
                holder.binding.sugarTitle.text =
                    context.getString(R.string.sugar_after_eating_2h)

                holder.binding.apply {
                    if (useMmol) {
                        exercisePoint1.text = "< 4.0 mmol/L"
                        exercisePoint2.text = "4.0 - 4.7 mmol/L"
                        exercisePoint3.text = "4.8 - 7.0 mmol/L"
                        exercisePoint4.text = "> 7.0 mmol/L"
                    } else {
                        exercisePoint1.text = "< 72 mg/dl"
                        exercisePoint2.text = "72 - 84.7 mg/dl"
                        exercisePoint3.text = "84.8 - 126.1 mg/dl"
                        exercisePoint4.text = "> 126.1 mg/dl"
                    }
                }
            }
            // Before bedtime, before a workout and after a workout all reuse the default ranges,
            // each with its own title.
            5 -> {
                holder.binding.sugarTitle.text =
                    context.getString(R.string.sugar_before_bedtime)

                holder.binding.apply {
                    if (useMmol) {
                        exercisePoint1.text = "< 4.0 mmol/L"
                        exercisePoint2.text = "4.0 - 5.5 mmol/L"
                        exercisePoint3.text = "5.6 - 7.0 mmol/L"
                        exercisePoint4.text = "> 7.0 mmol/L"
                    } else {
                        exercisePoint1.text = "< 72 mg/dl"
                        exercisePoint2.text = "72 - 99.1 mg/dl"
                        exercisePoint3.text = "99.2 - 126.1 mg/dl"
                        exercisePoint4.text = "> 126.1 mg/dl"
                    }
                }
            }
            6 -> {
                holder.binding.sugarTitle.text =
                    context.getString(R.string.sugar_before_workout)

                holder.binding.apply {
                    if (useMmol) {
                        exercisePoint1.text = "< 4.0 mmol/L"
                        exercisePoint2.text = "4.0 - 5.5 mmol/L"
                        exercisePoint3.text = "5.6 - 7.0 mmol/L"
                        exercisePoint4.text = "> 7.0 mmol/L"
                    } else {
                        exercisePoint1.text = "< 72 mg/dl"
                        exercisePoint2.text = "72 - 99.1 mg/dl"
                        exercisePoint3.text = "99.2 - 126.1 mg/dl"
                        exercisePoint4.text = "> 126.1 mg/dl"
                    }
                }
            }
            7 -> {
                holder.binding.sugarTitle.text =
                    context.getString(R.string.sugar_after_workout)
                holder.binding.apply {
                    if (useMmol) {
                        exercisePoint1.text = "< 4.0 mmol/L"
                        exercisePoint2.text = "4.0 - 5.5 mmol/L"
                        exercisePoint3.text = "5.6 - 7.0 mmol/L"
                        exercisePoint4.text = "> 7.0 mmol/L"
                    } else {
                        exercisePoint1.text = "< 72 mg/dl"
                        exercisePoint2.text = "72 - 99.1 mg/dl"
                        exercisePoint3.text = "99.2 - 126.1 mg/dl"
                        exercisePoint4.text = "> 126.1 mg/dl"
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The view type is ignored because every row uses the same layout; inflating with
     * attachToParent false leaves adding the view to RecyclerView.
     */
    override fun onCreateViewHolder(holder: ViewGroup, poss: Int): RecyclerView.ViewHolder {
        return SugarDetailViewHolder(ItemDetailSugarBinding.inflate(layoutInflater, holder, false))
    }
}
