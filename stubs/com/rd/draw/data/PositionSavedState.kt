// Stand-in for the page indicator library's saved state (the library is not served).
package com.rd.draw.data

import android.os.Parcel

class PositionSavedState(parcel: Parcel) {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0
}
