// Stand-in for a Play core protocol message (not served).
package com.google.android.play.core.hsdp.protocol

import android.os.Bundle
import android.os.Parcel

class PrewarmRequest(parcel: Parcel) {
    val extras: Bundle? = parcel.readBundle(PrewarmRequest::class.java.classLoader)
}
