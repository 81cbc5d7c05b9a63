// Stand-in for androidx.media's PlaybackStateCompat (not on the class path).
package android.support.v4.media.session

import android.os.Parcel

class PlaybackStateCompat(parcel: Parcel) {
    val state: Int = parcel.readInt()
}
