/*
 * Shows water intake entries in a RecyclerView, one row per entry with amount, unit and a
 * formatted date and time. updateItems replaces the whole list and the unit choice together and
 * redraws every row. Each bind formats the stored amount as whole millilitres or as fluid ounces
 * with one decimal. The row background is fixed for the adapter's lifetime by whiteBackground.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeWaterBinding
import com.dorvetor.bloodpresure.bloodsugar.model.WaterDrink
import java.text.SimpleDateFormat
import java.util.Date

class WaterDrinkAdapter(
    val context: ContextWrapper,
    var useMilliliters: Boolean,
    val whiteBackground: Boolean
) : RecyclerView.Adapter<WaterViewHolder>() {

    val items: MutableList<WaterDrink> = mutableListOf()
    val inflater: LayoutInflater = LayoutInflater.from(context)

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<WaterDrink>, useMilliliter: Boolean) {
        items.clear()
        // The unit flag is set before notifyDataSetChanged so that the rebind which follows uses
        // the new unit for both the value and its label.
        useMilliliters = useMilliliter
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterViewHolder {
        return WaterViewHolder(ItemHomeWaterBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: WaterViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            if (useMilliliters) {
                var value = "0"
                try {
                    // Locales with a decimal comma would print one, so commas become dots; the
                    // value stays "0" if formatting fails.
                    value = String.format("%.0f", item.waterDrink).replace(",", ".")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                homeWaterValue.text = value
            } else {
                // millilitres to fluid ounces
                val amountOz: Float = item.waterDrink * 0.033814024F
                var value = "0"
                try {
                    // For example 250 ml gives 250 × 0.033814024 ≈ 8.4535, which prints as "8.5".
                    value = String.format("%.1f", amountOz).replace(",", ".")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                homeWaterValue.text = value
            }
            // Prints the full month name, day, a comma, the year, then 24-hour time.
            val simpleDateFormat = SimpleDateFormat(
                "MMMM dd,yyyy | HH:mm",
                LocaleUtils.getLocale(0, "context")
            )
            // timeDrink goes to Date(long), which reads it as milliseconds since the epoch.
            val currentDateMorning = simpleDateFormat.format(Date(item.timeDrink))
            homeDate.text = currentDateMorning
            if (whiteBackground) {
                rootContainer.setBackgroundResource(R.drawable.bg_white_10)
            } else {
                rootContainer.setBackgroundResource(R.drawable.bg_gray_10)
            }
            // The unit label follows the same useMilliliters flag as the value, so the two always
            // match.
            if (useMilliliters) {
                homeWaterUnit.text = context.getString(R.string.ml)
            } else {
                homeWaterUnit.text = context.getString(R.string.oz)
            }
        }
    }

    override fun getItemCount(): Int = items.size

}
