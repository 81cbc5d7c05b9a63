// Stand-in for androidx.media's ParcelableVolumeInfo (not on the class path).
package android.support.v4.media.session

class ParcelableVolumeInfo {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = 0
}
