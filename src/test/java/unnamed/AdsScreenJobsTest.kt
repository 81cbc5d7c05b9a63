/*
 * End-to-end Robolectric tests that start the app through AppStart as a returning user. They drive
 * real screens (settings, the premium dialog, the pressure tab, the sugar result and the
 * full-screen chart) and check ad, purchase, analytics and sign-in effects. settings() and
 * pressureTab() open MainActivity on a tab and hand back its binding or fragment, and online()
 * gives the active network an internet capability. AppStart.idle() follows each click or lifecycle
 * step so queued main-thread work has run before the assertions. Flow collectors start
 * UNDISPATCHED before the action they watch.
 */
package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.MotionEvent
import android.util.Log
import android.view.View
import com.core.config.domain.data.CoreAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFullLineBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenLineActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.graph.MyMarkerView
import androidx.startup.InitializationProvider
import com.google.android.gms.ads.AdError
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentBillingBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentSettingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad, purchase and analytics jobs, and the outside UI parts, from the screens that use them (over plain stand-ins). */
@RunWith(RobolectricTestRunner::class)
class AdsScreenJobsTest {

    /**
     * single() fails unless exactly one SettingFragment is attached after the navigation.
     */
    private fun settings(): Pair<MainActivity, FragmentSettingBinding> {
        AppStart.returningUser()
        val main = AppStart.launch() as MainActivity
        main.navigateToMenuItem(R.id.navigation_setting)
        AppStart.idle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        return main to page.binding as FragmentSettingBinding
    }

    @Test
    fun thePremiumScreenOpensShowsNoPurchaseAndABuyIsRefused() {
        val (main, rows) = settings()
        assertEquals(View.VISIBLE, rows.settingBilling.visibility)
        rows.settingBilling.performClick()
        AppStart.idle()
        // The premium dialog is found by its fragment tag. With nothing selected, the note reads
        // "Selected: None", and tapping free trial neither grants premium nor closes the dialog.
        val premium = main.supportFragmentManager.findFragmentByTag("BillingDialogFragment") as BillingFragment
        val screen = FragmentBillingBinding.bind(premium.requireView())
        assertEquals("Selected: None", screen.noteText.text.toString())
        screen.freeTryLayout.performClick()
        AppStart.idle()
        assertFalse(MainApplication.instance.isPremium())
        assertNotNull(main.supportFragmentManager.findFragmentByTag("BillingDialogFragment"))
    }

    @Test
    fun restoringWithNothingBoughtKeepsTheBuyRows() {
        val (_, rows) = settings()
        // Turned off first, so the assertion after the click can only pass if the row's handler
        // ran.
        MainApplication.instance.isOpenAdEnabled = false
        rows.settingRestore.performClick()
        AppStart.idle()
        // The row's handler ran: it turns the reopen ad back on before it asks the store.
        assertTrue(MainApplication.instance.isOpenAdEnabled)
        assertFalse(MainApplication.instance.isPremium())
        // With nothing restored, the buy row stays visible and the VIP row stays gone.
        assertEquals(View.VISIBLE, rows.settingBilling.visibility)
        assertEquals(View.GONE, rows.settingBillingVip.visibility)
    }

    private fun online() {
        // The shadow attaches NET_CAPABILITY_INTERNET to the current active network, so
        // connectivity checks see the device as online.
        val cm = AppStart.app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun theMainScreensBannerPlaceIsLoadedAndHiddenWhenNoAdComes() {
        AppStart.returningUser()
        online()
        val main = AppStart.launch() as MainActivity
        // Being online makes the main screen request its banner place. No ad arrives, so the
        // container ends up GONE.
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_banner_native)!!.visibility)
    }

    @Test
    fun comingBackFromTheBackgroundAsksForTheReopenAdAndStaysWhenThereIsNone() {
        AppStart.returningUser()
        // Android starts the app's providers with the process; Robolectric only on demand.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dorvetor.bloodpresure.bloodsugar.androidx-startup")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The default app_open_ad_config sets reopenMode to app_open_ad, so the reopen path reads
        // that mode from remote config.
        screen.get().remoteConfigRepository.remoteConfigService.remoteConfig
            .setDefaultsAsync(mapOf("app_open_ad_config" to "{\"reopenMode\":\"app_open_ad\"}"))
        AppStart.idle()
        val seen = mutableListOf<Any>()
        val job = GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            screen.get().appOpenAdManager.adStateFlow.collect { seen += it }
        }
        // Pausing and stopping sends the app to the background. The only state emitted is a failed
        // ad for APP_REOPEN.
        screen.pause().stop()
        AppStart.idle()
        assertEquals("preloaded in the background", listOf(AdOpenAppFailed(CoreAdPlaceName.APP_REOPEN)), seen)
        seen.clear()
        // On return the same failure is emitted again, and the activity is not finishing, so the
        // user stays on the screen.
        screen.start().resume()
        AppStart.idle()
        job.cancel()
        assertEquals(listOf(AdOpenAppFailed(CoreAdPlaceName.APP_REOPEN)), seen)
        assertFalse(screen.get().isFinishing)
    }

    @Test
    fun aRewardWithNoAdOnTheSugarResultKeepsTheBlurAndOffersARetry() {
        AppStart.returningUser()
        (AppStart.app as MainApplication).appGraph.lazyDependency27.get().showRewardFeatureSugar = true
        // Extras the screen reads from key_bundle: key_old_heart_rate set to 0 and key_from_edit
        // set to false.
        val bundle = Bundle().apply { putLong("key_old_heart_rate", 0L); putBoolean("key_from_edit", false) }
        val done = AppStart.open(Intent(AppStart.app, DoneSugarActivity::class.java).putExtra("key_bundle", bundle)) as DoneSugarActivity
        assertTrue(done.viewBinding.blurView.isShown)
        done.viewBinding.btnSetReward.performClick()
        AppStart.idle()
        // With no reward ad, the reward label changes to the retry string and the blur stays in
        // place.
        assertEquals(done.getString(R.string.retry), done.viewBinding.tvReward.text.toString())
        assertTrue(done.viewBinding.blurView.isShown)
    }

    @Test
    fun openingTheAddScreenFromThePressureTabIsLogged() {
        AppStart.returningUser()
        val main = AppStart.launch() as MainActivity
        main.navigateToMenuItem(R.id.navigation_tracker)
        AppStart.idle()
        // Events logged during startup and navigation are cleared, so single() below sees only the
        // click's event.
        Firebase.analytics.events.clear()
        main.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single().binding.homeAddNewLayout.performClick()
        AppStart.idle()
        AppStart.next()
        // Polls up to 20 times, sleeping 50 ms and running one idle step each time, which is about
        // one second, in case the event is logged after the idle above.
        repeat(20) { if (Firebase.analytics.events.none { it.first == "pressure_add_record" }) { Thread.sleep(50); AppStart.idle(1) } }
        // The event's bundle carries its own name under "eventName".
        assertEquals("pressure_add_record", Firebase.analytics.events.single { it.first == "pressure_add_record" }.second!!.getString("eventName"))
    }

    @Test
    fun aFullscreenAdThatFailsToShowIsLoggedAndTheActionGoesOn() {
        AppStart.returningUser()
        val main = AppStart.launch() as MainActivity
        // Cast to AdmobManager to reach adEvents.
        val manager = main.adsManager as AdmobManager
        val place = AppAdPlaceName.FULLSCREEN_HOME_ACTION
        val events = mutableListOf<Any>()
        val job = GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { manager.adEvents.collect { events += it } }
        val holder = InterstitialAdHolder(main.remoteConfigRepository.findAdPlace(place))
        // The failure callback is called directly with code 1 and message "no fill" on a holder
        // for the home action place.
        FullScreenAdCallback(holder, main, manager, 0).onAdFailedToShowFullScreenContent(AdError(1, "no fill", "test"))
        AppStart.idle()
        job.cancel()
        // The failure is logged under the FirebaseCrashlytics tag, with a message that starts
        // "Interstitial failed to show" and ends with the error message.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.msg.startsWith("Interstitial failed to show") && it.msg.endsWith(": no fill") })
        // The action goes on: the manager emits AdCompletedEvent for the same place.
        assertTrue(events.any { it is AdCompletedEvent && it.adPlaceName == place })
    }

    @Test
    fun signingInFromTheSettingsShowsTheAccount() {
        val (main, rows) = settings()
        rows.settingLoginSync.performClick()
        // The login row starts an activity for result. The test answers it with RESULT_OK and
        // email and displayName extras, and the settings then show the name.
        val signIn = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(signIn.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("email", "ann@mail.test").putExtra("displayName", "Ann"))
        AppStart.idle()
        assertEquals("Ann", rows.settingLoginName.text.toString())
        assertTrue(rows.settingLoginView.isShown)
    }

    private fun pressureTab(vararg readings: BloodModel): PressureFragment {
        // The seeded user is 40 and carries the given readings.
        AppStart.returningUser(UserModel(userKey = "m_Bo_40", userName = "Bo").apply { setAge(40); listBlood.addAll(readings) })
        val main = AppStart.launch() as MainActivity
        main.navigateToMenuItem(R.id.navigation_tracker)
        AppStart.idle()
        return main.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
    }

    @Test
    fun theHeaderIndicatorFollowsThePagesOfThePressureTab() {
        val tab = pressureTab()
        tab.binding.homeHeaderNextButton.performClick()
        AppStart.idle()
        // Only the position within a cycle of four pages is checked. One tap on next must reach
        // page 1, and the indicator must select the same page.
        assertEquals(1, tab.binding.viewPager.currentItem % 4)
        assertEquals(1, tab.binding.indicatorView.selection)
    }

    @Test
    fun aTapOnAPointOfTheLineChartMarksItsReadingAndTheMarkerOpensIt() {
        val now = System.currentTimeMillis()
        // Two readings, one taken 86,400,000 ms (one day) before now and one taken now.
        val tab = pressureTab(
            BloodModel(bloodKey = 1L, systolic = 150, diastolic = 95, timeTest = now - 86_400_000L),
            BloodModel(bloodKey = 2L, systolic = 120, diastolic = 80, timeTest = now)
        )
        tab.binding.chartFullScreenButton.performClick()
        val chart = ((AppStart.next() as FullScreenLineActivity).binding as ActivityFullLineBinding).chart
        var time = 0L
        // Each tap sends DOWN then UP at the same point. Each event is 1000 ms after the previous
        // one, so no two events share a time.
        fun tap(x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            time += 1_000
            chart.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
        }
        // The grid step is 10 dp in pixels. At density 1, a 400 × 300 chart gives 40 × 30 = 1200
        // candidate points.
        val step = 10 * chart.resources.displayMetrics.density
        val points = (0 until (chart.width / step).toInt()).flatMap { i -> (0 until (chart.height / step).toInt()).map { i * step to it * step } }
        // Grid points are tapped in order, and firstOrNull stops at the first tap that leaves a
        // highlighted entry.
        points.firstOrNull { (x, y) -> tap(x, y); chart.highlighted != null }
        // Drawing onto an offscreen bitmap renders the highlight and its marker, which the
        // assertions below read.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        val marker = chart.marker as MyMarkerView
        // The marker shows systolic/diastolic for whichever reading was hit.
        assertTrue(marker.markerValue, marker.markerValue in listOf("150/95", "120/80"))
        val bounds = chart.markerBounds!!
        // Tapping the centre of the marker's bounds opens a dialog for that reading.
        tap(bounds.centerX(), bounds.centerY())
        AppStart.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
