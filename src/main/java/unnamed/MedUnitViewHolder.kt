/*
 * A RecyclerView holder that keeps a med-unit item binding and uses its rootLayout as the item
 * view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemMedUnitBinding

class MedUnitViewHolder(val binding: ItemMedUnitBinding) : RecyclerView.ViewHolder(binding.rootLayout)
