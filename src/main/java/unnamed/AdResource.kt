/*
 * Defines the values that travel on the ad flows, each carrying the place it concerns. AdResource
 * is what a banner or native place can show, AdEvent covers fullscreen and native happenings, and
 * AdOpenAppEvent covers the app-open ad. AdController filters them by that place and by subclass,
 * for example removing a place's loading mark on any non-loading resource.
 */
package unnamed

import com.google.android.gms.ads.nativead.NativeAd

/**
 * What a banner/native place has to show: loading ([LoadingAdState]), a loaded native ad
 * ([NativeAdLoaded], [NativeAdResource]) or nothing ([EmptyAdResource]).
 */
abstract class AdResource(val placeName: AdPlaceName) {
    /** A loaded value handed to a screen that shows it itself. */
    class Success<T>(placeName: AdPlaceName, val data: T) : AdResource(placeName)
}

/** The place named in each resource (subclasses also hold it under this name). */
val AdResource.adPlaceName: AdPlaceName get() = placeName

/** The place has no ad to show: no fill, disabled, or premium. */
data class EmptyAdResource(val adPlaceName: AdPlaceName) : AdResource(adPlaceName)

/** A native ad loaded for a place that has no native settings of its own. */
class NativeAdResource(val nativeAd: NativeAd, adPlaceName: AdPlaceName) : AdResource(adPlaceName)

/** Events about fullscreen and native ads of a place. */
abstract class AdEvent(val placeName: AdPlaceName)

/**
 * Classes that declare their own adPlaceName property use it instead, since a member wins over an
 * extension; both name the same place.
 */
val AdEvent.adPlaceName: AdPlaceName get() = placeName

/** A fullscreen ad of the place was dismissed. */
data class AdFullScreenDismissed(val adPlaceName: AdPlaceName) : AdEvent(adPlaceName)

/** The place was asked for. */
data class AdPlaceEvent(val adPlaceName: AdPlaceName) : AdEvent(adPlaceName)

/** Events of the app-open ad. */
abstract class AdOpenAppEvent(val placeName: com.core.config.domain.data.CoreAdPlaceName)

/**
 * AdOpenAppEvent does not extend AdEvent, so collectors filtering on AdEvent never see app-open
 * events.
 */
val AdOpenAppEvent.adPlaceName: com.core.config.domain.data.CoreAdPlaceName get() = placeName

/** An app-open ad is ready (loaded or cached). */
data class AdOpenAppShown(val adPlaceName: com.core.config.domain.data.CoreAdPlaceName) : AdOpenAppEvent(adPlaceName)

/** The app-open ad failed to load or show. */
data class AdOpenAppFailed(val adPlaceName: com.core.config.domain.data.CoreAdPlaceName) : AdOpenAppEvent(adPlaceName)

typealias AdShowingState = AdShowing
