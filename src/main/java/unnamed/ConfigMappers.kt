/*
 * Declares the config mapper types, which hold no state except AdPlaceModelMapper with its ads
 * controller and context, and gives each of them a second name. The aliases are plain renames:
 * BannerAdStore, for example, is InterstitialAdConfigMapper, so code that uses an alias gets
 * exactly the class on the right, whatever its words suggest.
 */
package unnamed

import android.content.Context
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AdsController

/*
 * The remote config reader is built with one mapper per config key; it reads the values itself
 * and keeps only the place mapper's context, for its warnings. The injection graph names them
 * after the ad stores.
 */
class AppConfigMapper
class IapConfigMapper
class PreventAdClickConfigMapper
class SplashScreenConfigMapper
class AdPlaceModelMapper(val placeNameProvider: AdsController, val context: Context)
class BannerAdConfigMapper
class NativeAdConfigMapper
class InterstitialAdConfigMapper
class InterstitialRewardedAdConfigMapper
class RewardedAdConfigMapper
class AppOpenAdConfigMapper
class RequestConsentConfigMapper

typealias AdUnitStore = AppConfigMapper
typealias AdFrequencyStore = IapConfigMapper
typealias AdPlacementStore = PreventAdClickConfigMapper
typealias AdTimingStore = SplashScreenConfigMapper
typealias AdsInitializer = AdPlaceModelMapper
typealias NativeAdStore = BannerAdConfigMapper
typealias InterstitialAdStore = NativeAdConfigMapper
typealias BannerAdStore = InterstitialAdConfigMapper
typealias RewardAdStore = InterstitialRewardedAdConfigMapper
typealias SplashAdStore = RewardedAdConfigMapper
typealias CollapsibleAdStore = AppOpenAdConfigMapper
typealias ResumeAdStore = RequestConsentConfigMapper
/**
 * The same ads controller type that AdPlaceModelMapper takes as placeNameProvider, under another
 * name.
 */
typealias AppAdPlaceNameProvider = com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AdsController
typealias GetRemoteConfigUseCase = OnBoardingState
