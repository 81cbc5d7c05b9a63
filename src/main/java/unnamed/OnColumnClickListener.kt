/*
 * A single-method callback, so one object can handle taps on every column.
 */
package unnamed

import android.view.View

/**
 * A tap on a chart column, found by RecyclerItemTouchListener: the column's adapter position and
 * its view.
 */
interface OnColumnClickListener {
    fun onColumnClick(position: Int, view: View)
}
