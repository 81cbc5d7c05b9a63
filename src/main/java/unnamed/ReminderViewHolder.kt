/*
 * Keeps a row binding and adapter, with the binding's root layout as item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemRemindBinding

class ReminderViewHolder(val adapter: AlarmListAdapter, val mBindingView: ItemRemindBinding) :
    RecyclerView.ViewHolder(mBindingView.rootLayout)
