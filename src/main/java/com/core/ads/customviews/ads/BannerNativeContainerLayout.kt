/*
 * Routes ad resources into one frame and shows one of three states. A loading state swaps in a
 * shimmering placeholder sized by the ad type. A loaded native ad swaps in a template view chosen
 * by the place's template size, or the medium key with no styles when no place is given. An empty
 * or unlisted resource hides the frame. Every swap first removes all children, so the frame holds
 * at most one placeholder or one template, and the field of the other kind is cleared. pause and
 * resume reach only a template that is currently shown.
 */
package com.core.ads.customviews.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.AdPlaceName
import unnamed.AdResource
import unnamed.AdType
import unnamed.AdTypeBanner
import unnamed.BannerSize
import unnamed.EmptyAdResource
import unnamed.LoadingAdState
import unnamed.NativeAdLayoutIds
import unnamed.NativeAdLoaded
import unnamed.NativeAdPlace
import unnamed.NativeAdResource
import unnamed.NativeTemplateSize
import unnamed.NativeTemplates
import unnamed.TemplateStyles

/**
 * The banner/native slot of a screen. It takes the [AdResource]s of its own place: a shimmer
 * placeholder while loading, the native template of the place when an ad loaded, and nothing
 * (gone) when the place has no ad.
 */
class BannerNativeContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Runs when the shown template is closed. */
    var callback: (() -> Unit)? = null
    /**
     * Reads back the same lambda that setOnClose and callback set; there is no separate close
     * handler.
     */
    val onClose: (() -> Unit)? get() = callback

    /**
     * The attached template, or null while a placeholder shows or before any ad was bound; pause
     * and resume act only on it.
     */
    private var template: BaseNativeTemplateView? = null
    /**
     * The attached shimmer view; show clears it, so hideShimmer and showShimmer do nothing to
     * children once an ad is bound.
     */
    private var placeholder: PlaceHolderView? = null

    fun setOnClose(action: () -> Unit) {
        callback = action
    }

    /** Shows [res] if it is for [place]; resources of other places are ignored. */
    fun showAd(res: AdResource, place: AdPlaceName) {
        // The frame may be fed resources of many places; comparing placeName drops the others
        // before any view is touched, so another place's loading state cannot replace this frame's
        // ad.
        if (res.placeName != place) return
        // The first matching branch wins, so NativeAdLoaded is tried before NativeAdResource; any
        // resource type not listed hides the frame just as an empty one does.
        when (res) {
            is LoadingAdState -> setAdSize(res.adType, res.bannerSize, res.nativeTemplateSize)
            is NativeAdLoaded -> bindNativeAd(res.nativeAd, res.nativeAdPlace)
            is NativeAdResource -> showLoadedAd(res.nativeAd)
            is EmptyAdResource -> gone()
            else -> gone()
        }
    }

    /**
     * These three forward unchanged to the two-argument showAd, so they share its place check; the
     * Unit argument is ignored.
     */
    fun showAd(factory: AdResource, name: AdPlaceName, unused: Unit = Unit) = showAd(factory, name)
    fun setAdResource(res: AdResource, place: AdPlaceName) = showAd(res, place)
    fun loadAd(res: AdResource, place: AdPlaceName) = showAd(res, place)

    /** Loading: a placeholder shaped like the ad to come. */
    fun setAdSize(adType: AdType, bannerSize: BannerSize, nativeTemplateSize: NativeTemplateSize) {
        // Example: a banner with ANCHORED or INLINE size gets the small shimmer, and any other
        // banner size gets the medium one; a native type ignores bannerSize and uses the shimmer
        // of nativeTemplateSize.
        val layout = if (adType == AdTypeBanner) {
            if (bannerSize == BannerSize.ANCHORED || bannerSize == BannerSize.INLINE) NativeAdLayoutIds.banner_adapter_small_shimmer
            else NativeAdLayoutIds.banner_adapter_medium_shimmer
        } else {
            shimmerLayoutFor(nativeTemplateSize)
        }
        // Drops the old placeholder or template and clears template, so a later pause or resume
        // cannot reach a view that is no longer attached.
        removeAllViews()
        template = null
        placeholder = PlaceHolderView(context).also {
            it.setPlaceHolder(layout)
            addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The placeholder is attached before its animation starts, and it stays until the next
            // setAdSize or show replaces it.
            it.startShimmerAnimation()
        }
        // showShimmer also makes the frame visible, which undoes an earlier gone() from an empty
        // resource.
        showShimmer()
    }

    fun showNativeAd(nativeAd: NativeAd) = showLoadedAd(nativeAd)

    fun showNativeAd(nativeAd: NativeAd, nativeAdPlace: NativeAdPlace?) {
        // A null place falls back to the medium key with no styles, the same path a
        // NativeAdResource takes.
        if (nativeAdPlace == null) showLoadedAd(nativeAd) else bindNativeAd(nativeAd, nativeAdPlace)
    }

    fun showNativeAd(loaded: NativeAdLoaded, place: AdPlaceName) = showAd(loaded, place)

    fun bindNativeAd(nativeAd: NativeAd, nativeAdPlace: NativeAdPlace) {
        // A new template is built on every bind; show applies the place's styles to it before the
        // ad is set.
        show(templateFor(nativeAdPlace.nativeTemplateSize), nativeAd, TemplateStyles.from(nativeAdPlace))
    }

    fun showLoadedAd(nativeAd: NativeAd) {
        // No place styles are passed, so the template keeps its own look.
        show(templateFor(NativeTemplates.medium), nativeAd, null)
    }

    private fun show(view: BaseNativeTemplateView, nativeAd: NativeAd, styles: TemplateStyles?) {
        removeAllViews()
        placeholder = null
        template = view
        // The lambda reads the frame's callback only when the template closes, so a setOnClose
        // made after binding still reaches this template.
        view.callback = { callback?.invoke() }
        addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // With null styles this step is skipped, leaving the template's default look.
        styles?.let(view::applyStyles)
        view.setNativeAd(nativeAd)
        // Visibility is restored here because an earlier empty resource may have set the frame to
        // gone.
        showView()
    }

    fun hideShimmer() {
        // Hides only the placeholder, and the frame keeps its visibility; after a template has
        // replaced the placeholder this does nothing.
        placeholder?.visibility = View.GONE
    }

    fun showShimmer() {
        visibility = View.VISIBLE
        placeholder?.visibility = View.VISIBLE
    }

    fun showView() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun gone() = hide()

    /**
     * setVisible forwards here; false gives GONE, not INVISIBLE, so the frame takes no space in
     * the layout.
     */
    fun visibleIf(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setVisible(visible: Boolean) = visibleIf(visible)

    fun pause() {
        // Does nothing while a placeholder shows; a template that does not override the countdown
        // hooks ignores both calls.
        template?.pauseCountdown()
    }

    fun resume() {
        template?.resumeCountdown()
    }

    /**
     * Several keys share one shimmer: both medium bottom keys map to the same layout, and all four
     * full keys map to the full bottom shimmer. Any key not listed gets the medium shimmer.
     */
    private fun shimmerLayoutFor(size: NativeTemplateSize): Int = when (size) {
        NativeTemplates.small -> NativeAdLayoutIds.gnt_small_template_view_shimmer
        NativeTemplates.smallCtaTop -> NativeAdLayoutIds.gnt_small_cta_top_template_view_shimmer
        NativeTemplates.smallCtaRight -> NativeAdLayoutIds.gnt_small_cta_right_shimmer
        NativeTemplates.smallLong -> NativeAdLayoutIds.gnt_small_long_template_view_shimmer
        NativeTemplates.smallForPopup -> NativeAdLayoutIds.gnt_small_for_popup_template_view_shimmer
        NativeTemplates.smallCtaBottom -> NativeAdLayoutIds.gnt_small_cta_bottom_template_view_shimmer
        NativeTemplates.miniCtaRight -> NativeAdLayoutIds.gnt_mini_cta_right_shimmer
        NativeTemplates.mediumCtaTop -> NativeAdLayoutIds.gnt_medium_cta_top_template_view_shimmer
        NativeTemplates.mediumCtaRight -> NativeAdLayoutIds.gnt_medium_cta_right_shimmer
        NativeTemplates.mediumCtaRightTop -> NativeAdLayoutIds.gnt_medium_cta_right_top_shimmer
        NativeTemplates.mediumMediaLeft -> NativeAdLayoutIds.gnt_medium_media_left_shimmer
        NativeTemplates.mediumMediaRight -> NativeAdLayoutIds.gnt_medium_media_right_shimmer
        NativeTemplates.mediumCtaBottom, NativeTemplates.mediumCollapsibleCtaBottom -> NativeAdLayoutIds.gnt_medium_cta_bottom_template_view_shimmer
        NativeTemplates.fullCtaBottom, NativeTemplates.fullCtaBottomOnboarding, NativeTemplates.fullCtaTop,
        NativeTemplates.fullCtaRight -> NativeAdLayoutIds.gnt_full_cta_bottom_template_view_shimmer
        else -> NativeAdLayoutIds.gnt_medium_template_view_shimmer
    }

    /**
     * Builds a new view on every call, so each bind starts from a fresh template; both
     * interstitial keys share one view class.
     */
    private fun templateFor(size: NativeTemplateSize): BaseNativeTemplateView = when (size) {
        NativeTemplates.small -> NativeSmallTemplateView(context)
        NativeTemplates.smallCtaTop -> NativeSmallCtaTopTemplateView(context)
        NativeTemplates.smallCtaRight -> NativeSmallCtaRightTemplateView(context)
        NativeTemplates.smallLong -> NativeSmallLongTemplateView(context)
        NativeTemplates.smallForPopup -> NativeSmallForPopupTemplateView(context)
        NativeTemplates.smallCtaBottom -> NativeSmallCtaBottomTemplateView(context)
        NativeTemplates.miniCtaRight -> NativeMiniCtaRightTemplateView(context)
        NativeTemplates.fullInterstitialV1, NativeTemplates.fullInterstitialV2 -> NativeInterstitialV1View(context)
        // The full templates with a bottom or right call to action, and the medium ones, are not in
        // the build: the full template with its call to action on top shows their ads.
        else -> NativeFullCtaTopTemplateView(context)
    }

    /**
     * Static entry points for Java callers that accept a null layout and then do nothing; bindAd
     * only forwards to showAd.
     */
    companion object {
        @JvmStatic
        fun showAd(layout: BannerNativeContainerLayout?, res: AdResource, place: AdPlaceName) {
            layout?.showAd(res, place)
        }

        @JvmStatic
        fun bindAd(layout: BannerNativeContainerLayout?, res: AdResource, place: AdPlaceName) = showAd(layout, res, place)
    }
}
