// Stand-in for the side sheet behaviour of later Material versions (the served 1.2.1 has none):
// the members unnamed.DetailPageTask calls: the sheet's view and settling it.
package com.google.android.material.sidesheet

import android.view.View
import java.lang.ref.WeakReference

class SideSheetBehavior {
    /** The sheet's view. */
    @JvmField
    var viewRef: WeakReference<View>? = null

    /** The state the sheet was last settled to. */
    var state = 0

    /** Settles [child] to [state]; this stand-in keeps the state and draws no motion. */
    fun startSettling(child: View, state: Int, isReleasingView: Boolean) {
        this.state = state
    }
}
