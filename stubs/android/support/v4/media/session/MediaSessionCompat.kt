// Stand-in for androidx.media's MediaSessionCompat (not on the class path): the nested types that
// unnamed.MultiParcelableCreator builds.
package android.support.v4.media.session

import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver

class MediaSessionCompat {
    class QueueItem(parcel: Parcel) {
        val queueId: Long = parcel.readLong()
    }

    class ResultReceiverWrapper {
        @JvmField
        var a: ResultReceiver? = null
    }

    class Token(val inner: Parcelable?, val extraBinder: Any?)
}
