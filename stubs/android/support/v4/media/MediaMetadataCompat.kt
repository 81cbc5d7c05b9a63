// Stand-in for androidx.media's MediaMetadataCompat (not on the class path).
package android.support.v4.media

import android.os.Bundle
import android.os.Parcel

class MediaMetadataCompat(parcel: Parcel) {
    val bundle: Bundle? = parcel.readBundle(MediaMetadataCompat::class.java.classLoader)
}
