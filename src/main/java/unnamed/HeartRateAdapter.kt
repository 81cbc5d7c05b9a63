/*
 * Shows heart-rate readings as home-screen rows, one row per entry in items. Each bind writes the
 * pulse, a formatted date and the tag name, then has TagUtils classify the reading from isMale,
 * age, the tag and the pulse, and colors the row and its label by that type's ordinal. Clicks on
 * the whole row and on the next button go to HeartRateItemClickListener with codes 0 and 1, each
 * holding the adapter and the bound item. Callers change items directly, and nothing here calls
 * notify, so they must notify the adapter after a change.
 */
package unnamed

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeHeartRateBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import java.text.SimpleDateFormat

class HeartRateAdapter
    (
    val context: ContextWrapper
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // age and isMale are read only while binding. Changing them does not redraw rows that are
    // already bound.
    var age: Int = 0
    // Created once from context and reused for every row.
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val items = arrayListOf<BloodModel>()
    var onItemClick: (BloodModel, Int) -> Unit = { _, _ -> }
    var isMale = true


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeHeartRateBinding.inflate(inflater, parent, false)
        return HeartRateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only HeartRateViewHolder.
        val h = holder as HeartRateViewHolder
        val item = items[position]

        // A space follows the pulse, so a pulse of 72 shows as "72 ".
        h.binding.homeSys.text = "${item.pulse} "
        // Builds a new SimpleDateFormat on each bind, with the locale from LocaleHelper. The
        // pattern gives the full month name, a two-digit day, a comma, a four-digit year, a bar
        // and 24-hour time.
        h.binding.homeDate.text =
            SimpleDateFormat("MMMM dd,yyyy | HH:mm", LocaleHelper.getLocale(0, "context")).format(
                item.timeTest
            )

        h.binding.homeNote.text = "#${TagUtils.getTagName(item.tag)}"

        // The stored tag is turned back into a tag object through getTagFromName before
        // classification.
        val heartRateType = TagUtils.getHeartRateType(
            isMale,
            age,
            TagUtils.getTagFromName(item.tag),
            item.pulse,
        )

        // Ordinals 0 to 2 map to the three resting colors and labels, and 3 to 6 to the four
        // exercise ones. For example, ordinal 4 gives colorExercise2 and graph_exercise_2, and any
        // higher ordinal throws.
        when (heartRateType.ordinal) {
            0 -> {
                h.binding.homeHighlight.setBackgroundResource(R.color.colorRest1)
                h.binding.homeHeartRateValue.setTextColor(context.getColor(R.color.colorRest1))
                h.binding.homeHeartRateValue.text =
                    context.getString(R.string.graph_resting_1)
            }

            1 -> {
                h.binding.homeHighlight.setBackgroundResource(R.color.colorRest2)
                h.binding.homeHeartRateValue.setTextColor(context.getColor(R.color.colorRest2))
                h.binding.homeHeartRateValue.text =
                    context.getString(R.string.graph_resting_2)
            }

            2 -> {
                h.binding.homeHighlight.setBackgroundResource(R.color.colorRest3)
                h.binding.homeHeartRateValue.setTextColor(context.getColor(R.color.colorRest3))
                h.binding.homeHeartRateValue.text =
                    context.getString(R.string.graph_resting_3)
            }

            3 -> {
                h.binding.homeHighlight.setBackgroundResource(R.color.colorExercise1)
                h.binding.homeHeartRateValue.setTextColor(context.getColor(R.color.colorExercise1))
                h.binding.homeHeartRateValue.text =
                    context.getString(R.string.graph_exercise_1)
            }

            4 -> {
                h.binding.homeHighlight.setBackgroundResource(R.color.colorExercise2)
                h.binding.homeHeartRateValue.setTextColor(context.getColor(R.color.colorExercise2))
                h.binding.homeHeartRateValue.text =
                    context.getString(R.string.graph_exercise_2)
            }

            5 -> {
                h.binding.homeHighlight.setBackgroundResource(R.color.colorExercise3)
                h.binding.homeHeartRateValue.setTextColor(context.getColor(R.color.colorExercise3))
                h.binding.homeHeartRateValue.text =
                    context.getString(R.string.graph_exercise_3)
            }

            6 -> {
                h.binding.homeHighlight.setBackgroundResource(R.color.colorExercise4)
                h.binding.homeHeartRateValue.setTextColor(context.getColor(R.color.colorExercise4))
                h.binding.homeHeartRateValue.text =
                    context.getString(R.string.graph_exercise_4)
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // Listeners are rebuilt on every bind, so a recycled row always refers to its current
        // item.
        h.binding.root.setOnClickListener(HeartRateItemClickListener(this, item, 0))
        val homeNext = h.binding.homeNext
        // The fade-in is applied on every bind, including rebinds of recycled rows.
        ViewEffects.setFadeIn(100, homeNext)
        homeNext.setOnClickListener(HeartRateItemClickListener(this, item, 1))
    }
}
