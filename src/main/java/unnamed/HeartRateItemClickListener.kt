/*
 * Keeps the item and code given when the listener is made, and passes both to adapter.onItemClick
 * on each tap.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel

/** A tap on a heart-rate row (code 0) or on its arrow (code 1), handed to the adapter's owner. */
class HeartRateItemClickListener(
    val adapter: HeartRateAdapter,
    val item: BloodModel,
    val code: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) = adapter.onItemClick(item, code)
}
