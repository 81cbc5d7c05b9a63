/*
 * Reads ad settings from Firebase Remote Config and turns them into typed config objects, with a
 * hard-coded default for every value that is missing. readConfig and readList do the raw reading:
 * scalars come from the remote config getters, and objects and lists are parsed from JSON with the
 * Moshi instance that remoteConfigService supplies. Each fetch method reads one key and copies its
 * fields one by one, falling back field by field. The get methods return a cached field when it is
 * set and otherwise fetch again. loadAdPlaces joins three remote place lists and builds one typed
 * ad place per entry, and findAdPlace searches that result by place name.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.core.config.data.model.AdPlaceModel
import com.core.config.data.model.AppConfigModel
import com.core.config.data.model.AppOpenAdConfigModel
import com.core.config.data.model.BannerAdConfigModel
import com.core.config.data.model.InterstitialAdConfigModel
import com.core.config.data.model.NativeAdConfigModel
import com.core.config.data.model.PreventAdClickConfigModel
import com.core.config.data.model.RewardedAdConfigModel
import com.core.config.data.model.RewardedInterstitialAdConfigModel
import com.core.config.data.model.SplashScreenConfigModel
import com.core.config.domain.data.CoreAdPlaceName
import com.core.config.domain.data.NoAdPlace
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Takes a mapper for each config area plus the remote config service and a use case; the reading
 * below goes through remoteConfigService, and iapConfigModelMapper has no val, so it is a plain
 * constructor parameter rather than a property.
 */
class RemoteAdConfigReader(
    val applicationContext: Context,
    val analyticsManager: AnalyticsTracker2,
    val appPreferences: AppPreferences,
    val appConfigModelMapper: AppConfigMapper,
    iapConfigModelMapper: IapConfigMapper,
    val preventAdClickConfigModelMapper: PreventAdClickConfigMapper,
    val splashScreenConfigModelMapper: SplashScreenConfigMapper,
    val adPlaceModelMapper: AdPlaceModelMapper,
    val bannerAdConfigModelMapper: BannerAdConfigMapper,
    val nativeAdConfigModelMapper: NativeAdConfigMapper,
    val interstitialAdConfigModelMapper: InterstitialAdConfigMapper,
    val interstitialRewardedAdConfigModelMapper: InterstitialRewardedAdConfigMapper,
    val rewardedAdConfigModelMapper: RewardedAdConfigMapper,
    val appOpenAdConfigModelMapper: AppOpenAdConfigMapper,
    val requestConsentConfigModelMapper: RequestConsentConfigMapper,
    val remoteConfigService: RemoteConfigService, val getRemoteConfigUseCase: GetRemoteConfigUseCase
) {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope or its siblings,
     * and Dispatchers.IO suits blocking work such as network or disk access.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * With extraBufferCapacity 7 and DROP_OLDEST, an emit never suspends and tryEmit always
     * succeeds; once 7 signals are waiting, each new one drops the oldest pending signal, so a
     * burst of requests can collapse.
     */
    val _updateFromFirebaseRequestFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 7,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Gets this same flow instance, so signals emitted on _updateFromFirebaseRequestFlow are
     * visible to it.
     */
    val parallelRateLimiter = SplashViewModel(_updateFromFirebaseRequestFlow)

    /**
     * getAppConfig and getSplashScreenConfig return these fields when they are non-null; the fetch
     * methods here never write to them, so while a field is null every get call reads remote
     * config again.
     */
    var cachedAppConfig: AppConfig? = null
    var cachedPreventAdClickConfig: PreventAdClickConfig? = null
    var cachedSplashScreenConfig: SplashScreenConfig? = null
    var cachedAdPlaceList: List<AdPlace>? = null
    var cachedBannerAdConfig: RetryConfig? = null
    var cachedNativeAdConfig: AdConfig? = null
    var cachedInterstitialAdConfig: InterstitialAdTypeConfig? = null
    var cachedInterstitialRewardedAdConfig: RewardedInterstitialAdConfig? = null
    var cachedRewardedAdConfig: RewardedAdConfig? = null
    var cachedAppOpenAdConfig: AppOpenAdConfig? = null

    /**
     * Reads the remote config value stored under [key] as [T].
     * Primitive types are read directly, any other type is parsed from JSON; a missing,
     * blank or malformed value yields null.
     */
    private inline fun <reified T : Any> readConfig(key: String): T? {
        // Both objects are taken from remoteConfigService on each call, so a read sees whatever
        // values that service's remote config instance holds at that moment.
        val remoteConfig = remoteConfigService.remoteConfig
        val jsonConverter = remoteConfigService.jsonConverter
        // Branches on the reified class of T, so the same function serves both scalar settings and
        // JSON-backed models without a type parameter being passed at runtime.
        val value: Any? = when (T::class) {
            String::class -> remoteConfig.getString(key)
            // The value is read as a Long and narrowed with toInt, which keeps only the low 32
            // bits; for example, 4294967297 becomes 1.
            Int::class -> remoteConfig.getLong(key).toInt()
            Boolean::class -> remoteConfig.getBoolean(key)
            Float::class -> remoteConfig.getDouble(key).toFloat()
            Double::class -> remoteConfig.getDouble(key)
            Long::class -> remoteConfig.getLong(key)
            else -> try {
                // Any type that is not one of the six scalars is treated as a JSON object stored
                // as a string under the key.
                val string = remoteConfig.getString(key)
                Log.d("RemoteConfigHelper", "read: $string")
                // A blank string skips parsing and yields null, which sends the caller to its
                // all-defaults branch; fromJson may also return null for a JSON null literal.
                if (string.isNotBlank()) jsonConverter.adapter(T::class.java).fromJson(string) else null
            } catch (e: Exception) {
                // Any parse failure, such as malformed JSON or a field of the wrong type, is
                // swallowed and becomes null, so callers cannot tell a bad value from an absent
                // one.
                null
            }
        }
        // The safe cast turns a value of an unexpected runtime type into null instead of throwing.
        return value as? T
    }

    /**
     * Reads the JSON array stored under [key]; a blank or malformed value yields an empty list.
     */
    private inline fun <reified T : Any> readList(
        remoteConfig: FirebaseRemoteConfig,
        moshi: Moshi,
        key: String
    ): List<T> {
        // Every failure path ends in an empty list, so callers can iterate the result without null
        // checks.
        try {
            val string = remoteConfig.getString(key)
            Log.d("RemoteConfigHelper", "readList: $string")
            if (string.isNotBlank()) {
                // A parameterized List<T> type is built explicitly because generic type arguments
                // are erased at runtime, and Moshi needs the element type to pick its adapter.
                val adapter = moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java))
                // A JSON null parses to null and becomes an empty list here.
                return adapter.fromJson(string) ?: emptyList()
            }
        } catch (e: Exception) {
            // Logs the key and the exception before returning empty, so a malformed list is at
            // least traceable in logcat.
            Log.d("RemoteConfigHelper", "readList: Failed $key $e")
            return emptyList()
        }
        return emptyList()
    }

    /**
     * Builds the app-wide switches. For example, a JSON value of {"isEnableAds": true} gives ads
     * enabled, splash ads enabled, interstitials disabled, interstitialLimit 1 and adsPerSession
     * 3, because every missing field takes its own default.
     */
    fun fetchAppConfig(): AppConfig {
        val raw = readConfig<AppConfigModel>("application_config")
        // A non-null model means the key held parseable JSON; each field may still be null and is
        // defaulted on its own.
        return if (raw != null) {
            AppConfig(
                isEnableAds = raw.isEnableAds ?: false,
                isEnableSplashAds = raw.isEnableSplashAds ?: true,
                isEnableDebugLog = raw.isEnableDebugLog ?: false,
                isEnableConsent = raw.isEnableConsent ?: false,
                isEnableRewarded = raw.isEnableRewarded ?: false,
                isEnableBanner = raw.isEnableBanner ?: true,
                isEnableNative = raw.isEnableNative ?: true,
                isEnableFirstOpen = raw.isEnableFirstOpen ?: true,
                isEnableInterstitial = raw.isEnableInterstitial ?: false,
                isEnableAppOpen = raw.isEnableAppOpen ?: false,
                isEnableRewardedInterstitial = raw.isEnableRewardedInterstitial ?: false,
                isEnableOnboarding = raw.isEnableOnboarding ?: false,
                interstitialLimit = raw.interstitialLimit ?: 1,
                isEnableOther = raw.isEnableOther ?: false,
                adsPerSession = raw.adsPerSession ?: 3,
                rowOne = raw.rowOne ?: arrayListOf(1, 1, 1),
                rowTwo = raw.rowTwo ?: arrayListOf(0, 0, 1),
                rowThree = raw.rowThree ?: arrayListOf(0, 0, 1)
            )
        } else {
            // Used when the key is blank or unparseable; the values match the per-field defaults
            // above, so a missing config and an empty JSON object give the same result.
            AppConfig(
                isEnableAds = false,
                isEnableSplashAds = true,
                isEnableDebugLog = false,
                isEnableConsent = false,
                isEnableRewarded = false,
                isEnableBanner = true,
                isEnableNative = true,
                isEnableFirstOpen = true,
                isEnableInterstitial = false,
                isEnableAppOpen = false,
                isEnableRewardedInterstitial = false,
                isEnableOnboarding = false,
                interstitialLimit = 1,
                isEnableOther = false,
                adsPerSession = 3,
                rowOne = arrayListOf(1, 1, 1),
                rowTwo = arrayListOf(0, 0, 1),
                rowThree = arrayListOf(0, 0, 1)
            )
        }

    }
    /**
     * Returns the cached config when present; otherwise it reads remote config fresh and does not
     * store the result.
     */
    fun getAppConfig(): AppConfig {
        cachedAppConfig?.let { return it }
        return fetchAppConfig()
    }

    var configFetched = false
    var configFetchInProgress = false

    /**
     * Defaults to 6 clicks, a 120-second window and an 1800-second cooldown, whether the whole
     * value is missing or only a single field.
     */
    fun fetchPreventAdClickConfig(): PreventAdClickConfig {
        val raw = readConfig<PreventAdClickConfigModel>("prevent_ad_click_config")
        return if (raw != null) {
            PreventAdClickConfig(
                maxClicks = raw.maxClicks ?: 6,
                timeWindowSeconds = raw.timeWindowSeconds ?: 120,
                cooldownSeconds = raw.cooldownSeconds ?: 1800
            )
        } else {
            PreventAdClickConfig(maxClicks = 6, timeWindowSeconds = 120, cooldownSeconds = 1800)
        }

    }


    /**
     * Same cache-or-fetch pattern as getAppConfig: a fresh fetch is not written back to
     * cachedSplashScreenConfig.
     */
    fun getSplashScreenConfig(): SplashScreenConfig {
        cachedSplashScreenConfig?.let { return it }
        return fetchSplashScreenConfig()
    }

    /**
     * The waits and the retry delay default to 30, 5 and 5 for the wait fields and 1000
     * milliseconds for retryFixedDelay; the retry flag and the load-before-consent flag default to
     * true, and maxRetryCount defaults to 10.
     */
    fun fetchSplashScreenConfig(): SplashScreenConfig {
        val raw = readConfig<SplashScreenConfigModel>("splash_screen_config")
        return if (raw != null) {
            SplashScreenConfig(
                maxTimeToWaitAppOpenAd = raw.maxTimeToWaitAppOpenAd ?: 30,
                timeSkipAppOpenAdWhenNotAvailable = raw.timeSkipAppOpenAdWhenNotAvailable ?: 5,
                adTypeFirstOpen = AdType.forKey(raw.adTypeFirstOpen ?: "app_open"),
                adType = AdType.forKey(raw.adType ?: "app_open"),
                minTimeWaitProgressBeforeShowAd = raw.minTimeWaitProgressBeforeShowAd ?: 5,
                isEnableRetry = raw.isEnableRetry ?: true,
                maxRetryCount = raw.maxRetryCount ?: 10,
                retryFixedDelay =  raw.retryFixedDelay ?: 1_000L,
                isLoadBeforeEuConsent = raw.isLoadBeforeEuConsent ?: true
            )
        } else {
            // This fallback sets AdTypeAppOpen.instance directly instead of going through
            // AdType.forKey.
            SplashScreenConfig(
                maxTimeToWaitAppOpenAd = 30,
                timeSkipAppOpenAdWhenNotAvailable = 5,
                adTypeFirstOpen = AdTypeAppOpen.instance,
                adType = AdTypeAppOpen.instance,
                minTimeWaitProgressBeforeShowAd = 5,
                isEnableRetry = true,
                maxRetryCount = 10,
                retryFixedDelay = 1_000L,
                isLoadBeforeEuConsent = true
            )
        }

    }


    /**
     * Merges the banner/native, app open and rewarded/interstitial lists in that order;
     * findAdPlace returns the first match by name, so an earlier list wins when a place name
     * appears twice.
     */
    fun loadAdPlaces(): List<AdPlace> {
        val list = mutableListOf<AdPlaceModel>()
        // Each lookup is given a suffixed key, a base key and an empty default; which key is read
        // is decided inside remoteConfigService.loadAdPlaceModels.
        list.addAll(
            remoteConfigService.loadAdPlaceModels(
                key2 = "banner_native_ad_places_2",
                key1 = "banner_native_ad_places",
                default = mutableListOf()
            )
        )
        list.addAll(
            remoteConfigService.loadAdPlaceModels(
                key2 = "app_open_ad_places_2",
                key1 = "app_open_ad_places",
                default = mutableListOf()
            )
        )
        list.addAll(
            remoteConfigService.loadAdPlaceModels(
                key2 = "rewarded_rewardedinter_inter_ad_places_2",
                key1 = "rewarded_rewardedinter_inter_ad_places",
                default = mutableListOf()
            )
        )
        // Maps each raw model to one ad place, so the result has exactly as many entries as the
        // merged list, including NoAdPlace entries for unrecognised types.
        return list.map { model ->
            val placeKey = model.placeKey ?: ""
            // The key is looked up in both the app and core name sets; appPlace is null when the
            // app set has no match.
            val appPlace = AppAdPlaceName.fromKey(placeKey)
            val corePlace = CoreAdPlaceName.fromKey(placeKey)
            // A key that resolves in both sets shows a toast and logs the conflict when the
            // mapper's context is valid, but mapping still continues.
            if (appPlace != null && corePlace != CoreAdPlaceName.NONE) {
                val context = adPlaceModelMapper.context
                if (ContextUtils.isValid(context)) {
                    ToastHelper.makeToast(
                        context = context,
                        text = "Conflict adPlaname core and app ${corePlace.name}, please remove it from app module"
                    ).show()
                    AppLog.logger.log("Conflict adPlaname core and app ${corePlace.name}, please remove it from app module")
                }
            }
            // When both sets match, the app name takes precedence over the core name.
            val adPlaceName = appPlace ?: corePlace
            val id = model.adId ?: ""
            // The type key must match exactly and is case-sensitive, so "Banner" or a missing key
            // falls to AdTypeUnknown and ends up as a NoAdPlace.
            val adType = when (model.adTypeKey ?: "") {
                "banner" -> AdTypeBanner.instance
                "native" -> AdTypeNative.instance
                "interstitial" -> AdTypeInterstitial.instance
                "rewarded_interstitial" -> AdTypeRewardedInterstitial.instance
                "rewarded" -> AdTypeRewarded.instance
                "app_open" -> AdTypeAppOpen.instance
                else -> AdTypeUnknown.instance
            }
            // The tracking flags default to false while isEnable defaults to true, so a place with
            // no flags is shown but not tracked.
            val enabledShow = model.isTrackingShow ?: false
            val enabled = model.isEnable ?: true
            val enabledClick = model.isTrackingClick ?: false
            val isIgnoreInterval = model.isIgnoreInterval ?: false
            val isTurnOnLoadMore = model.isAutoLoadAfterDismiss ?: false
            // Picks the concrete place class by comparing against each type's shared instance.
            when (adType) {
                AdTypeRewarded.instance -> RewardedAdPlace(
                    adType = adType,
                    adPlaceName = adPlaceName,
                    idAds = id,
                    isTurnOnLoadMore = isTurnOnLoadMore,
                    isIgnoreInterval = isIgnoreInterval,
                    enabledShow = enabledShow,
                    enabled = enabled,
                    enabledClick = enabledClick
                )

                AdTypeRewardedInterstitial.instance -> RewardedInterstitialAdPlace(
                    adType = adType,
                    adPlaceName = adPlaceName,
                    idAds = id,
                    isTurnOnLoadMore = isTurnOnLoadMore,
                    isIgnoreInterval = isIgnoreInterval,
                    enabledShow = enabledShow,
                    enabled = enabled,
                    enabledClick = enabledClick
                )

                // The interstitial place uses different parameter names: isAutoLoadAfterDismiss,
                // isTrackingShow, isEnable and isTrackingClick receive the same values the other
                // places get as isTurnOnLoadMore, enabledShow, enabled and enabledClick.
                AdTypeInterstitial.instance -> InterstitialAdPlace(
                    plusInterval = model.plusInterval ?: 0,
                    adType = adType,
                    placeName = adPlaceName,
                    adId = id,
                    isAutoLoadAfterDismiss = isTurnOnLoadMore,
                    isIgnoreInterval = isIgnoreInterval,
                    isTrackingShow = enabledShow,
                    isEnable = enabled,
                    isTrackingClick = enabledClick
                )

                AdTypeNative.instance -> {
                    // Maps the template key to a predefined size; an unknown or missing key
                    // creates a new CustomNativeTemplateSize for each place.
                    val nativeTemplateSizeEnum = when (model.templateSizeKey ?: "") {
                        "small" -> NativeTemplates.small
                        "small_cta_top" -> NativeTemplates.smallCtaTop
                        "small_cta_right" -> NativeTemplates.smallCtaRight
                        "small_long" -> NativeTemplates.smallLong
                        "small_for_popup" -> NativeTemplates.smallForPopup
                        "medium" -> NativeTemplates.medium
                        "medium_cta_top" -> NativeTemplates.mediumCtaTop
                        "medium_cta_right_top" -> NativeTemplates.mediumCtaRightTop
                        "medium_collapsible_cta_bottom" -> NativeTemplates.mediumCollapsibleCtaBottom
                        "medium_cta_right" -> NativeTemplates.mediumCtaRight
                        "medium_media_right" -> NativeTemplates.mediumMediaRight
                        "medium_media_left" -> NativeTemplates.mediumMediaLeft
                        "full_cta_bottom" -> NativeTemplates.fullCtaBottom
                        "full_cta_bottom_onboarding" -> NativeTemplates.fullCtaBottomOnboarding
                        "full_cta_top" -> NativeTemplates.fullCtaTop
                        "full_cta_right" -> NativeTemplates.fullCtaRight
                        "medium_cta_bottom" -> NativeTemplates.mediumCtaBottom
                        "small_cta_bottom" -> NativeTemplates.smallCtaBottom
                        "mini_cta_right" -> NativeTemplates.miniCtaRight
                        "full_interstitial_v1" -> NativeTemplates.fullInterstitialV1
                        "full_interstitial_v2" -> NativeTemplates.fullInterstitialV2
                        else -> CustomNativeTemplateSize()
                    }
                    // The styling fields (colours, radii, countdown options) are passed through
                    // from the model without defaults, so they may be null here.
                    NativeAdPlace(
                        isAutoLoadAfterDismiss = isTurnOnLoadMore,
                        isIgnoreInterval = isIgnoreInterval,
                        nativeTemplateSize = nativeTemplateSizeEnum,
                        backgroundRadius = model.backgroundRadius,
                        ctaRadius = model.ctaRadius,
                        primaryTextColor = model.primaryTextColor,
                        bodyTextColor = model.bodyTextColor,
                        expiredTimeSecond = model.expiredTimeSecond,
                        hideTextSkipCountDown = model.hideTextSkipCountDown,
                        mediaBackgroundColor = model.mediaBackgroundColor,
                        hideTextCountDown = model.hideTextCountDown,
                        progressBarTint = model.progressBarTint,
                        hideProgressCountDown = model.hideProgressCountDown,
                        ctaTextColor = model.ctaTextColor,
                        ctaBorderColor = model.ctaBorderColor,
                        countDownTimer = model.countDownTimer,
                        backgroundCta = model.isBackgroundCta,
                        borderColor = model.borderColor,
                        backgroundColor = model.backgroundColor,
                        isEnableFullScreenImmersive = model.isEnableFullScreenImmersive,
                        backgroundFullColor = model.bgFullColor,
                        placeName = adPlaceName,
                        adId = id,
                        isTrackingShow = enabledShow,
                        adType = adType,
                        isEnable = enabled,
                        isTrackingClick = enabledClick
                    )
                }

                // An unknown or missing banner size key gives ANCHORED, and isCollapsibleTop is
                // passed as isUpperSide.
                AdTypeBanner.instance -> BannerAdPlace(
                    isTurnOnLoadMore = isTurnOnLoadMore,
                    isIgnoreInterval = isIgnoreInterval,
                    bannerSize = when (model.bannerSizeKey ?: "") {
                        "anchored" -> BannerSize.ANCHORED
                        "inline" -> BannerSize.INLINE
                        "standard_medium" -> BannerSize.STANDARD_MEDIUM
                        "standard_large" -> BannerSize.STANDARD_LARGE
                        else -> BannerSize.ANCHORED
                    },
                    isCollapsible = model.isCollapsible ?: false,
                    isUpperSide = model.isCollapsibleTop ?: false,
                    adPlaceName = adPlaceName,
                    idAds = id,
                    enabledShow = enabledShow,
                    adType = adType,
                    enabled = enabled,
                    enabledClick = enabledClick
                )

                // The load timeout defaults to 10,000 milliseconds.
                AdTypeAppOpen.instance -> AppOpenAdPlace(
                    timeoutMillis = model.timeoutMillis ?: 10_000,
                    adType = adType,
                    adPlaceName = adPlaceName,
                    idAds = id,
                    isTurnOnLoadMore = isTurnOnLoadMore,
                    isIgnoreInterval = isIgnoreInterval,
                    enabledShow = enabledShow,
                    enabled = enabled,
                    enabledClick = enabledClick
                )

                // An entry with an unrecognised type is kept as a NoAdPlace, so it still counts in
                // the list.
                AdTypeUnknown.instance -> NoAdPlace()

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Read ad places that should be disabled when a test ad is detected.
     * Remote key: ad_places_disable_when_detect_test_ad (List<String>, trimmed & non-empty)
     */
    fun readDisabledAdPlaceNames(): List<String> {
        // Trims each entry, drops empty entries and removes duplicates while keeping first-seen
        // order; for example, [" a ", "a", ""] becomes ["a"].
        val remoteConfig = remoteConfigService.remoteConfig
        val jsonConverter = remoteConfigService.jsonConverter
        return readList<String>(
            remoteConfig = remoteConfig,
            moshi = jsonConverter,
            key = "ad_places_disable_when_detect_test_ad"
        )
            .map { it.toString().trim() }
            .filter { it.isNotEmpty() }
            .distinct()
    }

    /**
     * These fields are nullable with no value set here; adPlaces in particular stays null unless
     * it is assigned from outside.
     */
    var disabledCountries: List<String>? = null
    var testAdDetected: Boolean? = null
    var adPlaces: List<AdPlace>? = null
    /**
     * Without a stored adPlaces list, each call reparses all three remote lists. An unmatched name
     * returns a new NoAdPlace rather than null.
     */
    fun findAdPlace(adPlaceName: AdPlaceName): AdPlace {
        val places = adPlaces ?: loadAdPlaces()
        return places.find { it.placeName == adPlaceName } ?: NoAdPlace()
    }
    /**
     * The element type String is inferred from the return type; unlike the disabled place names,
     * entries are returned untrimmed and may repeat.
     */
    fun readAdsDisabledCountries(): List<String> {
        val remoteConfig = remoteConfigService.remoteConfig
        val jsonConverter = remoteConfigService.jsonConverter
        return readList(
            remoteConfig = remoteConfig,
            moshi = jsonConverter,
            key = "ads_disabled_by_country",
        )
    }

    /**
     * A config with no reopenMode field gets "app_open_ad", but a missing or unparseable config
     * gets "custom_activity", so the two fallbacks differ.
     */
    fun fetchAppOpenAdConfig(): AppOpenAdConfig {
        val raw = readConfig<AppOpenAdConfigModel>("app_open_ad_config")
        return if (raw != null) {
            AppOpenAdConfig(
                timeMillisDelayBeforeShow = raw.timeMillisDelayBeforeShow ?: 200,
                timeInterval = raw.timeInterval ?: 3600,
                isEnableRetry = raw.isEnableRetry ?: false,
                maxRetryCount = raw.maxRetryCount ?: 5,
                reopenMode = raw.reopenMode ?: "app_open_ad",
                retryIntervalSecondList = raw.retryIntervalSecondList ?: AdConfigDefaults.retryIntervalSecondList,
            )
        } else {
            AppOpenAdConfig(
                timeMillisDelayBeforeShow = 200,
                timeInterval = 3600,
                isEnableRetry = false,
                maxRetryCount = 5,
                reopenMode = "custom_activity",
                retryIntervalSecondList = AdConfigDefaults.retryIntervalSecondList
            )
        }

    }


    /**
     * The model field retryIntervalSeconds is copied into retryIntervalSecondList; retry and
     * backoff are off by default, and maxRetries defaults to 5.
     */
    fun fetchBannerAdConfig(): RetryConfig {
        val raw = readConfig<BannerAdConfigModel>("banner_ad_config")
        return if (raw != null) {
            RetryConfig(
                retryIntervalSecondList = raw.retryIntervalSeconds ?: AdConfigDefaults.retryIntervalSecondList,
                retryEnabled = raw.retryEnabled ?: false,
                maxRetries = raw.maxRetries ?: 5,
                enableBackoff = raw.enableBackoff ?: false
            )
        } else {
            RetryConfig(
                retryIntervalSecondList = AdConfigDefaults.retryIntervalSecondList,
                retryEnabled = false,
                maxRetries = 5,
                enableBackoff = false
            )
        }

    }

    /**
     * Defaults to 50 ads and 600 seconds per session, a 37-second interval, and 30 seconds after
     * an app open ad, with retry off and a maximum of 5 retries.
     */
    fun fetchInterstitialAdConfig(): InterstitialAdTypeConfig {
        val raw = readConfig<InterstitialAdConfigModel>("interstitial_ad_config")
        return if (raw != null) {
            InterstitialAdTypeConfig(
                isWaitLoadToShow = raw.isWaitLoadToShow ?: false,
                adsPerSession = raw.adsPerSession ?: 50,
                timePerSession = raw.timePerSession ?: 600,
                timeInterval = raw.timeInterval ?: 37,
                timeIntervalAfterShowOpenAd = raw.timeIntervalAfterShowOpenAd ?: 30,
                isEnableRetry = raw.isEnableRetry ?: false,
                maxRetryCount = raw.maxRetryCount ?: 5,
                retryIntervalSecondList = raw.retryIntervalSecondList ?: AdConfigDefaults.retryIntervalSecondList
            )
        } else {
            InterstitialAdTypeConfig(
                isWaitLoadToShow = false,
                adsPerSession = 50,
                timePerSession = 600,
                timeInterval = 37,
                timeIntervalAfterShowOpenAd = 30,
                isEnableRetry = false,
                maxRetryCount = 5,
                retryIntervalSecondList = AdConfigDefaults.retryIntervalSecondList
            )
        }

    }

    /**
     * Native ads default to disabled with auto-reload off, and allow up to 5 loads with a
     * 60-second reload interval.
     */
    fun fetchNativeAdConfig(): AdConfig {
        val raw = readConfig<NativeAdConfigModel>("native_ad_config")
        return if (raw != null) {
            AdConfig(
                maxLoadCount = raw.maxLoadCount ?: 5,
                reloadIntervalSeconds = raw.reloadIntervalSeconds ?: 60,
                retryIntervalSecondList = raw.retryIntervalSecondList ?: AdConfigDefaults.retryIntervalSecondList,
                isEnable = raw.isEnable ?: false,
                isEnableAutoReload = raw.isEnableAutoReload ?: false
            )
        } else {
            AdConfig(
                maxLoadCount = 5,
                reloadIntervalSeconds = 60,
                retryIntervalSecondList = AdConfigDefaults.retryIntervalSecondList,
                isEnable = false,
                isEnableAutoReload = false
            )
        }

    }

    /**
     * Carries both a single retryIntervalSeconds (default 2) and a retry interval list; both are
     * copied through independently.
     */
    fun fetchRewardedAdConfig(): RewardedAdConfig {
        val raw = readConfig<RewardedAdConfigModel>("rewarded_ad_config")
        return if (raw != null) {
            RewardedAdConfig(
                maxRetryCount = raw.maxRetryCount ?: 5,
                retryIntervalSeconds = raw.retryIntervalSeconds ?: 2,
                isEnable = raw.isEnable ?: false,
                isEnableAutoLoad = raw.isEnableAutoLoad ?: false,
                maxAdsPerSession = raw.maxAdsPerSession ?: 5,
                retryIntervalSecondList = raw.retryIntervalSecondList ?: AdConfigDefaults.retryIntervalSecondList
            )
        } else {
            RewardedAdConfig(
                maxRetryCount = 5,
                retryIntervalSeconds = 2,
                isEnable = false,
                isEnableAutoLoad = false,
                maxAdsPerSession = 5,
                retryIntervalSecondList = AdConfigDefaults.retryIntervalSecondList
            )
        }

    }


    /**
     * Defaults to disabled with auto-load off and 5 retries, using the shared default retry
     * interval list.
     */
    fun fetchRewardedInterstitialAdConfig(): RewardedInterstitialAdConfig {
        val raw = readConfig<RewardedInterstitialAdConfigModel>("rewarded_interstitial_ad_config")
        return if (raw != null) {
            RewardedInterstitialAdConfig(
                retryIntervalSecondList = raw.retryIntervalSecondList ?: AdConfigDefaults.retryIntervalSecondList,
                isEnable = raw.isEnable ?: false,
                maxRetryCount = raw.maxRetryCount ?: 5,
                isEnableAutoLoad = raw.isEnableAutoLoad ?: false
            )
        } else {
            RewardedInterstitialAdConfig(
                retryIntervalSecondList = AdConfigDefaults.retryIntervalSecondList,
                isEnable = false,
                maxRetryCount = 5,
                isEnableAutoLoad = false
            )
        }

    }



}
