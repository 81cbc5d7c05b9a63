/*
 * Holds an inflated column item binding and hands its root view to RecyclerView as the row.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemColumnBinding

class ColumnViewHolder(val binding: ItemColumnBinding) : RecyclerView.ViewHolder(binding.getRoot())
