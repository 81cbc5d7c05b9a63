/*
 * A RecyclerView holder that keeps the view type it was created with.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(
    val viewType: Int,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private fun bind(item: Any?) {

    }
}
