// Stand-in for the Facebook audience network's parcel wrapper (an ad SDK, not served).
package com.facebook.ads.internal.util.parcelable

import android.os.Parcel

class WrappedParcelable(parcel: Parcel) {
    val bytes: ByteArray? = parcel.createByteArray()
}
