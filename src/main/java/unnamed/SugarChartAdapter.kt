/*
 * Feeds a bar chart of sugar readings. submitData replaces the whole list and marks the newest
 * reading. onBindViewHolder sizes, colours and labels each bar. items is read from outside to find
 * the reading behind a tapped bar.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemColumnSugarBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Column chart of sugar readings, oldest first. maxAxis (15 or 36 mmol/L) fills chartHeight; the
 * column at lastIndex is highlighted with its value in the chosen unit.
 */
class SugarChartAdapter(
    val context: Context,
    var chartHeight: Float,
    var maxAxis: Int,
    var isMmol: Boolean,
) : RecyclerView.Adapter<SugarColumnViewHolder>() {

    val items = ArrayList<SugarModel>()
    var lastIndex = -1

    fun submitData(maxAxis: Int, list: List<SugarModel>, isMmol: Boolean) {
        this.maxAxis = maxAxis
        this.isMmol = isMmol
        items.clear()
        // Ascending order makes position - 1 the reading just before this one, which the label
        // checks in onBindViewHolder rely on.
        items.addAll(list.sortedBy { it.timeTest })
        // An empty list gives -1, which matches no position, so no bar is highlighted.
        lastIndex = items.size - 1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SugarColumnViewHolder =
        SugarColumnViewHolder(ItemColumnSugarBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: SugarColumnViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // The ordinal indexes both four-entry drawable arrays, so it must be 0 to 3.
        val band = item.getSugarValue().ordinal
        binding.columnLine.setImageResource(COLUMN_FADED[band])
        binding.columnLineCycle.setImageResource(COLUMN[band])
        val params = binding.columnLine.layoutParams
        // Values above maxAxis are capped, so a bar never grows past chartHeight. Example: with
        // maxAxis 15 and chartHeight 300, a reading of 7.5 gives 150 px and a reading of 20 gives
        // 300 px. maxAxis must be above zero.
        params.height = (item.getBloodSugar().coerceAtMost(maxAxis.toFloat()) / maxAxis * chartHeight).roundToInt()
        binding.columnLine.layoutParams = params
        binding.columnSys.text = "%.1f".format(Locale.US, item.getBloodSugar(isMmol))
        val day = DAY.format(Date(item.timeTest))
        val hour = HOUR.format(Date(item.timeTest))
        val previous = items.getOrNull(position - 1)?.timeTest?.let { Date(it) }
        // A day label shows only on the first bar of each day. Readings at 08:00 and 20:00 on
        // 03/05 leave the second bar's day label blank.
        binding.columnDay.text = if (previous != null && DAY.format(previous) == day) "" else day
        binding.columnYear.text = if (previous != null && HOUR.format(previous) == hour) "" else hour
        // Both branches set every property because holders are reused. Without the else, a
        // recycled view that was once highlighted would keep its bold, black day label.
        if (position == lastIndex) {
            binding.columnSys.visibility = View.VISIBLE
            binding.columnDay.setTextColor(context.getColor(ColorRes.black))
            binding.columnDay.setTypeface(null, Typeface.BOLD)
        } else {
            binding.columnSys.visibility = View.INVISIBLE
            binding.columnDay.setTextColor(context.getColor(ColorRes.colorDate))
            binding.columnDay.setTypeface(null, Typeface.NORMAL)
        }
    }

    companion object {
        val DAY = SimpleDateFormat("dd/MM", Locale.US)
        val HOUR = SimpleDateFormat("HH:mm", Locale.US)
        val COLUMN = intArrayOf(
            DrawableResources.background_color_sugar_1, DrawableResources.background_color_sugar_2,
            DrawableResources.background_color_sugar_3, DrawableResources.background_color_sugar_4
        )
        val COLUMN_FADED = intArrayOf(
            DrawableResources.background_color_sugar_1_fate, DrawableResources.background_color_sugar_2_fate,
            DrawableResources.background_color_sugar_3_fate, DrawableResources.background_color_sugar_4_fate
        )
    }
}
