/*
 * Holds the inflated med-day item binding and hands its root view to RecyclerView.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeMedDayBinding

class MedDayViewHolder(@JvmField val binding: ItemHomeMedDayBinding) :
    RecyclerView.ViewHolder(binding.getRoot())
