package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemProfileBinding

/**
 * View holder for a profile list item.
 * */
class ProfileViewHolder(val binding: ItemProfileBinding) : RecyclerView.ViewHolder(binding.rootLayout)
