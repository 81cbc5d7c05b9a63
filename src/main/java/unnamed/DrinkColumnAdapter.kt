/*
 * Binds one bar-chart column per day of drink data into a RecyclerView and scales each bar's
 * height from that day's total. setDrinks replaces the list, sorted by timestamp, and recomputes
 * the shared scale, goal line and display unit, then redraws every column. onBindViewHolder reads
 * that shared state, so it must be current before binding. Day and year labels are shown only
 * where they differ from the previous column. The last column is highlighted with its value and a
 * bold day label.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemColumnWaterBinding
import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink
import java.util.Date
import kotlin.math.roundToInt
import unnamed.FormatUtils.formatDay
import unnamed.FormatUtils.formatYear
import unnamed.ViewUtils.setTopOffset as offsetView

/** The water chart's name for this adapter. */
internal typealias WaterChartAdapter = DrinkColumnAdapter

/**
 * The constructor values are only defaults until setDrinks replaces them; drinkGoal serves both as
 * the pixel height cap and as the numerator of the scale factor.
 */
internal class DrinkColumnAdapter(private val context: Context,private var drinkGoal : Float, private var maxValue : Int, private var goalLine : Float, private var showMlValue : Boolean) : RecyclerView.Adapter<DrinkViewHolder>() {

    /**
     * Kept sorted ascending by dayDrink, so position 0 is the oldest entry and each previous item
     * is the one just before it in time.
     */
    private val drinks = mutableListOf<DayDrink>()

    private var minValue : Int = 0
    /**
     * Initialised after minValue, so it uses 0 as the minimum; for example, a goal of 300 and a
     * max of 3000 give 0.1 pixels per unit.
     */
    private var scaleFactor : Float = drinkGoal/(maxValue - minValue)
    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Index of the highlighted column; after an empty list it is -1, so no column matches.
     */
    private var lastItemPosition : Int = 0

    // Column height for a value, capped at the height of the goal; both include a 20dp base.
    fun columnHeight(value: Float): Int {
        val maxHeight = (dpToPx(context, 20f) + (drinkGoal - 0f)).roundToInt()
        // With goal 300, min 0 and max 3000, a value of 1500 gives 20dp plus 150 px, which is
        // below the cap of 20dp plus 300 px.
        val height = (dpToPx(context, 20f) + (value - minValue) * scaleFactor).roundToInt()
        return if (height < maxHeight) height else maxHeight
    }

    fun setDrinks(newDrinks: List<DayDrink>, drinkGoal: Float, drinkGoalLine : Float, minValue : Int, maxValue : Int, showMlValue : Boolean) {
        drinks.clear()
        drinks.addAll(newDrinks.sortedBy { it.dayDrink })
        lastItemPosition = drinks.lastIndex
        goalLine = drinkGoalLine
        this.drinkGoal = drinkGoal
        this.maxValue = maxValue
        this.minValue = minValue
        // Recomputed because the goal, min and max can all change, and every bound column depends
        // on this factor, so the whole set is redrawn below.
        scaleFactor = drinkGoal/(maxValue - minValue)
        this.showMlValue = showMlValue

        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return drinks.size
    }
    override fun onBindViewHolder(holder: DrinkViewHolder, position: Int) {
        val drink: DayDrink = drinks[position]
        val drinkOfDay: Float = drink.getTotalOfDay()

        // The star is used for totals at or above the goal line, including an exact match.
        if (drinkOfDay >= goalLine) holder.binding.columnLineCycle.setImageResource(Drawables.ic_goal_star)
        else holder.binding.columnLineCycle.setImageResource(Drawables.background_color_water)

        val progressHeight = (drinkGoal - 0f + dpToPx(context, 20f)).roundToInt()
        // Unlike columnHeight, this bar height has no 20dp base but keeps the same cap; a total of
        // 1500 with scale 0.1 gives 150 px.
        val sysHeight: Int = ((drinkOfDay - minValue) *scaleFactor).roundToInt()

        val params = holder.binding.columnLine.layoutParams as ViewGroup.MarginLayoutParams
        params.height = if (sysHeight < progressHeight) sysHeight else progressHeight
        // clear all margins
        params.apply {
            params.setMargins(0, 0, 0, 0)
            params.marginStart = 0
            params.marginEnd = 0
        }
        // Reassigning the params and requesting layout makes the recycled view apply the new
        // height and the cleared margins.
        holder.binding.columnLine.layoutParams = params
        holder.binding.columnLine.requestLayout()

        if (showMlValue) holder.binding.columnSys.text = drinkOfDay.formatMl()
        else holder.binding.columnSys.text = (drinkOfDay * 0.033814024f).formatOz()

        // Uses the holder's adapter position rather than the position argument; the first column
        // always shows both the day and the year.
        when (holder.adapterPosition) {
            0 -> {
                holder.binding.columnDay.text = formatDay(Date(drink.dayDrink))
                holder.binding.columnYear.text = formatYear(Date(drink.dayDrink)) ?: ""
            }
            else -> {
                // Show day if different from the previous item
                if (holder.adapterPosition > 0
                    && formatDay(Date(drink.dayDrink)) == formatDay(Date(drinks[holder.adapterPosition - 1].dayDrink))
                ) {
                    holder.binding.columnDay.text = ""
                } else {
                    holder.binding.columnDay.text = formatDay(Date(drink.dayDrink))
                }

                // Show a year if different from the previous item
                if (holder.adapterPosition > 0
                    && formatYear(Date(drink.dayDrink)) == formatYear(Date(drinks[holder.adapterPosition - 1].dayDrink))
                ) {
                    holder.binding.columnYear.text = ""
                } else {
                    holder.binding.columnYear.text = formatYear(Date(drink.dayDrink))
                }
            }
        }

        // A total above the chart maximum gives the value label a -24dp top offset instead of 2dp.
        if (drinkOfDay > maxValue) {
            offsetView(-dpToPx(context, 24f).toInt(), holder.binding.columnSys)
        } else {
            offsetView(dpToPx(context, 2f).toInt(), holder.binding.columnSys)
        }

        // The end circle is hidden for totals at or below the minimum and for bars shorter than
        // 18dp.
        when (drinkOfDay <= minValue
                || params.height < dpToPx(context, 18f).roundToInt()) {
            true -> {
                holder.binding.columnLineCycle.hide()
            }
            false -> {
                holder.binding.columnLineCycle.show()
            }
        }


        // Each property set in one branch is reset in the other, because recycled holders keep the
        // previous column's styling.
        if (holder.adapterPosition == lastItemPosition) {
            holder.binding.columnLine.animate(developerAction = {})
            holder.binding.columnSys.show()
            val myFont = FontLoader.load(context, Fonts.nunito_bold)

            holder.binding.columnDay.setTextColor(context.getColor(Colors.black))
            holder.binding.columnDay.setTypeface(myFont, Typeface.BOLD)

            holder.binding.columnYear.hide()
        } else {
            holder.binding.columnSys.hide()
            holder.binding.columnYear.show()

            holder.binding.columnDay.setTextColor(context.getColor(Colors.colorDate))
            holder.binding.columnDay.setTypeface(null, Typeface.NORMAL)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrinkViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val view = ItemColumnWaterBinding.inflate(layoutInflater, parent, false)
        return DrinkViewHolder(view)
    }
}
