/*
 * Draws time-ordered pulse readings as a horizontal bar chart in a RecyclerView, with one column
 * per reading. submitData stores the readings sorted by time and marks the newest one.
 * onBindViewHolder turns each reading into a column: its images come from the heart rate category
 * TagUtils assigns from sex, age, tag and pulse, and its height is the pulse times a fixed
 * pixels-per-beat scale. Date and time labels are left blank when they repeat the previous
 * column's, and only the newest column shows its value and a bold date. submitData must run before
 * binding so that items, lastPosition, isMale and age describe the same data set.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemColumnHeartRateBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import java.util.Date
import kotlin.math.roundToInt
import unnamed.FontLoader.getFont as getTypeface
import unnamed.FormatUtils.formatDay as formatDate
import unnamed.FormatUtils.formatTime
import unnamed.ViewUtils.setTopOffset

/**
 * width sets both the vertical scale and the height cap of every column, and dpToPx results are
 * added to it.
 */
class HeartRateColumnAdapter(
    val context: Context,
    val width: Float,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater = LayoutInflater.from(context)
    val items = mutableListOf<BloodModel>()
    /**
     * Index of the newest reading after sorting. It is -1 when the list is empty, so no column is
     * highlighted then.
     */
    var lastPosition = 0
    var isMale = true
    var age = 0
    /**
     * A pulse of 240 fills exactly width; for example, a width of 480 gives 2 pixels per beat.
     */
    val pixelsPerPulse = width / 240
    /**
     * Replaces the whole list and sorts it ascending by timeTest so the newest reading is last.
     * Everything is rebound because the highlighted last column can move.
     */
    fun submitData(age: Int, list: List<BloodModel>, isMale: Boolean) {
        items.clear()
        items.addAll(list.sortedBy { it.timeTest })
        lastPosition = items.size - 1
        this.isMale = isMale
        this.age = age
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HeartRateColumnViewHolder
        val item = items[position]
        val isMale = isMale
        val age = age
        // The category is computed on every bind from the adapter-wide sex and age plus the item's
        // own tag and pulse.
        val heartRateType = TagUtils.getHeartRateType(
            isMale,
            age,
            TagUtils.getTagFromName(item.tag),
            item.pulse
        )
        // Each of the seven categories sets its own pair of drawables on columnLine and
        // columnLineCycle.
        when (heartRateType) {
            TagUtils.HeartRateValue.RESTING_SLOW -> {
                holder.binding.columnLine.setImageResource(DrawableResources.background_color_rest_1_fate)
                holder.binding.columnLineCycle.setImageResource(DrawableResources.background_color_rest_1)
            }
            TagUtils.HeartRateValue.RESTING_NORMAL -> {
                holder.binding.columnLine.setImageResource(DrawableResources.background_color_rest_2_fate)
                holder.binding.columnLineCycle.setImageResource(DrawableResources.background_color_rest_2)
            }
            TagUtils.HeartRateValue.RESTING_FAST -> {
                holder.binding.columnLine.setImageResource(DrawableResources.background_color_rest_3_fate)
                holder.binding.columnLineCycle.setImageResource(DrawableResources.background_color_rest_3)
            }
            TagUtils.HeartRateValue.EXERCISE_WARM_UP -> {
                holder.binding.columnLine.setImageResource(DrawableResources.background_color_exercise_1_fate)
                holder.binding.columnLineCycle.setImageResource(DrawableResources.background_color_exercise_1)
            }
            TagUtils.HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING -> {
                holder.binding.columnLine.setImageResource(DrawableResources.background_color_exercise_2_fate)
                holder.binding.columnLineCycle.setImageResource(DrawableResources.background_color_exercise_2)
            }
            TagUtils.HeartRateValue.EXERCISE_HIGH_INTENSITY -> {
                holder.binding.columnLine.setImageResource(DrawableResources.background_color_exercise_3_fate)
                holder.binding.columnLineCycle.setImageResource(DrawableResources.background_color_exercise_3)
            }
            TagUtils.HeartRateValue.EXERCISE_EXTREME -> {
                holder.binding.columnLine.setImageResource(DrawableResources.background_color_exercise_4_fate)
                holder.binding.columnLineCycle.setImageResource(DrawableResources.background_color_exercise_4)
            }
        }
        // For a pulse of 20 or below, columnLineCycle is hidden.
        if (item.pulse <= 20) {
            holder.binding.columnLineCycle.hide()
        } else {
            holder.binding.columnLineCycle.show()
        }
        // Column height scales with the pulse, capped at the width plus 20dp
        val NORMAL_HEIGHT_FAT = width - 0
        val EXTENDED_HEIGHT_FAT = NORMAL_HEIGHT_FAT + context.dpToPx(20f)
        val extendedHeightPixels = (EXTENDED_HEIGHT_FAT).roundToInt()
        // With width 480 at density 2, the cap is 480 + 40 = 520. A pulse of 100 gives 200 pixels,
        // and a pulse of 300 gives 600, which is clamped to 520.
        val calculatedHeight = (item.pulse * pixelsPerPulse).roundToInt()
        val params =
            holder.binding.columnLine.layoutParams as ViewGroup.MarginLayoutParams
        params.height = if (calculatedHeight < extendedHeightPixels) {
            calculatedHeight
        } else {
            extendedHeightPixels
        }
        // Holders are recycled, so the margins are reset to zero on every bind.
        params.setMargins(0, 0, 0, 0)
        params.marginStart = 0
        params.marginEnd = 0
        holder.binding.columnLine.layoutParams = params
        holder.binding.columnLine.requestLayout()
        val hrValue = item.pulse
        holder.binding.columnSys.text = "$hrValue"
        val pos = holder.adapterPosition

        val layDate = holder.binding.columnDay
        val layHour = holder.binding.columnYear
        // The first column always shows both its full date and its time.
        if (pos == 0) {
            layDate.text = formatDate(Date(item.timeTest))
            layHour.text = formatTime(Date(item.timeTest)) ?: ""
        } else {
            val current = item.timeTest

            val curDate = formatDate(Date(current))
            // Because items are sorted, the day label appears only where the formatted day changes
            // from the previous column.
            if (pos > 0 && curDate == formatDate(Date(items[pos - 1].timeTest))) {
                layDate.text = ""
            } else {
                layDate.text = curDate
            }
            val curHour = formatTime(Date(current))
            // The time label is likewise blanked when its formatted value equals the previous
            // column's.
            if (pos > 0 && curHour == formatTime(Date(items[pos - 1].timeTest))) {
                layHour.text = ""
            } else {
                layHour.text = curHour
            }
        }

        val resources = context
        // A pulse above 240 makes the column taller than width, so the value label is shifted up
        // 24dp instead of down 2dp.
        if (item.pulse > 240) {
            setTopOffset(
                -context.dpToPx(24f
                ).toInt(),
                holder.binding.columnSys
            )
        } else {
            setTopOffset(context.dpToPx(2f).toInt(), holder.binding.columnSys)
        }
        // Only the newest column is animated and shows its value with a bold black date. The else
        // branch restores the defaults because a recycled holder may have been highlighted before.
        if (holder.adapterPosition == lastPosition) {
            holder.binding.columnLine.animate(developerAction = {})
            holder.binding.columnSys.show()
            val tPf = getTypeface(resources, FontResources.nunito_bold)
            holder.binding.columnDay.setTextColor(resources.getColor(ColorRes.black))
            holder.binding.columnDay.setTypeface(tPf, Typeface.BOLD)
        } else {
            holder.binding.columnSys.hide()
            holder.binding.columnDay.setTextColor(resources.getColor(ColorRes.colorDate))
            holder.binding.columnDay.setTypeface(null, 0)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated without attaching it to the parent, as RecyclerView attaches it
        // itself.
        val binding = ItemColumnHeartRateBinding.inflate(inflater, parent, false)
        return HeartRateColumnViewHolder(binding)
    }
}
