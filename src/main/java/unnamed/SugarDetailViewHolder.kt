package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemDetailSugarBinding

/**
 * A row of the sugar tag-range popup; its root is the holder's item view.
 */
class SugarDetailViewHolder(val binding: ItemDetailSugarBinding) : RecyclerView.ViewHolder(binding.root)
