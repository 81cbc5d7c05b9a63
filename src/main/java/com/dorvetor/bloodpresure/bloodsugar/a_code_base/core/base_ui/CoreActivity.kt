/*
 * A base screen whose ad permissions all default to false, so a subclass must override the
 * matching property to allow any ad. It also bridges two base hooks: onAdsInitialized calls
 * setupBlurLoadingView, and restoreState calls onInitialize. Both are empty unless overridden.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.core.baseui.BaseActivity

/**
 * The core screen under [BaseAdsActivity]: the ad permissions its subclasses answer, and the step
 * between the content view and the screen's own setup, where the loading overlay goes in.
 */
abstract class CoreActivity<B : ViewBinding> : BaseActivity<B>() {
    protected open val fullScreenAdAllowed = false
    protected open val interstitialAllowed = false
    protected open val appOpenAdAllowed = false
    protected open val bannerAllowed = false

    open fun isFullScreenAdAllowed(): Boolean = fullScreenAdAllowed

    open fun canShowInterstitial(): Boolean = interstitialAllowed

    open fun canShowAppOpenAd(): Boolean = appOpenAdAllowed

    open fun isBannerAdAllowed(): Boolean = bannerAllowed

    /**
     * This reads the same flag as isBannerAdAllowed, so overriding bannerAllowed changes both,
     * while overriding only one of the methods makes the two answer differently.
     */
    open fun canShowBanner(): Boolean = bannerAllowed

    open fun setupBlurLoadingView() {}

    /**
     * Returns an empty list unless overridden.
     */
    open fun loadItemsIfReady(): List<Any> = emptyList()

    open fun onInitialize(savedInstanceState: Bundle?) {}

    override fun onAdsInitialized() {
        setupBlurLoadingView()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        onInitialize(savedInstanceState)
    }
}
