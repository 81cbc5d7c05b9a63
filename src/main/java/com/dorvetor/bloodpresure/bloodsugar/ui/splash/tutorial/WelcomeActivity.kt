/*
 * Runs the welcome screen, with app-open, banner and interstitial ads all turned on and one banner
 * place, ANCHORED_WELCOME_BOTTOM, for bannerNativeLayout. Its views and data need no setup. The
 * one button, firstBtn, gets a ClickDispatcher built with this activity and the code 20.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.splash.tutorial

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityWelcomeBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdResource
import unnamed.ClickDispatcher

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding>() {
    companion object {
        const val NO_VALUE = 0
    }

    override fun canShowAppOpenAd(): Boolean = true

    override fun isBannerAdAllowed() = true

    override fun canShowBanner(): Boolean {
        return true
    }

    override fun canShowInterstitial(): Boolean {
        return true
    }

    override fun onAdResourceReady(adResource: AdResource) {
        // Shows under ANCHORED_WELCOME_BOTTOM, the only name returned by getBannerPlaceNames; keep the
        // two in step.
        binding?.bannerNativeLayout?.showAd(
            adResource,
            AppAdPlaceName.ANCHORED_WELCOME_BOTTOM
        )
    }

    /**
     * The base class asks for these names; onAdResourceReady then gets the resource to show.
     */
    override fun getBannerPlaceNames(): List<AppAdPlaceName> {
        return listOf(
            AppAdPlaceName.ANCHORED_WELCOME_BOTTOM
        )
    }

    override fun getLegacyViewBinding() = ActivityWelcomeBinding.inflate(layoutInflater)

    override fun setupViews() {

    }

    override fun setupData() {
    }

    override fun setupListeners() {
        // Only firstBtn gets a listener. This activity and the code 20 go to ClickDispatcher.
        binding?.firstBtn?.setOnClickListener(ClickDispatcher(this, 20))
    }
}
