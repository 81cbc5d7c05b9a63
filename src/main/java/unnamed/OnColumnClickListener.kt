package unnamed

import android.view.View

/**
 * A tap on one column of a pressure column chart.
 */
interface OnColumnClickListener {
    fun onColumnClick(position: Int, view: View)
}
