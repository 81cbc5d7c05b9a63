/*
 * Exercises the splash base class and the real splash screen under Robolectric. Splash subclasses
 * the base with an empty setup and records every state, countdown length and navigation the base
 * reports, so a test can run the looper forward and compare the whole sequence. The network tests
 * start the real app with the network off and find the sheet that asks for it. They then press
 * reconnect, either after turning the network on or without doing so. The consent test checks that
 * reaching the home screen leaves the consent SDK with a status set.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.LayoutInflater
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ViewHeaderBinding
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowLooper
import unnamed.RequireNetworkBottomSheet
import unnamed.SplashState

@RunWith(RobolectricTestRunner::class)
class BaseSplashActivityTest {
    /** A splash on the base, recording what the base tells it. */
    class Splash : BaseSplashActivity<ViewHeaderBinding>() {
        /**
         * Filled in the order the base reports, so the whole state sequence can be compared in one
         * assertion.
         */
        val states = ArrayList<SplashState>()
        var navigations = 0
        var countdownMs = 0

        override fun inflateBinding(layoutInflater: LayoutInflater) = ViewHeaderBinding.inflate(layoutInflater)
        override fun setupSplash() {}
        override fun onStatusChanged(status: SplashState) { states += status }
        override fun onCountdownStarted(durationMs: Int) { countdownMs = durationMs }
        override fun navigateNext() { navigations++ }
    }

    /**
     * Gives the active network the INTERNET capability through Robolectric's shadows; tests call
     * it before building the splash or before pressing reconnect.
     */
    private fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The app started with the network off: the splash shows the sheet that asks for it. */
    private fun networkSheet(): Pair<SplashActivity, RequireNetworkBottomSheet> {
        AppStart.returningUser()
        val splash = AppStart.launch(online = false) as SplashActivity
        // The sheet is found by the tag it was shown with; the cast and the showing dialog both
        // have to hold for the sheet tests to start.
        val sheet = splash.supportFragmentManager.findFragmentByTag("RequireNetworkBottomSheet") as RequireNetworkBottomSheet
        assertTrue(sheet.dialog!!.isShowing)
        return splash to sheet
    }

    @Test
    fun startedOfflineTheSplashAsksForTheNetworkAndReconnectWithItBackGoesOn() {
        val (_, sheet) = networkSheet()
        online()
        sheet.binding.reconnectButton.performClick()
        AppStart.idle(2)
        assertTrue(AppStart.next() is MainActivity)
    }

    @Test
    fun reconnectStillOfflineOpensTheConnectivityPanel() {
        val (splash, sheet) = networkSheet()
        sheet.binding.reconnectButton.performClick()
        AppStart.idle(2)
        // Still offline, reconnect starts the system's internet connectivity panel for a result
        // instead of moving on.
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(splash).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun theSplashAsksTheConsentSdkBeforeItEntersTheApp() {
        val consent = UserMessagingPlatform.getConsentInformation(AppStart.app)
        // reset clears consent state left by earlier runs, so the status read afterwards comes
        // from this launch.
        consent.reset()
        AppStart.returningUser()
        assertTrue(AppStart.launch() is MainActivity)
        assertEquals(ConsentInformation.NOT_REQUIRED, consent.consentStatus)
    }

    @Test
    fun onlineWithNoSplashAdTheSplashLeavesAfterTheSkipTimeNotTheWholeWait() {
        online()
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        // Four seconds in, the countdown has been given its 30 s length and the base has found no
        // splash ad, yet it has not navigated.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(30000, splash.countdownMs)
        assertEquals(listOf(SplashState.FetchingRemoteConfig, SplashState.CountdownRunning, SplashState.AdsUnavailable), splash.states)
        assertEquals(0, splash.navigations)

        // Two seconds more, six in all, and the base leaves. Idling a further 30 s shows that the
        // end of the full countdown does not navigate a second time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(SplashState.ReadyToEnterApp, splash.states.last())
        assertEquals(1, splash.navigations)
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertEquals(1, splash.navigations)
    }
}
