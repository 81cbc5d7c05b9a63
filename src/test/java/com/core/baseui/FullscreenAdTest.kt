/*
 * Checks under Robolectric that an action handed to showFullscreenAd still runs when no ad
 * appears, exactly once and with null.
 */
package com.core.baseui

import android.view.LayoutInflater
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ViewHeaderBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.splash.user.Hilt_UserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FullscreenAdTest {
    /**
     * A bare screen: the generic base needs only a binding, and the header layout serves.
     */
    class Screen : Hilt_UserActivity<ViewHeaderBinding>() {
        override fun inflateBinding(layoutInflater: LayoutInflater) = ViewHeaderBinding.inflate(layoutInflater)
    }

    @Test
    fun anActionBehindAFullscreenAdGoesOnOnceWhenNoAdShows() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val outcomes = ArrayList<Any?>()

        screen.showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK) { outcomes += it }
        // Runs whatever the ad call posted to the main looper, so a callback deferred there has
        // fired before the checks.
        ShadowLooper.idleMainLooper()

        assertEquals(1, outcomes.size)
        assertNull(outcomes[0])
    }
}
