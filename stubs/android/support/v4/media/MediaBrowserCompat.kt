// Stand-in for androidx.media's MediaBrowserCompat (not on the class path): only the member that
// unnamed.MultiParcelableCreator calls.
package android.support.v4.media

import android.os.Parcel

class MediaBrowserCompat {
    class MediaItem(parcel: Parcel) {
        val flags: Int = parcel.readInt()
        val description: MediaDescriptionCompat? = null
    }
}
