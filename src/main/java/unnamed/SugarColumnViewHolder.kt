/*
 * A RecyclerView holder that exposes the sugar column item binding to its adapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemColumnSugarBinding

class SugarColumnViewHolder(
    val binding: ItemColumnSugarBinding
) : RecyclerView.ViewHolder(binding.root)
