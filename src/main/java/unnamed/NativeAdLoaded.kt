/*
 * Holds a loaded native ad together with the ad place name and the native ad place it was loaded
 * for. It compares and hashes by value over these three properties.
 */
package unnamed

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoaded(
    val nativeAd: NativeAd,
    val adPlaceName: AdPlaceName,
    val nativeAdPlace: NativeAdPlace,
) : AdResource(adPlaceName) {
    /**
     * Two instances are equal only if the ad, the place name and the place are all equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAdLoaded) return false

        if (nativeAd != other.nativeAd) return false
        if (adPlaceName != other.adPlaceName) return false
        if (nativeAdPlace != other.nativeAdPlace) return false

        return true
    }

    /**
     * Combines the three hashes with multiplier 31 in the same order, matching equals.
     */
    override fun hashCode(): Int {
        var result = nativeAd.hashCode()
        result = (31 * result + adPlaceName.hashCode())
        result = 31 * result + nativeAdPlace.hashCode()
        return result
    }

    override fun toString(): String {
        return "NativeAdLoaded(nativeAd=$nativeAd, adPlaceName=$adPlaceName, nativeAdPlace=$nativeAdPlace)"
    }

}
