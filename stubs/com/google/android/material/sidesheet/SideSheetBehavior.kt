// Stand-in for the side sheet behaviour of later Material versions (the served 1.2.1 has none),
// under the minified names unnamed.DetailPageTask calls: the sheet's view and settling it.
package com.google.android.material.sidesheet

import android.view.View
import java.lang.ref.WeakReference

class SideSheetBehavior {
    /** The sheet's view. */
    @JvmField
    var p: WeakReference<View>? = null

    /** The state the sheet was last settled to. */
    var state = 0

    /** Settles [view] to [state]; this stand-in keeps the state and draws no motion. */
    fun z(state: Int, view: View, animate: Boolean) {
        this.state = state
    }
}
