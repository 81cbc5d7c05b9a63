/*
 * Holds a reminder-time item binding and uses the binding's root as the row view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeMedTimeBinding

class MedTimeViewHolder(val binding: ItemHomeMedTimeBinding) : RecyclerView.ViewHolder(binding.root)
