/*
 * Holds a pressure row's binding and forwards row taps, with the row's model and an action code,
 * to the adapter's clickListener.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel

/**
 * One pressure reading row of BloodHistoryAdapter.
 */
class BloodViewHolder(val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * A tap on a reading row (action 0) or on its edit button (action 1), reported to the adapter's
 * click listener.
 */
class OnItemClickListener(val adapter: BloodHistoryAdapter, val item: BloodModel, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.clickListener(item, action)
    }
}

/**
 * Plain decimal with no grouping: 1200 gives "1200".
 */
fun formatValue(value: Int): String = value.toString()

/**
 * Fades a view in over the given milliseconds.
 */
fun fadeIn(duration: Long, view: View) {
    // Alpha is forced to 0 first, so even a visible view fades in from transparent.
    view.alpha = 0f
    view.animate().alpha(1f).setDuration(duration).start()
}
