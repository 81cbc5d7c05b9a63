/*
 * Onboarding screen that builds its pages from remote config, shows them in a ViewPager2 and shows
 * or hides a bottom native ad slot to match the page on screen. setupViews turns the configured
 * page types into pageItems and hands that list to the pager adapter. onAdResourceReady and the
 * page-change callback both look up pageItems at the pager's current position to decide on the
 * slot, so both depend on setupViews having filled the list. getNativePlaceNames and pageTypesLazy
 * make the same config-version choice, so the requested ad places match the page list.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v1

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.core.config.domain.data.CoreAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.CoreActivityOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AdPlaceName
import unnamed.AdResource
import unnamed.AdmobManager
import unnamed.AdsViewModel
import unnamed.EmptyAdResource
import unnamed.LoadingAdState
import unnamed.NativeAdLoaded
import unnamed.NativeAdResource
import unnamed.ActionCollector
import unnamed.OnBoardingItem
import unnamed.OnBoardingPage
import unnamed.OnBoardingPageEnd
import unnamed.OnBoardingPagerAdapter
import unnamed.RemoteConfigViewModel
import unnamed.gone

@AndroidEntryPoint
class OnBoardingActivity :
    Hilt_OnBoardingActivity<CoreActivityOnboardingBinding>() {
    private val viewModel: RemoteConfigViewModel by viewModels()
    private val adViewModel: AdsViewModel by viewModels()

    /**
     * Filled once in setupViews and read by pager position elsewhere; its order is the pager's
     * page order.
     */
    private val pageItems = arrayListOf<OnBoardingItem>()

    /** Opened over another screen, the finish only closes; as the task's first screen it opens main. */
    val closeOnFinish = lazy { !isTaskRoot }
    /**
     * Null when the launching intent has no such extra; read only on first access.
     */
    val shortcutTargetScreen = lazy { intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN") }

    override fun inflateBinding(layoutInflater: LayoutInflater): CoreActivityOnboardingBinding {
        return CoreActivityOnboardingBinding.inflate(layoutInflater)
    }

    override fun onAdResourceReady(adResource: AdResource) {
        Log.d("TAG6", "onBannerNativeResult: adResource = $adResource")
        // Only the two bottom anchored places change the slot; results for any other place, such
        // as the full-screen page ad, are ignored here.
        if (adResource.placeName == CoreAdPlaceName.ANCHORED_ONBOARDING_BOTTOM ||
            adResource.placeName == CoreAdPlaceName.ANCHORED_ONBOARDING_BOTTOM_v2
        ) {
            // Only NativeAdLoaded hides the slot when the page does not want a banner;
            // NativeAdResource and LoadingAdState only ever make it visible and otherwise leave
            // its visibility alone.
            when (adResource) {
                is NativeAdLoaded -> {
                    // This looks up pageItems by the pager position; with no page there, the
                    // banner counts as not wanted.
                    val page = pageItems.getOrNull(binding.viewPager.currentItem)
                    val showBanner = page?.isBannerVisible == true
                    binding.layoutBannerNative.showNativeAd(
                        adResource.nativeAd,
                        adResource.nativeAdPlace
                    )
                    if (showBanner) {
                        // On a banner page the slot's visibility still depends on purchase state,
                        // the same check used in onPageSelected.
                        binding.layoutBannerNative.visibleIf(!purchasePreferences.isPurchased())
                    } else {
                        binding.layoutBannerNative.gone()
                    }
                }

                is NativeAdResource -> {
                    val page = pageItems.getOrNull(binding.viewPager.currentItem)
                    val showBanner = page?.isBannerVisible == true
                    binding.layoutBannerNative.showLoadedAd(adResource.nativeAd)
                    if (showBanner) {
                        binding.layoutBannerNative.visibleIf(!purchasePreferences.isPurchased())
                    }
                }

                is EmptyAdResource -> {
                    binding.layoutBannerNative.gone()
                }

                is LoadingAdState -> {
                    // The slot takes its size while the ad is still loading, before any content
                    // arrives.
                    binding.layoutBannerNative.setAdSize(
                        adResource.adType,
                        adResource.bannerSize,
                        adResource.nativeTemplateSize
                    )
                    val page = pageItems.getOrNull(binding.viewPager.currentItem)
                    val showBanner = page?.isBannerVisible == true
                    if (showBanner) {
                        binding.layoutBannerNative.visibleIf(!purchasePreferences.isPurchased())
                    }
                }
            }
        }
    }

    override fun getNativePlaceNames(): List<AdPlaceName> {
        val onBoardingConfig = remoteConfigRepository.getRemoteConfigUseCase.onBoardingConfig
        val appConfig = remoteConfigRepository.getAppConfig()
        // Config version 1 uses the V1 page list and places; any other version uses v2. With
        // onboardingPagesV1 = [0, 1, 2] the result is ANCHORED_ONBOARDING_BOTTOM then
        // ANCHORED_FULL_ONBOARDING; with [0, 1] only the bottom place is requested.
        return if (onBoardingConfig.version == 1) {
            arrayListOf<CoreAdPlaceName>().apply {
                add(CoreAdPlaceName.ANCHORED_ONBOARDING_BOTTOM)
                if (appConfig.onboardingPagesV1.contains(2)) {
                    add(CoreAdPlaceName.ANCHORED_FULL_ONBOARDING)
                }
            }

        } else {
            arrayListOf<CoreAdPlaceName>().apply {
                add(CoreAdPlaceName.ANCHORED_ONBOARDING_BOTTOM_v2)
                if (appConfig.onboardingPagesV2.contains(2)) {
                    add(CoreAdPlaceName.ANCHORED_FULL_ONBOARDING_v2)
                }
            }
        }
    }

    override fun getInterstitialPlaceNames(): List<AdPlaceName> {
        return listOf(
            CoreAdPlaceName.ACTION_NEXT_IN_INTRODUCTION,
            CoreAdPlaceName.ACTION_SKIP_IN_INTRODUCTION
        )
    }

    /**
     * Uses the same version choice as getNativePlaceNames; the list is read once and cached for
     * the activity's life.
     */
    private val pageTypesLazy: Lazy<List<Int>> = lazy {
        val onBoardingConfig = remoteConfigRepository.getRemoteConfigUseCase.onBoardingConfig
        val appConfig = remoteConfigRepository.getAppConfig()
        if (onBoardingConfig.version == 1) {
            return@lazy appConfig.onboardingPagesV1.toList()
        } else {
            return@lazy appConfig.onboardingPagesV2.toList()
        }
    }

    override fun shouldLoadAds(): Boolean {
        return false
    }

    override fun initData() {
        val uiEvents = viewModel.eventChannel
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            uiEvents.collect(ActionCollector(this@OnBoardingActivity, 5))
        }
    }

    override fun onDestroy() {
        // The cast throws ClassCastException if adsManager is not an AdmobManager; the holder is
        // reset and blocked from loading again before the base class tears down.
        val admobManager = adsManager as AdmobManager
        admobManager.adHolders[CoreAdPlaceName.ANCHORED_FULL_ONBOARDING]?.apply {
            reset()
            canLoad = false
        }
        super.onDestroy()
    }

    override fun setupViews() {
        adViewModel.adsState.observe(this) { }
        adViewModel.loadAdsState()
        // Only content pages take a page index; the full-screen ad page does not
        var pageIndex = 0
        // Example: types [0, 1, 2, 1] give OnBoardingPage(0, false), OnBoardingPage(1, not
        // purchased), OnBoardingPageEnd, OnBoardingPage(2, not purchased). Type values other than
        // 0, 1 and 2 add no page.
        pageTypesLazy.value.forEach { pageType ->
            when (pageType) {
                0 -> {
                    pageItems.add(
                        OnBoardingPage(
                            pageIndex,
                            false
                        )
                    )
                    pageIndex++
                }

                1 -> {
                    pageItems.add(
                        OnBoardingPage(
                            pageIndex, !purchasePreferences.isPurchased()
                        )
                    )
                    pageIndex++
                }

                2 -> {
                    // When the ad place is disabled the ad page is left out entirely, so later
                    // pages move up one position.
                    if (!(adsManager as AdmobManager)
                            .isAdPlaceDisabled(CoreAdPlaceName.ANCHORED_FULL_ONBOARDING)
                    ) {
                        pageItems.add(OnBoardingPageEnd)
                    }
                }
            }
        }
        // Flags the last content page even when an ad page comes after it; with [0, 1, 2] the page
        // with index 1 is flagged. With no content page nothing is flagged.
        pageItems.findLast { it is OnBoardingPage }?.apply {
            (this as OnBoardingPage).isPageEnd = true
        }
        super.setupViews()
        val pagerAdapter =
            OnBoardingPagerAdapter(supportFragmentManager, lifecycle, 1)
        pagerAdapter.items = pageItems
        binding.layoutToolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the platform has no such dimension, so the toolbar
            // margin falls back to 0.
            topMargin = if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }
        binding.viewPager.adapter = pagerAdapter
        // This keeps every page alive. ViewPager2 rejects a limit of 0, so the limit is at least 1
        // even with no page.
        binding.viewPager.offscreenPageLimit = pageItems.size.coerceAtLeast(1)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The position comes from the adapter, which holds this same list, so the index
                // stays within pageItems.
                if (pageItems[position].isBannerVisible) {
                    binding.layoutBannerNative.visibleIf(!purchasePreferences.isPurchased())
                } else {
                    binding.layoutBannerNative.gone()
                }
            }
        })

        // Log the first opening of the onboarding screen only once
        val firstOpenKey = "First Open: OnBoardingActivity"
        // The default true makes a missing key count as a first open; mode 0 is MODE_PRIVATE.
        if (applicationContext.getSharedPreferences("private_shared_themes", 0)
                .getBoolean(firstOpenKey, true)
        ) {
            analyticsManager.logEvent(firstOpenKey)
            val sharedPreferences = applicationContext.getSharedPreferences("private_shared_themes", 0)
            if (sharedPreferences != null) {
                val editor = sharedPreferences.edit()
                editor.putBoolean(firstOpenKey, false)
                // commit writes synchronously, so the flag is stored before this method returns.
                editor.commit()
            }
        }
    }

    override fun shouldHideSystemBars(): Boolean {
        return true
    }

    override fun isEdgeToEdgeEnabled(): Boolean {
        return true
    }

    fun isBannerVisible(): Boolean {
        return true
    }

    fun isNativeAdEnabled(): Boolean {
        return true
    }
}
