package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemColumnBmiBinding

/**
 * A column of the BMI and weight charts; its root is the holder's item view.
 */
class BmiColumnViewHolder(val binding: ItemColumnBmiBinding) : RecyclerView.ViewHolder(binding.root)
