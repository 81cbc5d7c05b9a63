package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import com.dorvetor.bloodpresure.bloodsugar.databinding.ViewHeaderBinding
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowLooper
import unnamed.SplashState

@RunWith(RobolectricTestRunner::class)
class BaseSplashActivityTest {
    /** A splash on the base, recording what the base tells it. */
    class Splash : BaseSplashActivity<ViewHeaderBinding>() {
        val states = ArrayList<SplashState>()
        var navigations = 0
        var countdownMs = 0

        override fun inflateBinding(layoutInflater: LayoutInflater) = ViewHeaderBinding.inflate(layoutInflater)
        override fun setupSplash() {}
        override fun onStatusChanged(status: SplashState) { states += status }
        override fun onCountdownStarted(durationMs: Int) { countdownMs = durationMs }
        override fun navigateNext() { navigations++ }
    }

    private fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun offlineTheSplashWaitsForNoAdAndLeavesOnce() {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(listOf(SplashState.FetchingRemoteConfig, SplashState.WaitingForInternet, SplashState.ReadyToEnterApp), splash.states)
        assertEquals(1, splash.navigations)
    }

    @Test
    fun onlineWithNoSplashAdTheSplashLeavesAfterTheSkipTimeNotTheWholeWait() {
        online()
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(30000, splash.countdownMs)
        assertEquals(listOf(SplashState.FetchingRemoteConfig, SplashState.CountdownRunning, SplashState.AdsUnavailable), splash.states)
        assertEquals(0, splash.navigations)

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(SplashState.ReadyToEnterApp, splash.states.last())
        assertEquals(1, splash.navigations)
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertEquals(1, splash.navigations)
    }
}
