/*
 * Builds a Google Mobile Ads native AdLoader for one configured ad unit and starts loading it in a
 * coroutine on the IO dispatcher. AdMobAdapter first applies the collapsible and native parameters
 * to the builder. The code then switches to the main dispatcher to attach a listener that forwards
 * each overridden AdListener callback to the caller's AdLoadListener, and sets the native video
 * options. The built loader leaves both withContext blocks as their result and receives the
 * request from buildAdRequest(false).
 */
package unnamed

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun AdmobManager.loadNativeAd(
    adUnitConfig: AdPlaceConfig.NativeAdPlaceWithUnitID,
    adLoaderBuilder: NativeAdLoaderConfig,
    adListener: AdLoadListener,
    activity: Activity,
    isNativeAd: Boolean
) {
    CoroutineScope(Dispatchers.IO).launch {
        // The loader is built off the caller's context, then loaded with a fresh request
        withContext(Dispatchers.IO) {
            AdLoader.Builder(application, adUnitConfig.unitId)
                .run {
                    // The activity, collapsible state and width delta go to the adapter together,
                    // so collapse settings are set on the builder before the listener and options
                    // are added.
                    AdMobAdapter.setCollapseParams(
                        this,
                        adLoaderBuilder,
                        activity,
                        adUnitConfig.collapsibleState,
                        adUnitConfig.collapsibleWidthDelta
                    )
                    AdMobAdapter.setNativeAdParams(this, adLoaderBuilder, isNativeAd)

                    // The listener and options are attached and build() is run on the main
                    // dispatcher, and the resulting AdLoader is returned out of this block and the
                    // outer one.
                    withContext(Dispatchers.Main) {
                        // setAdListener returns the builder, so withNativeAdOptions is chained
                        // onto it. The video options ask for click-to-expand and custom controls,
                        // and start the video muted.
                        setAdListener(object : AdListener() {
                            override fun onAdLoaded() {
                                adListener.onAdLoaded()
                            }

                            override fun onAdClosed() {
                                adListener.onAdClosed()
                            }

                            override fun onAdClicked() {
                                adListener.onAdClicked()
                            }

                            // Only this callback changes its argument: the SDK LoadAdError is
                            // converted by AdMobAdapter before the caller sees it.
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                adListener.onAdFailedToLoad(AdMobAdapter.convertError(loadAdError))
                            }

                            override fun onAdImpression() {
                                adListener.onAdImpression()
                            }

                            override fun onAdOpened() {
                                adListener.onAdOpened()
                            }

                            override fun onAdSwipeGestureClicked() {
                                adListener.onAdSwipeGestureClicked()
                            }
                        }).withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setVideoOptions(
                                    VideoOptions.Builder()
                                        .setClickToExpandRequested(true)
                                        .setStartMuted(true)
                                        .setCustomControlsRequested(true)
                                        .build()
                                )
                                .build()
                        )
                        // This result becomes the value of run, and loadAd is then called on it
                        // back in the launched IO coroutine.
                        build()
                    }
                }
        }.loadAd(buildAdRequest(false))
    }
}
