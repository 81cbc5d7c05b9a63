/*
 * The water chart's column view holder, plus helpers shared by the chart adapters: a dp-to-pixel
 * conversion and the amount formats.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemColumnWaterBinding

/** A day's column of the water chart. */
class DrinkViewHolder(val binding: ItemColumnWaterBinding) : RecyclerView.ViewHolder(binding.root)

/** A length in dp as unrounded pixels (the chart adapters' form, with the context passed). */
fun dpToPx(context: android.content.Context, dp: Float): Float = dp * context.resources.displayMetrics.density

/** Water amounts as the screens show them: whole millilitres, ounces to one decimal, with a dot. */
fun Float.formatMl(): String = String.format("%.0f", this).replace(",", ".")

/**
 * Example: 12.34 shows as 12.3. Where the locale formats it as 12,3, the comma becomes a dot.
 */
fun Float.formatOz(): String = String.format("%.1f", this).replace(",", ".")
