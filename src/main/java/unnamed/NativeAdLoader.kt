/*
 * Builds a native-ad AdLoader for one placement. It attaches a loaded-ad listener and an ad-event
 * listener that share the same manager and placement objects, then applies fixed native and video
 * options.
 */
package unnamed

import android.app.Activity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions

class NativeAdLoader(
    private val listener: AdmobManager,
    private val adRequestHelper: AdPlaceName,
    private val adConfig: AdPlaceHolder,
    private val mediaOptions: NativeAdPlace,
    private val activity: Activity,
    private val muted: Boolean
) {

    fun build(): AdLoader {
        // The ad unit id comes from adConfig's placements, and the builder is bound to the given
        // activity.
        val builder = AdLoader.Builder(activity, adConfig.adPlacements.adUnitId)
        builder.forNativeAd(NativeAdLoadedListener(adRequestHelper, listener, adConfig, mediaOptions))
        builder.withAdListener(NativeAdEventListener(adConfig, adRequestHelper, listener, activity, muted))
        // Video always starts muted with custom controls here. The muted constructor flag reaches
        // only the event listener.
        builder.withNativeAdOptions(
            NativeAdOptions.Builder()
                .setRequestCustomMuteThisAd(true)
                .setAdChoicesPlacement(1)
                .setVideoOptions(
                    VideoOptions.Builder()
                        .setStartMuted(true)
                        .setCustomControlsRequested(true)
                        .build()
                )
                .build()
        )
        return builder.build()
    }
}
