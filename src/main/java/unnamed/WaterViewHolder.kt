/*
 * A RecyclerView holder that keeps an item binding and uses its rootLayout as the item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeWaterBinding

class WaterViewHolder(val binding: ItemHomeWaterBinding) : RecyclerView.ViewHolder(binding.rootLayout)
