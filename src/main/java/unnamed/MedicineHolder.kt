package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeMedBinding

/** A row of the medicine schedule list: one dose time with its medicines. */
class MedicineHolder(val binding: ItemHomeMedBinding) : RecyclerView.ViewHolder(binding.root)
