/*
 * Runs the onboarding pager and keeps its bottom ad slot in step with the page on screen.
 * setupViews turns pageTypes into the shared items list and then calls super.setupViews. It then
 * gives the list to the pager adapter and registers a page-change callback. Both onAdResourceReady
 * and that callback index items by the current pager position, so items must be filled before
 * either runs. An ad is shown only when the current page has isBannerVisible set and the user has
 * not purchased. onDestroy tears down the full-screen onboarding ad holder.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.core.config.domain.data.CoreAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.databinding.CoreActivityOnboardingBinding
import kotlinx.coroutines.launch
import unnamed.AdResource
import unnamed.AdPlaceName
import unnamed.AdmobManager
import unnamed.AdsViewModel
import unnamed.EmptyAdResource
import unnamed.LoadingAdState
import unnamed.NativeAdLoaded
import unnamed.NativeAdResource
import unnamed.OnBoardingItem
import unnamed.OnBoardingPage
import unnamed.OnBoardingPageEnd
import unnamed.OnBoardingPagerAdapter
import unnamed.ActionCollector
import unnamed.RemoteConfigViewModel
import unnamed.hide

class OnBoardingActivity2 :
    Hilt_OnBoardingActivity2<CoreActivityOnboardingBinding>() {

    private val onBoardingViewModel by viewModels<RemoteConfigViewModel>()
    private val adsViewModel by viewModels<AdsViewModel>()

    private val lazyBannerAdPlace = lazy {
        CoreAdPlaceName.ANCHORED_ONBOARDING_BOTTOM_v2
    }
    private val lazyNativeAdPlace = lazy {
        CoreAdPlaceName.ANCHORED_FULL_ONBOARDING_v2
    }

    // 0: page without banner, 1: page with banner, 2: full screen ad page
    private val pageTypes by lazy {
        // Traced through setupViews: type 0 gives OnBoardingPage(0, false) and type 1 gives
        // OnBoardingPage(1, not purchased). Type 2 adds OnBoardingPageEnd only while the
        // full-screen ad has not been shown, so items ends with two or three entries.
        listOf(0, 1, 2)
    }

    companion object {
        const val START_INDEX = 0
    }

    /**
     * Filled once in setupViews and read by the pager adapter, the page-change callback and
     * onAdResourceReady, always by pager position.
     */
    private val items = arrayListOf<OnBoardingItem>()

    /** Opened over another screen, the finish only closes; as the task's first screen it opens main. */
    val closeOnFinish = lazy { !isTaskRoot }
    /**
     * Holds null when the launching intent carries no such extra.
     */
    val shortcutTargetScreen = lazy { intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN") }

    override fun isEdgeToEdgeEnabled(): Boolean = true

    override fun shouldHideSystemBars(): Boolean = true

    /**
     * Only resources for the bottom onboarding place are handled; results for any other place name
     * fall through the when and are ignored.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        val anchoredBottomOnboardingPlaceName =
            CoreAdPlaceName.ANCHORED_ONBOARDING_BOTTOM_v2
        when (adResource.placeName) {
            anchoredBottomOnboardingPlaceName -> {
                when (adResource) {
                    is LoadingAdState -> {
                        // The layout is sized while loading, so it can take its space before
                        // content arrives.
                        binding.layoutBannerNative.setAdSize(
                            adResource.adType, adResource.bannerSize,
                            adResource.nativeTemplateSize
                        )

                        // Indexing at currentItem needs items to be filled already; on an empty
                        // list this get throws IndexOutOfBoundsException.
                        if (items[binding.viewPager.currentItem].isBannerVisible)
                            binding.layoutBannerNative.setVisible(!purchasePreferences.isPurchased())
                    }
                    is EmptyAdResource -> {
                        binding.layoutBannerNative.hide()
                    }
                    is NativeAdResource -> {
                        // Visibility is read before binding, and the ad is bound even when the
                        // current page hides the slot, so it is ready when a banner page is
                        // selected.
                        val anyVisible = items[binding.viewPager.currentItem].isBannerVisible
                        binding.layoutBannerNative.showNativeAd(
                            adResource.nativeAd
                        )
                        if (anyVisible) {
                            binding.layoutBannerNative.setVisible(!purchasePreferences.isPurchased())
                        }
                    }
                    is NativeAdLoaded -> {
                        val anyVisible = items[binding.viewPager.currentItem].isBannerVisible
                        binding.layoutBannerNative.bindNativeAd(
                            adResource.nativeAd,
                            adResource.nativeAdPlace,
                        )
                        if (anyVisible) {
                            binding.layoutBannerNative.setVisible(!purchasePreferences.isPurchased())
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the bottom place is requested as native; the full-screen place is not in this list.
     */
    override fun getNativePlaceNames(): List<AdPlaceName> {
        return listOf(CoreAdPlaceName.ANCHORED_ONBOARDING_BOTTOM_v2)
    }

    override fun getInterstitialPlaceNames(): List<AdPlaceName> {
        return listOf(
            CoreAdPlaceName.ACTION_NEXT_IN_INTRODUCTION,
            CoreAdPlaceName.ACTION_SKIP_IN_INTRODUCTION,
        )
    }

    fun onDataReady() {
    }

    override fun inflateBinding(inflater: LayoutInflater): CoreActivityOnboardingBinding =
        CoreActivityOnboardingBinding.inflate(inflater)

    override fun isBackEnabled(): Boolean = false

    override fun onDestroy() {
        // The cast throws ClassCastException if adsManager is not an AdmobManager.
        val adsRepositoryImpl = adsManager as AdmobManager
        // With no holder for the full-screen place, super.onDestroy still runs before returning.
        val adHolder = adsRepositoryImpl.adHolders[CoreAdPlaceName.ANCHORED_FULL_ONBOARDING_v2] ?: return super.onDestroy()
        adHolder.destroy()
        // Setting canLoad to false after destroy marks the holder as not to load again.
        adHolder.canLoad = false
        super.onDestroy()
    }

    fun getSkipView(): View = binding.tvSkip

    val isPortraitLocked: Boolean
        get() = true

    val isFullscreen: Boolean
        get() = true

    override fun initData() {
        val events = onBoardingViewModel.eventChannel
        lifecycleScope.launch {
            // The collector runs in lifecycleScope, so it is cancelled when the activity's
            // lifecycle is destroyed.
            events.collect(ActionCollector(this@OnBoardingActivity2, 6))
        }
    }

    override fun setupViews() {
        // The ad results come through onAdResourceReady; the view model keeps whether ads may show.
        adsViewModel.adsState.observe(this) { }
        adsViewModel.loadAdsState()
        // ad pages are not numbered, only content pages take an index
        var index = 0
        for (pageType in pageTypes) {
            when (pageType) {
                0 -> {
                    items.add(OnBoardingPage(index, false))
                }
                1 -> {
                    items.add(OnBoardingPage(index, !purchasePreferences.isPurchased()))
                }
                2 -> {
                    // The continue skips index++, so the end page takes no content index.
                    if (!(adsManager as AdmobManager).hasShown(CoreAdPlaceName.ANCHORED_FULL_ONBOARDING_v2)) {
                        items.add(OnBoardingPageEnd)
                    }
                    continue
                }
                else -> continue
            }
            index++
        }

        // With page types 0, 1 and 2, this marks the page with index 1, the last content page,
        // even when OnBoardingPageEnd follows it.
        items.findLast { it is OnBoardingPage }
            ?.let {
                (it as OnBoardingPage).isPageEnd = true
            }

        // The base setup runs only after items is complete.
        super.setupViews()

        val adapter =
            OnBoardingPagerAdapter(
                supportFragmentManager,
                lifecycle,
                0,
            ).apply {
                this.items = this@OnBoardingActivity2.items
            }

        binding.apply {
            layoutToolbar.layoutParams = layoutToolbar.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).apply {
                    // getIdentifier returns 0 when the resource is missing, and the top margin
                    // then falls back to 0.
                    val statusBarHeight =
                        this@OnBoardingActivity2.resources.getIdentifier(
                            "status_bar_height",
                            "dimen",
                            "android"
                        )
                    val statusBarHeightPx =
                        if (statusBarHeight > 0) this@OnBoardingActivity2.resources.getDimensionPixelSize(
                            statusBarHeight
                        ) else 0
                    topMargin = statusBarHeightPx
                }
            }
            // Swiping is off, so the page changes only through code that sets the pager item.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = adapter
            // A limit equal to the item count keeps every page created; with three items the limit
            // is 3.
            viewPager.offscreenPageLimit = items.size
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // This repeats the ad-slot visibility rule from onAdResourceReady each time a page
                // is selected.
                override fun onPageSelected(position: Int) {
                    if (items[position].isBannerVisible) {
                        layoutBannerNative.setVisible(!purchasePreferences.isPurchased())
                    } else {
                        layoutBannerNative.hide()
                    }
                }
            })
        }

        // The same string serves as the analytics event name and as the preference key.
        val firstOpenKey = "First Open: OnBoardingActivity2"
        // A missing key reads as true, so the event is logged on the first run and on every run
        // until the false flag is stored.
        if (MainApplication.instance.getSharedPreferences("private_shared_themes", Context.MODE_PRIVATE)
                .getBoolean(firstOpenKey, true)
        ) {
            analyticsManager.logEvent(firstOpenKey)
            val sharedPreferences =
                MainApplication.instance.getSharedPreferences("private_shared_themes", Context.MODE_PRIVATE)
            if (sharedPreferences != null) {
                val editor = sharedPreferences.edit()
                editor.putBoolean(firstOpenKey, false)
                // commit writes synchronously, so the flag is saved before setupViews returns.
                editor.commit()
            }
        }
    }
}
