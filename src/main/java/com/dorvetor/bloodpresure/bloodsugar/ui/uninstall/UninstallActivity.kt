/*
 * Runs the uninstall screen, with app-open, banner and interstitial ads turned on. A banner is
 * asked for under ANCHORED_USER_BOTTOM and shown in bannerNativeLayout, but setupData hides that
 * layout. Six views, from the back arrow to the still-uninstall text, each get an
 * UninstallClickListener made from this activity and their own index.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.uninstall

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityUninstallBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdResource
import unnamed.UninstallClickListener
import unnamed.hide

@AndroidEntryPoint
class UninstallActivity : Hilt_UninstallActivity<ActivityUninstallBinding>() {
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

    /**
     * Uses ANCHORED_USER_BOTTOM, the same name getBannerPlaceNames returns; change both together.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        binding?.bannerNativeLayout?.showAd(factory = adResource, name = AppAdPlaceName.ANCHORED_USER_BOTTOM)
    }

    override fun getBannerPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.ANCHORED_USER_BOTTOM)
    }

    override fun getLegacyViewBinding() = ActivityUninstallBinding.inflate(layoutInflater)

    override fun setupViews() {

    }

    /**
     * The indices run from 0 to 5 in layout order. Any new view needs an index that is not already
     * in use here.
     */
    override fun setupListeners() {
        binding?.imgBack?.setOnClickListener(UninstallClickListener(this, 0))
        binding?.dontUninstallText?.setOnClickListener(UninstallClickListener(this, 1))
        binding?.pressureLayout?.setOnClickListener(UninstallClickListener(this, 2))
        binding?.sugarLayout?.setOnClickListener(UninstallClickListener(this, 3))
        binding?.bmiLayout?.setOnClickListener(UninstallClickListener(this, 4))
        binding?.stillUninstallText?.setOnClickListener(UninstallClickListener(this, 5))
    }

    override fun setupData() {
        // Hides the banner layout during setup, although banners are allowed and onAdResourceReady
        // targets it.
        binding?.bannerNativeLayout?.hide()
    }
}
