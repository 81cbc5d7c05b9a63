/*
 * Holds one reminder list row's view binding, with the binding's root as the item view, along with
 * its adapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemRemindWaterBinding

class RemindWaterViewHolder(
    val adapter: AlarmListAdapter,
    val mBindingView: ItemRemindWaterBinding
) : RecyclerView.ViewHolder(mBindingView.root)
