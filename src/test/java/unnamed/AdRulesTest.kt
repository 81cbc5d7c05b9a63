/*
 * Tests the ad rules on real objects: remote config defaults mapped into typed ad places, fetching
 * into caches, the click guard, fullscreen intervals and the session cap, the test-ad lockout and
 * premium users. setUp builds the config reader with every mapper, plus an AdmobManager whose
 * clock reads the now field, so click windows move only when a test advances now. Intervals and
 * cooldowns that run on the main looper are advanced by idling it instead. AdStateStore keeps its
 * state outside any instance, so it is reset before each test to stop earlier shows and dismissals
 * from carrying over.
 */
package unnamed

import android.app.Application
import android.os.Looper
import com.core.config.domain.data.CoreAdPlaceName
import com.core.config.domain.data.NoAdPlace
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AdsController
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.google.firebase.analytics.analytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdRulesTest {
    private lateinit var app: Application
    private lateinit var reader: RemoteAdConfigReader
    private lateinit var purchases: PurchasePreferences
    private lateinit var manager: AdmobManager
    /**
     * Fake time in milliseconds for the manager's clock; tests step it forward to cross click
     * windows and disable periods.
     */
    private var now = 1_000_000L

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        reader = RemoteAdConfigReader(
            app, AnalyticsTracker2(), AppPreferences(app), AppConfigMapper(), IapConfigMapper(),
            PreventAdClickConfigMapper(), SplashScreenConfigMapper(), AdPlaceModelMapper(AdsController(), app),
            BannerAdConfigMapper(), NativeAdConfigMapper(), InterstitialAdConfigMapper(),
            InterstitialRewardedAdConfigMapper(), RewardedAdConfigMapper(), AppOpenAdConfigMapper(),
            RequestConsentConfigMapper(), RemoteConfigService(moshi, app), OnBoardingState()
        )
        purchases = PurchasePreferences(app)
        manager = AdmobManager(app, reader, purchases, AnalyticsTracker2(), AppPreferences(app), AdPreloader(app), AdjustAnalytics())
        manager.clock = { now }
        // The timer is cancelled before being dropped, so a cooldown from an earlier test cannot
        // fire during this one.
        AdStateStore.cooldownTimer?.cancel()
        AdStateStore.cooldownTimer = null
        AdStateStore.dismissCount = 0
        AdStateStore.firstDismissTime = 0L
        AdStateStore.lastDismissTime = 0L
        AdStateStore.lastShowTime = 0L
    }

    @Test
    fun remoteConfigDefaultsReachTheTypedConfigs() {
        // No fetch has run yet, so these places come from the remote config defaults.
        val place = reader.findAdPlace(AppAdPlaceName.FULLSCREEN_HOME_ACTION)
        assertTrue(place is InterstitialAdPlace)
        assertTrue(place.isEnable && place.adId.isNotBlank())
        assertTrue(reader.findAdPlace(AppAdPlaceName.ANCHORED_BOTTOM_HOME) is BannerAdPlace)
        assertEquals(CoreAdPlaceName.APP_REOPEN, reader.findAdPlace(CoreAdPlaceName.APP_REOPEN).placeName)
        // NONE maps to NoAdPlace instead of failing the lookup.
        assertTrue(reader.findAdPlace(CoreAdPlaceName.NONE) is NoAdPlace)
        // The click tests below match these numbers as six clicks, a 120 s window and 1800 s
        // disabled.
        assertEquals(PreventAdClickConfig(6, 120, 1800), reader.fetchPreventAdClickConfig())
        // The 37 s interval here is the same one the fullscreen interval test waits out.
        assertEquals(37L, reader.fetchInterstitialAdConfig().timeInterval)
    }

    @Test
    fun fetchReadsTheConfigsIntoTheCaches() {
        val updated = kotlinx.coroutines.CompletableDeferred<Unit>()
        // The collector starts before the fetch, so the first emission after it is not missed;
        // Unconfined runs it at once on this thread.
        val job = GlobalScope.launch(Dispatchers.Unconfined) { reader.parallelRateLimiter.adFlow.collect { updated.complete(Unit) } }
        reader.fetchRemoteConfig()
        // Idling the main looper lets the fetch's completion callbacks run.
        shadowOf(Looper.getMainLooper()).idle()
        // Waits at most 5 s for the collector to see an update, and throws a timeout if none
        // arrives.
        kotlinx.coroutines.runBlocking { kotlinx.coroutines.withTimeout(5_000) { updated.await() } }
        job.cancel()
        assertTrue(reader.configFetched)
        assertEquals(PreventAdClickConfig(6, 120, 1800), reader.cachedPreventAdClickConfig)
        assertTrue(reader.adPlaces!!.any { it.placeName == AppAdPlaceName.REWARD_ICON_INSTALL && it is RewardedAdPlace })
    }

    @Test
    fun fullscreenActionGoesOnWhenNoAdLoads() {
        val events = mutableListOf<Any>()
        // UNDISPATCHED on Main subscribes before showFullscreen runs, so an event emitted straight
        // away is still caught.
        val job = GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { manager.adEvents.collect { events += it } }
        val place = AppAdPlaceName.FULLSCREEN_HOME_ACTION
        manager.showFullscreen(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), place)
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        // With no ad loaded for a bare activity, the manager still reports an AdCompletedEvent for
        // the place, so the caller's action goes on.
        assertTrue(events.contains(AdCompletedEvent(place, false, false)))
        // No ad showed, so the caps are untouched and the next action may try again.
        assertTrue(manager.canShowFullscreen(place))
    }

    @Test
    fun clickGuardTurnsPlacesOffAfterTheConfiguredClicks() {
        val place = AppAdPlaceName.ANCHORED_BOTTOM_HOME
        // The clicks come from an onboarding native place, yet the guard then disables a different
        // banner place, so it applies app-wide.
        val nativePlace = reader.findAdPlace(CoreAdPlaceName.ANCHORED_ONBOARDING_BOTTOM) as NativeAdPlace
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val clicks = NativeAdListener(AdPlaceHolder(nativePlace) {}, nativePlace.placeName, manager, activity, true)
        // Five clicks one second apart stay under the limit, and each one is logged as an
        // analytics event named after the place.
        repeat(5) { clicks.onAdClicked(); now += 1_000 }
        assertEquals("anchored_onboarding_bottom_Clicked", com.google.firebase.Firebase.analytics.events.last().first)
        assertFalse(manager.isAdPlaceDisabled(place))
        // The sixth click within the window trips the guard.
        clicks.onAdClicked()
        assertTrue(manager.isDisableAdDueManyClickFlow.value)
        assertTrue(manager.isAdPlaceDisabled(place))
        // 1800 s after tripping, the place is on again.
        now += 1_800_000
        assertFalse(manager.isAdPlaceDisabled(place))
    }

    @Test
    fun clicksSpreadBeyondTheWindowDoNotTripTheGuard() {
        // Six clicks 30 s apart span 150 s, and no 120 s window holds more than five of them.
        repeat(6) { manager.markAdClicked(); now += 30_000 }
        assertFalse(manager.isDisableAdDueManyClickFlow.value)
    }

    @Test
    fun fullscreenIntervalAndSessionCap() {
        val place = AppAdPlaceName.FULLSCREEN_HOME_ACTION
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The holder is registered under the place, so the callback's show and dismiss update that
        // place's state.
        val holder = InterstitialAdHolder(reader.findAdPlace(place)).also { manager.adHolders[place] = it }
        val callback = FullScreenAdCallback(holder, activity, manager, 0)
        fun showAndDismiss() {
            callback.onAdShowedFullScreenContent()
            assertFalse(manager.canShowFullscreen(place))
            callback.onAdDismissedFullScreenContent()
        }
        fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
        // Advancing the looper rather than now lets the scheduled cooldown run: 36 s after a
        // dismissal is too soon, and 37 s, the configured interval, is enough.
        assertTrue(manager.canShowFullscreen(place))
        showAndDismiss()
        advance(36_000)
        assertFalse(manager.canShowFullscreen(place))
        advance(1_000)
        assertTrue(manager.canShowFullscreen(place))
        // An app-open ad also blocks fullscreen ads, here for no more than 30 s.
        manager.onAppOpenShown()
        assertFalse(manager.canShowFullscreen(place))
        advance(30_000)
        assertTrue(manager.canShowFullscreen(place))
        // Fifty shows in all reach the session cap: 37 s is no longer enough, and the block lifts
        // after 600 s more.
        repeat(49) { showAndDismiss() }
        advance(37_000)
        assertFalse(manager.canShowFullscreen(place))
        advance(600_000)
        assertTrue(manager.canShowFullscreen(place))
    }

    @Test
    fun aTestAdLocksOutTheConfiguredPlaces() {
        // Remote defaults switch the test-ad lockout on and list only the home action place.
        reader.remoteConfigService.remoteConfig.setDefaultsAsync(
            mapOf(
                "is_turn_on_ad_places_disabled_when_detect_test_ad" to "true",
                "ad_places_disable_when_detect_test_ad" to "[\"fullscreen_home_action\"]"
            )
        )
        // These flags live on the companion and outlast a test, so they are cleared before and
        // after it.
        AdmobManager.testAdDetected = false
        AdmobManager.adPlacesDisabledWhenDetectTestAd.clear()
        val nativePlace = reader.findAdPlace(CoreAdPlaceName.ANCHORED_ONBOARDING_BOTTOM) as NativeAdPlace
        val slot = AdPlaceHolder(nativePlace) {}
        fun load(headline: String) = NativeAdLoadHandler(nativePlace.placeName, manager, slot, nativePlace)
            .onNativeAdLoaded(object : com.google.android.gms.ads.nativead.NativeAd() {
                override val headline = headline
                override val body: String? = null
                override val callToAction: String? = null
                override val icon: Image? = null
                override val mediaContent: com.google.android.gms.ads.MediaContent? = null
                override fun setOnPaidEventListener(listener: com.google.android.gms.ads.OnPaidEventListener?) {}
                override fun destroy() {}
            })
        // An ordinary headline leaves the lockout off; a headline starting with Test Ad trips it,
        // disabling only the listed place.
        load("Blood pressure tips")
        assertFalse(AdmobManager.testAdDetected)
        assertFalse(manager.isAdPlaceDisabled(AppAdPlaceName.FULLSCREEN_HOME_ACTION))
        load("Test Ad : Google Ads")
        assertTrue(manager.isAdPlaceDisabled(AppAdPlaceName.FULLSCREEN_HOME_ACTION))
        assertFalse(manager.isAdPlaceDisabled(AppAdPlaceName.ANCHORED_BOTTOM_HOME))
        AdmobManager.testAdDetected = false
        AdmobManager.adPlacesDisabledWhenDetectTestAd.clear()
    }

    @Test
    fun premiumUserGetsNoAds() {
        val place = AppAdPlaceName.FULLSCREEN_HOME_ACTION
        assertFalse(purchases.isUserVip())
        assertTrue(manager.canShowFullscreen(place))
        // Setting the monthly subscription flag makes the user premium, which turns every place
        // off and refuses fullscreen.
        purchases.proByMonth = true
        assertTrue(manager.isAdPlaceDisabled(AppAdPlaceName.ANCHORED_BOTTOM_HOME))
        assertFalse(manager.canShowFullscreen(place))
    }
}
