/*
 * Robolectric tests of the ad container view. The first test feeds the manager's ad flow into two
 * containers that stand for different places. It checks that a placeholder shows while the ad
 * loads and that only the loaded place's container hides when the load ends with no ad. The second
 * test binds a hand-built native ad into the small template and checks its texts and the headline
 * colour taken from the place. manager() assembles the manager from real mappers and services,
 * with nothing stubbed.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.core.ads.customviews.ads.NativeSmallTemplateView
import com.core.ads.customviews.ads.PlaceHolderView
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AdsController
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.R
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdViewsTest {
    /**
     * Built once per test instance with setup(), so the containers get a themed activity context
     * that is already resumed.
     */
    private val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()

    private fun manager(): AdmobManager {
        val app = RuntimeEnvironment.getApplication()
        // Every config mapper the reader needs is a real instance, and the remote config service
        // gets a Moshi that includes the Kotlin reflection adapter factory.
        val reader = RemoteAdConfigReader(
            app, AnalyticsTracker2(), AppPreferences(app), AppConfigMapper(), IapConfigMapper(),
            PreventAdClickConfigMapper(), SplashScreenConfigMapper(), AdPlaceModelMapper(AdsController(), app),
            BannerAdConfigMapper(), NativeAdConfigMapper(), InterstitialAdConfigMapper(),
            InterstitialRewardedAdConfigMapper(), RewardedAdConfigMapper(), AppOpenAdConfigMapper(),
            RequestConsentConfigMapper(), RemoteConfigService(Moshi.Builder().add(KotlinJsonAdapterFactory()).build(), app), OnBoardingState()
        )
        return AdmobManager(app, reader, PurchasePreferences(app), AnalyticsTracker2(), AppPreferences(app), AdPreloader(app), AdjustAnalytics())
    }

    @Test
    fun nativePlaceShowsAPlaceholderWhileLoadingThenHidesWithNoAd() {
        val manager = manager()
        val layout = BannerNativeContainerLayout(activity)
        val other = BannerNativeContainerLayout(activity)
        val place = com.core.config.domain.data.CoreAdPlaceName.ANCHORED_ONBOARDING_BOTTOM
        val seen = mutableListOf<AdResource>()
        // UNDISPATCHED runs the collector on this thread up to its first suspension, so it is
        // already collecting when loadPlace is called and sees the first loading state.
        val job = GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            manager.adResources.adFlow.collect {
                seen += it
                // layout is bound through the companion function with the place being loaded, and
                // other through the member with ANCHORED_EXIT. Only layout is expected to hide at
                // the end.
                BannerNativeContainerLayout.showAd(layout, it, place)
                other.showAd(it, AppAdPlaceName.ANCHORED_EXIT)
                // While the place loads, its container must stay visible and hold a
                // PlaceHolderView as its first child.
                if (it is LoadingAdState) {
                    assertEquals(View.VISIBLE, layout.visibility)
                    assertTrue(layout.getChildAt(0) is PlaceHolderView)
                }
            }
        }
        manager.loadPlace(place, activity)
        // Running every queued main-looper task lets the load finish and the collector receive all
        // emissions before the job is cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        assertTrue(seen.first() is LoadingAdState)
        // The load ends with EmptyAdResource for the same place, which hides layout, while other,
        // bound to a different place, stays visible.
        assertEquals(EmptyAdResource(place), seen.last())
        assertEquals(View.GONE, layout.visibility)
        assertEquals(View.VISIBLE, other.visibility)
    }

    @Test
    fun nativeTemplateBindsTheAdAndThePlaceStyles() {
        // Only text fields are filled; icon and media content are null, so the template binds
        // without any image.
        val ad = object : NativeAd() {
            override val headline = "Headline"
            override val body = "Body"
            override val callToAction = "Install"
            override val icon: Image? = null
            override val mediaContent: MediaContent? = null
            override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
            override fun destroy() {}
        }
        // The only style value set is "#FF0000", and the test expects it as the headline colour.
        // The template is NativeTemplates.small, which is why the container's child is cast to
        // NativeSmallTemplateView below.
        val place = NativeAdPlace(
            false, false, NativeTemplates.small, null, null, null, null, null, null, null, null, null, null,
            "#FF0000", null, null, null, null, null, null, null, AppAdPlaceName.ANCHORED_NATIVE_TEST, "id", true,
            AdTypeNative, false, false
        )
        val layout = BannerNativeContainerLayout(activity)
        layout.showAd(NativeAdLoaded(ad, place.placeName, place), place.placeName)
        val template = layout.getChildAt(0) as NativeSmallTemplateView
        val headline = template.findViewById<TextView>(R.id.primary)!!
        assertEquals("Headline", headline.text.toString())
        // 0xFFFF0000 is the opaque ARGB int for "#FF0000", so the headline took the place's
        // colour.
        assertEquals(0xFFFF0000.toInt(), headline.currentTextColor)
        assertEquals("Install", template.findViewById<TextView>(R.id.cta)!!.text.toString())
        assertEquals(View.VISIBLE, layout.visibility)
    }
}
