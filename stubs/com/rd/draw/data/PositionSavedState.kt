// Replacement for the page indicator's saved state (the library is not served): the selected page
// (a), the page before it (b) and the page count (c).
package com.rd.draw.data

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class PositionSavedState : View.BaseSavedState {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0

    constructor(superState: Parcelable?) : super(superState)
    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(a)
        out.writeInt(b)
        out.writeInt(c)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PositionSavedState> {
            override fun createFromParcel(parcel: Parcel) = PositionSavedState(parcel).apply {
                a = parcel.readInt(); b = parcel.readInt(); c = parcel.readInt()
            }
            override fun newArray(size: Int) = arrayOfNulls<PositionSavedState>(size)
        }
    }
}
