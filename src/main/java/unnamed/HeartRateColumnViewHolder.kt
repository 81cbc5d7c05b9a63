package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemColumnHeartRateBinding

/**
 * Wraps the heart-rate column item binding, using its root as the item view.
 */
class HeartRateColumnViewHolder(
    val binding: ItemColumnHeartRateBinding
) : RecyclerView.ViewHolder(binding.root)
