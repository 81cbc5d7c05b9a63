/*
 * Draws a horizontal bar chart of BMI readings in a RecyclerView, one column per reading. setData
 * sorts the readings by time, stores the min and max of the value scale and derives the pixels per
 * BMI unit. onBindViewHolder uses that scale to size each column and picks its drawables from the
 * reading's BMI category for the chosen sex. It shows the day and year labels only where they
 * change from the previous column. The newest column, at lastPosition, is animated and shows its
 * value label and a bold date, while the other columns hide the value.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemColumnBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import java.util.Date
import kotlin.math.roundToInt

class BmiChartAdapter(
    val context: Context,
    val chartWidth: Float
) : RecyclerView.Adapter<BmiColumnViewHolder>() {

    val inflater = LayoutInflater.from(context)
    val items = ArrayList<BmiModel>()
    var isMalePerson: Boolean = true
    /**
     * Index of the newest reading, which gets the highlighted style; with no items it is -1, so no
     * column matches it.
     */
    var lastPosition = 0
    /**
     * Pixels per BMI unit, derived in setData from chartWidth and the range between the scale's
     * max and min.
     */
    var heightForEach: Float
    var maxValue: Int = 0
    var minValue: Int = 50

    fun setData(
        isMalePerson: Boolean,
        min: Int,
        max: Int,
        data: List<BmiModel>
    ) {
        items.clear()
        // Oldest first: the day and year labels in onBindViewHolder are compared with the previous
        // item, and the last column is the newest reading.
        val dataSorted = data.sortedBy { it.timeTest }
        items.addAll(dataSorted)
        lastPosition = items.size - 1
        maxValue = max
        minValue = min
        // For example, chartWidth 500 with min 10 and max 60 gives 500 / 50 = 10 pixels per BMI
        // unit.
        heightForEach = (chartWidth) / ((maxValue) - minValue).toFloat()
        this.isMalePerson = isMalePerson
        // Every column is rebound, since the scale and lastPosition can both change.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BmiColumnViewHolder, position: Int) {
        with(holder.binding) {
            val itemTemp = items[position]
            val condition = itemTemp.getBmiValue(isMalePerson)
            // The category depends on isMalePerson as well as the value, so the same BMI can get
            // different images for each sex; each case sets both the columnLine and the
            // columnLineCycle image.
            when (condition) {
                BmiModel.BmiValue.VERY_SEVERELY_UNDERWEIGHT -> {
                    columnLine.setImageResource(R.drawable.background_chart_bmi_1_fate)
                    columnLineCycle.setImageResource(R.drawable.background_color_bmi_1)
                }

                BmiModel.BmiValue.SEVERELY_UNDERWEIGHT -> {
                    columnLine.setImageResource(R.drawable.background_chart_bmi_2_fate)
                    columnLineCycle.setImageResource(R.drawable.background_color_bmi_2)
                }

                BmiModel.BmiValue.UNDERWEIGHT -> {
                    columnLine.setImageResource(R.drawable.background_chart_bmi_3_fate)
                    columnLineCycle.setImageResource(R.drawable.background_color_bmi_3)
                }

                BmiModel.BmiValue.NORMAL -> {
                    columnLine.setImageResource(R.drawable.background_chart_bmi_4_fate)
                    columnLineCycle.setImageResource(R.drawable.background_color_bmi_4)
                }

                BmiModel.BmiValue.OVERWEIGHT -> {
                    columnLine.setImageResource(R.drawable.background_chart_bmi_5_fate)
                    columnLineCycle.setImageResource(R.drawable.background_color_bmi_5)
                }

                BmiModel.BmiValue.OBESE_CLASS_1 -> {
                    columnLine.setImageResource(R.drawable.background_chart_bmi_6_fate)
                    columnLineCycle.setImageResource(R.drawable.background_color_bmi_6)
                }

                BmiModel.BmiValue.OBESE_CLASS_2 -> {
                    columnLine.setImageResource(R.drawable.background_chart_bmi_7_fate)
                    columnLineCycle.setImageResource(R.drawable.background_color_bmi_7)
                }

                BmiModel.BmiValue.OBESE_CLASS_3 -> {
                    columnLine.setImageResource(R.drawable.background_chart_bmi_8_fate)
                    columnLineCycle.setImageResource(R.drawable.background_color_bmi_8)
                }
            }
            val heightPaddingTop = 0f
            // The bar may grow up to chartWidth plus 20 dp, rounded to whole pixels.
            val maxHeight =
                (chartWidth - heightPaddingTop + context.dpToPx(20f)).roundToInt()
            // Bar height is the value above minValue times the scale: BMI 25 with minValue 10 and
            // 10 pixels per unit gives 150 pixels.
            val heightItemTemp = ((itemTemp.calculateBMI() - minValue) * heightForEach).roundToInt()

            val params = columnLine.layoutParams as ViewGroup.MarginLayoutParams
            params.height = if (heightItemTemp < maxHeight) {
                heightItemTemp

            } else {
                maxHeight
            }
            params.setMargins(0, 0, 0, 0)
            params.marginStart = 0
            params.marginEnd = 0
            columnLine.layoutParams = params
            columnLine.requestLayout()
            val sys = FormatUtils.formatValue(itemTemp.calculateBMI())
            columnSys.text = sys

            // The first column always shows its day and year. Later columns show each one only
            // when it differs from the previous reading's, so a run of readings on the same day or
            // in the same year is labelled once. The empty string is set explicitly because
            // holders are reused and would otherwise keep an old label.
            if (holder.adapterPosition == 0) {
                val date = Date(itemTemp.timeTest)
                columnDay.text = FormatUtils.formatDay(date)
                val dateYear = Date(itemTemp.timeTest)
                val year = FormatUtils.formatYear(dateYear)
                columnYear.text = year
            } else {
                if (holder.adapterPosition > 0 && (FormatUtils.formatDay(Date(itemTemp.timeTest)))
                    == (FormatUtils.formatDay(Date(items[holder.adapterPosition - 1].timeTest)))
                ) {
                    columnDay.text = ""
                } else {
                    val date = Date(itemTemp.timeTest)
                    columnDay.text = FormatUtils.formatDay(date)
                }
                if (holder.adapterPosition > 0 && (FormatUtils.formatYear(Date(itemTemp.timeTest)))
                    == (FormatUtils.formatYear(Date(items[holder.adapterPosition - 1].timeTest)))
                ) {
                    columnYear.text = ""
                } else {
                    val dateYear = Date(itemTemp.timeTest)
                    val year = FormatUtils.formatYear(dateYear)
                    columnYear.text = year
                }
            }
            // Readings above the top of the scale lift the value label 24 dp up; all other
            // readings set a 2 dp offset instead.
            if ((itemTemp.calculateBMI()) > maxValue) {
                val margin = context.dpToPx(24f)
                ViewUtils.setTopOffset(-(margin.toInt()), columnSys)
            } else {
                val margin = context.dpToPx(2f)
                ViewUtils.setTopOffset((margin.toInt()), columnSys)
            }

            // Both branches set the value label's visibility and the date's color and typeface, so
            // a reused holder does not keep the newest column's look.
            if (holder.adapterPosition == lastPosition) {
                columnLine.animate(developerAction = {})
                columnSys.showView()
                val nunitoBold =
                    context.let { FontLoader.getFont(it, R.font.nunito_bold) }
                columnDay.setTextColor(context.getColor(R.color.black))
                columnDay.setTypeface(nunitoBold, Typeface.BOLD)
            } else {
                columnSys.hideView()
                columnDay.setTextColor(context.getColor(R.color.colorDate))
                columnDay.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BmiColumnViewHolder {
        val bindingTemp = ItemColumnBmiBinding.inflate(inflater, parent, false)
        return BmiColumnViewHolder(bindingTemp)
    }

    /**
     * Runs after the property initializers above, so this first value is chartWidth divided by 0 -
     * 50, that is by -50, until setData replaces it.
     */
    init {
        heightForEach = (chartWidth) / (maxValue - minValue).toFloat()
    }

}
