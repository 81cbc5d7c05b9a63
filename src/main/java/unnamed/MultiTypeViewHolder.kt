package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemInfoBinding

/**
 * Holder of one info row (item_info) in MultiTypeListAdapter.
 */
class MultiTypeViewHolder(val binding: ItemInfoBinding) : RecyclerView.ViewHolder(binding.root)
