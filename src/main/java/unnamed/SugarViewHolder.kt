/*
 * Holds the item binding so binding code can reach each view directly.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeSugarBinding
import androidx.recyclerview.widget.RecyclerView

class SugarViewHolder(val binding: ItemHomeSugarBinding) : RecyclerView.ViewHolder(binding.root)
