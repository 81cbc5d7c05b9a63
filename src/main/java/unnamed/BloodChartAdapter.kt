/*
 * Draws blood readings as vertical columns, each running from a reading's diastolic to its
 * systolic value, on a scale that maps minValue..maxValue onto bottomY pixels. updateItems
 * replaces the list, reorders it with DateComparator(8), recomputes ratio and rebinds every row.
 * onBindViewHolder sizes and raises each column from ratio and picks its drawables from the
 * pressure category. Day and year labels show only where they differ from the previous item, and
 * only the item at lastIndex shows its value labels and a bold day.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemColumnBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import java.util.ArrayList
import java.util.Date
import kotlin.math.roundToInt
import unnamed.DrinkComparator as DateComparator
import unnamed.FontLoader as FontUtils

class BloodChartAdapter(
  val context: Context,
  val bottomY: Float,
  var minValue: Float,
  var maxValue: Float
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


  val itemBloods: ArrayList<BloodModel> = arrayListOf()
  var lastIndex = 0
  val inflater: LayoutInflater = LayoutInflater.from(context)
  /**
   * Pixels per reading unit, which is only finite and positive while maxValue exceeds minValue.
   */
  var ratio = bottomY / (maxValue - minValue)

  fun updateItems(list: ArrayList<BloodModel>, minValue: Float, maxValue: Float) {
    itemBloods.clear()
    itemBloods.addAll(list.sortedWith(DateComparator(8)))
    // This is -1 for an empty list, so no position gets the last-item styling.
    lastIndex = itemBloods.size - 1
    if (this.minValue != minValue) {
      this.minValue = minValue
    }
    if (this.maxValue != maxValue) {
      this.maxValue = maxValue
    }

    // Every height and margin scales by this, so all rows are rebound after it changes; for
    // example, bottomY 300 with a range of 40..200 gives 1.875 px per unit.
    ratio = bottomY / (maxValue - minValue)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = itemBloods.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ColumnViewHolder).run {
      val item = itemBloods[position]

      // On that scale, diastolic 80 gives 300 - 40*1.875 = 225 px above the column's base, and
      // systolic 120 gives columnHeight 75, under the 225 px plus 20dp cap, so the column is 75 px
      // tall.
      val pixel1 = (bottomY - (item.diastolic - minValue) * ratio)
      val maxHeight = (context.dpToPx(20f) + pixel1).roundToInt()
      val columnHeight = ((item.systolic - item.diastolic) * ratio).roundToInt()
      val difDP =
        (if (columnHeight < maxHeight)
          columnHeight
        else
          maxHeight)


      (binding.columnLine.layoutParams as ViewGroup.MarginLayoutParams).apply {
        this.height = difDP

        // The bottom margin lifts the column's base to the diastolic level, 75 px in the example.
        setMargins(
          0,
          0,
          0,
          ((item.diastolic - minValue) * ratio).roundToInt()
        )
        marginStart = 0
        marginEnd = 0
      }
      // Reassigning the mutated params and requesting layout makes the view apply the new size and
      // margin.
      binding.columnLine.layoutParams = binding.columnLine.layoutParams
      binding.columnLine.requestLayout()

      // Each of the six pressure categories has a fill and background drawable pair, and any other
      // ordinal throws.
      when (item.pressure.ordinal) {
        0 -> {
          binding.columnLineColor.setImageResource(R.drawable.background_color_1)
          binding.columnLineBg.setImageResource(R.drawable.background_color_1_bg)
        }

        1 -> {
          binding.columnLineColor.setImageResource(R.drawable.background_color_2)
          binding.columnLineBg.setImageResource(R.drawable.background_color_2_bg)
        }

        2 -> {
          binding.columnLineColor.setImageResource(R.drawable.background_color_3)
          binding.columnLineBg.setImageResource(R.drawable.background_color_3_bg)
        }

        3 -> {
          binding.columnLineColor.setImageResource(R.drawable.background_color_4)
          binding.columnLineBg.setImageResource(R.drawable.background_color_4_bg)
        }

        4 -> {
          binding.columnLineColor.setImageResource(R.drawable.background_color_5)
          binding.columnLineBg.setImageResource(R.drawable.background_color_5_bg)
        }

        5 -> {
          binding.columnLineColor.setImageResource(R.drawable.background_color_6)
          binding.columnLineBg.setImageResource(R.drawable.background_color_6_bg)
        }

        else -> throw NoWhenBranchMatchedException()
      }

      val textDia = item.diastolic.toString()
      binding.columnDia.text = textDia
      val textSys = item.systolic.toString()
      binding.columnSys.text = textSys

      // The first item always shows both labels, and each later item blanks any label that formats
      // the same as the previous item's.
      if (holder.getAdapterPosition() == 0) {
        binding.columnDay.text = FormatUtils.formatDay(Date(item.timeTest))
        binding.columnYear.text = FormatUtils.formatYear(Date(item.timeTest)) ?: ""
      } else {
        if (holder.getAdapterPosition() > 0 &&
          FormatUtils.formatDay(Date(item.timeTest))
          ==
          FormatUtils.formatDay(Date(itemBloods[holder.getAdapterPosition() - 1].timeTest))
        ) {
          binding.columnDay.text = ""
        } else {
          binding.columnDay.text = FormatUtils.formatDay(Date(item.timeTest))
        }

        if (holder.getAdapterPosition() > 0 &&
          FormatUtils.formatYear(Date(item.timeTest))
          ==
          FormatUtils.formatYear(Date(itemBloods[holder.getAdapterPosition() - 1].timeTest))
        ) {
          binding.columnYear.text = ""
        } else {
          binding.columnYear.text = FormatUtils.formatYear(Date(item.timeTest))
        }
      }

      // When systolic is above the top of the scale, its label is offset by -24dp rather than 2dp.
      if (item.systolic > maxValue) {
        ViewUtils.setTopOffset(-context.dpToPx(24f).toInt(), binding.columnSys)
      } else {
        ViewUtils.setTopOffset(context.dpToPx(2f).toInt(), binding.columnSys)
      }

      // Recycled rows keep their earlier styling, so both branches set every property they touch.
      if (holder.getAdapterPosition() == lastIndex) {
        binding.columnLine.animate(developerAction = {})
        ViewUtils.show(binding.columnDia)
        ViewUtils.show(binding.columnSys)
        binding.columnDay.setTextColor(context.getColor(R.color.black))
        binding.columnDay.setTypeface(FontUtils.getFont(context, R.font.nunito_bold), Typeface.BOLD)
      } else {
        ViewUtils.hide(binding.columnDia)
        ViewUtils.hide(binding.columnSys)
        binding.columnDay.setTextColor(context.getColor(R.color.colorDate))
        binding.columnDay.setTypeface(null, Typeface.NORMAL)
      }

      // Near the bottom of the scale, the diastolic label is offset by -24dp when the column spans
      // at least 20 units and is hidden otherwise, even on the last item after it was shown above;
      // with minValue 40, a 65/50 reading hides it.
      if (item.diastolic < this@BloodChartAdapter.minValue + 15) {
        if (item.systolic - item.diastolic >= 20) {
          ViewUtils.setBottomOffset(-context.dpToPx(24f).toInt(), binding.columnDia)
        } else {
          ViewUtils.hide(binding.columnDia)
        }
      } else {
        ViewUtils.setBottomOffset(context.dpToPx(2f).toInt(), binding.columnDia)
      }
    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The row is inflated without attaching, because RecyclerView adds it itself.
    val binding = ItemColumnBinding.inflate(inflater, parent, false)
    return ColumnViewHolder(binding)
  }
}
