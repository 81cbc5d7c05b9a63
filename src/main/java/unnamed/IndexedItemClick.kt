/*
 * Reveals the columnSys view inside the tapped column's view; when the column has no such child,
 * the null lookup skips show() and nothing changes.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R

/**
 * A tapped column of a column chart, by kind. Kind 16, the water tab (whose layout has no marker):
 * the tapped day shows its amount above the column, as the newest column always does.
 */
class IndexedItemClick(val host: Any, val kind: Int) : OnColumnClickListener {
    override fun onColumnClick(position: Int, view: View) {
        view.findViewById<View>(R.id.columnSys)?.show()
    }
}
