/*
 * Wraps an ItemHomeHeartRateBinding as a RecyclerView view holder whose item view is the binding's
 * root.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeHeartRateBinding

class HeartRateViewHolder(val binding: ItemHomeHeartRateBinding) : RecyclerView.ViewHolder(binding.root)
