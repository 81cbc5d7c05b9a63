/*
 * Turns a list of BMI records into chart columns. updateData sorts the records by time, stores the
 * weight range and display flags, recomputes the pixel scale and rebinds everything.
 * onBindViewHolder then picks each column's drawables from its BMI category, sizes the bar from
 * its weight, and writes the value, day and year labels. Dates are printed only where they change
 * from the previous record. Only the newest record is highlighted. Until updateData runs, the
 * constructor state assumes minWeight 0 and both flags true.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemColumnBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import java.util.Date
import kotlin.math.roundToInt

class BmiChartAdapter2(
    private val context: Context,
    private var maxWeight: Int,
    private val chartHeight: Float
) : RecyclerView.Adapter<BmiColumnViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Kept sorted by timeTest after updateData, and onBindViewHolder reads the previous entry from
     * it when deciding whether to repeat date labels.
     */
    val items = mutableListOf<BmiModel>()
    /**
     * Index of the newest record, which gets the highlight when bound. It becomes -1 for an empty
     * list, which matches no position.
     */
    var lastIndex = 0
    private var isFemale = true
    private var minWeight = 0
    private var isImperial = true

    /**
     * Example: chartHeight 300 with a range of 50 to 100 gives 6 px per weight unit. An empty
     * range divides a Float by zero, giving an infinite or NaN scale that onBindViewHolder has to
     * handle.
     */
    private var pixelsPerUnit = chartHeight / (maxWeight - minWeight)


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        minWeight: Int,
        maxWeight: Int,
        data: List<BmiModel>,
        isImperial: Boolean,
        isFemale: Boolean
    ) {
        items.clear()
        // Sorting oldest first makes lastIndex the newest record and lets neighbouring columns
        // compare their dates.
        items.addAll(data.sortedBy { it.timeTest })
        lastIndex = items.size - 1
        this.maxWeight = maxWeight
        this.minWeight = minWeight
        pixelsPerUnit = chartHeight / (this.maxWeight - minWeight)
        this.isImperial = isImperial
        this.isFemale = isFemale
        // Every binding depends on the range and the flags, so the whole list is rebound rather
        // than single items.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BmiColumnViewHolder, position: Int) {
        val item = items[position]
        // getBmiValue depends on isFemale, so the same record can land in a different category and
        // colour when that flag changes.
        val bmiValue = item.getBmiValue(isFemale)

        // Each of the eight categories selects a matching numbered pair of drawables: one for the
        // bar and one for the columnLineCycle image.
        when (bmiValue) {
            BmiModel.BmiValue.VERY_SEVERELY_UNDERWEIGHT -> {
                holder.binding.columnLine.setImageResource(R.drawable.background_chart_bmi_1_fate)
                holder.binding.columnLineCycle.setImageResource(R.drawable.background_color_bmi_1)
            }

            BmiModel.BmiValue.SEVERELY_UNDERWEIGHT -> {
                holder.binding.columnLine.setImageResource(R.drawable.background_chart_bmi_2_fate)
                holder.binding.columnLineCycle.setImageResource(R.drawable.background_color_bmi_2)
            }

            BmiModel.BmiValue.UNDERWEIGHT -> {
                holder.binding.columnLine.setImageResource(R.drawable.background_chart_bmi_3_fate)
                holder.binding.columnLineCycle.setImageResource(R.drawable.background_color_bmi_3)

            }

            BmiModel.BmiValue.NORMAL -> {
                holder.binding.columnLine.setImageResource(R.drawable.background_chart_bmi_4_fate)
                holder.binding.columnLineCycle.setImageResource(R.drawable.background_color_bmi_4)

            }

            BmiModel.BmiValue.OVERWEIGHT -> {
                holder.binding.columnLine.setImageResource(R.drawable.background_chart_bmi_5_fate)
                holder.binding.columnLineCycle.setImageResource(R.drawable.background_color_bmi_5)

            }

            BmiModel.BmiValue.OBESE_CLASS_1 -> {
                holder.binding.columnLine.setImageResource(R.drawable.background_chart_bmi_6_fate)
                holder.binding.columnLineCycle.setImageResource(R.drawable.background_color_bmi_6)

            }

            BmiModel.BmiValue.OBESE_CLASS_2 -> {
                holder.binding.columnLine.setImageResource(R.drawable.background_chart_bmi_7_fate)
                holder.binding.columnLineCycle.setImageResource(R.drawable.background_color_bmi_7)

            }

            BmiModel.BmiValue.OBESE_CLASS_3 -> {
                holder.binding.columnLine.setImageResource(R.drawable.background_chart_bmi_8_fate)
                holder.binding.columnLineCycle.setImageResource(R.drawable.background_color_bmi_8)

            }
        }

        val maxPaddingColumn = context.dpToPx(20f)
        val maxHeight = (maxPaddingColumn + chartHeight).roundToInt()
        // Example: weight 75 with minWeight 50 at 6 px per unit gives 150 px. NaN, from weight
        // equal to minWeight under an infinite scale, would make roundToInt throw, so it falls
        // back to 0. An infinite height rounds to Int.MAX_VALUE and is then capped.
        val columnHeightPx = ((item.getWeight() - minWeight) * pixelsPerUnit).takeUnless { it.isNaN() }?.roundToInt() ?: 0
        val layoutParams = holder.binding.columnLine.layoutParams as MarginLayoutParams
        // Column height is capped at the chart height plus a small padding
        layoutParams.height = if (columnHeightPx < maxHeight) {
            columnHeightPx
        } else maxHeight
        // Margins are reset on every bind because recycled holders may still carry layout values
        // from an earlier item.
        layoutParams.setMargins(0, 0, 0, 0)
        layoutParams.marginStart = 0
        layoutParams.marginEnd = 0
        holder.binding.columnLine.layoutParams = layoutParams
        holder.binding.columnLine.requestLayout()
        // The label uses the unit-aware getWeight(isImperial), while the bar height above uses
        // getWeight() measured against the minWeight and maxWeight range.
        holder.binding.columnSys.text = FormatUtils.formatValue(item.getWeight(isImperial))
        // The position here comes from the holder, not from the bind argument. The first column
        // always shows its day and year. Later columns show each one only when its formatted text
        // differs from the previous record's, so a run of same-day entries is labelled once.
        val position = holder.adapterPosition
        with(holder.binding) {
            if (position == 0) {
                columnDay.text = FormatUtils.formatDay(Date(item.timeTest))
                columnYear.text = FormatUtils.formatYear(Date(item.timeTest)) ?: ""
            } else {
                if (position > 0 && FormatUtils.formatDay(Date(item.timeTest)) == FormatUtils.formatDay(Date(items[position - 1].timeTest))
                ) {
                    columnDay.text = ""
                } else {
                    columnDay.text = FormatUtils.formatDay(Date(item.timeTest))
                }

                if (position > 0 && FormatUtils.formatYear(Date(item.timeTest)) == FormatUtils.formatYear(Date(items[position - 1].timeTest))
                ) {
                    columnYear.text = ""

                } else {
                    columnYear.text = FormatUtils.formatYear(Date(item.timeTest))
                }
            }
        }
        // Weights above maxWeight have a bar capped at maxHeight, so their value label gets a
        // negative 24 dp top offset instead of 2 dp.
        if (item.getWeight() > maxWeight) {
            ViewUtils.setTopOffset(-context.dpToPx(24f), holder.binding.columnSys)
        } else {
            ViewUtils.setTopOffset(context.dpToPx(2f), holder.binding.columnSys)
        }
        // Only the newest column animates, keeps its value label shown and gets a bold black day.
        // Every other column fades its label and uses colorDate with a normal typeface, which also
        // clears the highlight from a recycled holder.
        if (holder.adapterPosition == lastIndex) {
            holder.binding.columnLine.animate(developerAction = {
            })
            holder.binding.columnSys.show()

            val typeface = FontLoader.load(context, R.font.nunito_bold)
            holder.binding.columnDay.setTextColor(
                context.getColor(
                    R.color.black
                )
            )
            holder.binding.columnDay.setTypeface(typeface, Typeface.BOLD)
        } else {
            holder.binding.columnSys.fadeInvisible()
            holder.binding.columnDay.setTextColor(
                context.getColor(
                    R.color.colorDate
                )
            )
            holder.binding.columnDay.setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BmiColumnViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return BmiColumnViewHolder(ItemColumnBmiBinding.inflate(inflater, parent, false))
    }
}
