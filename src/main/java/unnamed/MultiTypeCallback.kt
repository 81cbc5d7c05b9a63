/*
 * One object serves many unrelated callback interfaces, and each method casts target to the type
 * it expects. The search-view transition methods read a ViewHolder and build AnimatorSets from the
 * buildSlideAnimator and offset helpers. The Pangle ad callbacks read an app-open renderer when
 * type is 4 and a rewarded renderer for any other type. The Vungle callbacks read a
 * VungleInterstitialAdapter. Other methods expect an AdsViewModel, a View or a Disposable2. A
 * method called while target holds a different type throws ClassCastException, so the constructor
 * that fills target must match the callbacks that will be used.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.inputmethod.InputMethodManager

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.internal.play_billing.zzca
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.vungle.mediation.VungleInterstitialAdapter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Shared callback whose behavior depends on [type] and the object held in [target].
class MultiTypeCallback(
    val type: Int
) : RunAction, PAGAppOpenAdInteractionListener, PAGRewardedAdInteractionListener, AdEventCallback, ValueConsumer<Any?>, VungleAdListener, AdLifecycleCallback {

    /**
     * The primary constructor leaves this null. Methods that cast it to a non-null type fail until
     * a secondary constructor or setProducts has set it.
     */
    var target: Any? = null

    /**
     * Fixes type to 13 and stores windowBackend as the target.
     */
    constructor(windowMetricsCalculator: VolumeSource, windowBackend: WindowLayoutBackend, windowSdkExtensions: VolumeSource) : this(13) {
        target = windowBackend
    }

    constructor(obj: Any?, type: Int) : this(type) {
        target = obj
    }

    /**
     * Parses the array into RewardItemHolder entries and stores that list as target, with type 6.
     */
    constructor(jSONArray: JSONArray?) : this(parseItems(jSONArray), 6)

    override fun update(show: Boolean) {
        // Showing maps to progress 1 and hiding to 0.
        val p = if (show) 1.0f else 0.0f
        val holder = target as ViewHolder
        ViewHolder.applyProgress(holder, p)
        val searchEditText = holder.searchEditText
        // Alpha is reset to fully opaque and clipping is cleared, so nothing from the animation
        // stays on the views.
        searchEditText.alpha = 1.0f
        val searchBar = holder.searchBar
        if (searchBar != null) {
            searchBar.textView.alpha = 1.0f
        }
        searchEditText.clipBounds = null
        val roundedLayout = holder.roundedLayout
        roundedLayout.a = null
        roundedLayout.b = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
        roundedLayout.invalidate()
        // activeEvent is kept after showing and dropped only after hiding.
        if (!show) {
            holder.transitionState.activeEvent = null
        }
    }

    override fun accept(error: Any?) {
        // Any value that is not a ManagerModel throws here, before anything is posted.
        val subtitle = error as ManagerModel
        (target as AdsViewModel).managerModel.post(subtitle)
    }

    override fun startAnimation() {
        // Passing false gives the icons the 250 ms duration and the hide interpolator.
        createIconsAnimator(false).start()
    }

    override fun updateToolbarMenu() {
        val holder = target as ViewHolder
        val menu = holder.toolbar.menu
        // Clearing first matters because inflateMenu adds items to the existing menu; without it,
        // items would repeat on each call.
        menu?.clear()
        val showMenu = ViewHolder.shouldShowMenu(holder)
        val toolbar = holder.toolbar
        if (showMenu) {
            toolbar.inflateMenu(holder.searchBar.menuResId)
            ViewHolder.prepareMenu(holder, toolbar)
            toolbar.visibility = View.VISIBLE
            return
        }
        toolbar.visibility = View.GONE
    }

    override fun onBackProgress(show: Boolean) {
        // This is the inverse of update: show gives progress 0 and hide gives progress 1.
        val f2 = if (show) 0.0f else 1.0f
        ViewHolder.applyProgress(target as ViewHolder, f2)
    }

    /**
     * Builds a zero rectangle JSON object and adds a noOutputDevice flag, which is true only when
     * switchMap maps the device type's ordinal to 1.
     */
    fun createDeviceInfo(view: View): JSONObject {
        val z: Boolean
        val jSONObject = OmidJson.createRect(0, 0, 0, 0)
        val uiModeManager = DeviceInfo.uiModeManager
        val currentModeType = uiModeManager?.currentModeType
        val deviceType: Int =
            if (currentModeType != null && currentModeType != 1 && currentModeType == 4) DeviceCategory.tvType else 2
        when (OutputDeviceMapping.switchMap[EnumOrdinals.ordinalOf(deviceType)]) {
            1 -> z = true
            else -> z = false
        }
        try {
            jSONObject.put("noOutputDevice", z)
        } catch (e: JSONException) {
            // If put fails, the error is logged and the object is returned without the flag.
            Log.e("OMIDLIB", "Error with setting output device status", e)
        }
        return jSONObject
    }

    /**
     * Combines every transition part into one AnimatorSet, and all parts start together. Showing
     * uses 300 ms main durations with added start delays; hiding uses 250 ms and no delays.
     */
    override fun createShowAnimator(show: Boolean): AnimatorSet {
        val clearButtonAnimatorSet = AnimatorSet()
        val holder = target as ViewHolder
        // The icon animation is added only when there is no backState.
        if (holder.backState == null) {
            clearButtonAnimatorSet.playTogether(createIconsAnimator(show))
        }
        val interpolator = (if (show) Easing.linear else Easing.standard) as Interpolator
        val showAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        showAnimator.setDuration(if (show) 300L else 250L)
        showAnimator.setStartDelay(if (show) 100L else 0L)
        showAnimator.setInterpolator(InvertedInterpolator.inverseIfNeeded(show, interpolator))
        showAnimator.addUpdateListener(
            AnimatorListeners.alphaListener(holder.rootView)
        )
        val transitionState = holder.transitionState
        // Bounds stored in transitionState take priority. Otherwise the start bounds come from the
        // search view and the end bounds from roundedLayout measured relative to the search bar.
        var start: Rect? = transitionState.startBounds
        var end: Rect? = transitionState.endBounds
        val searchView = holder.searchView
        if (start == null) {
            start = Rect(searchView.left, searchView.top, searchView.right, searchView.bottom)
        }
        val roundedLayout = holder.roundedLayout
        if (end == null) {
            end = ViewGeometry.boundsRelativeTo(roundedLayout, holder.searchBar)
        }
        // Because this is a copy, anything BoundsEvaluator or the corner listener does with it
        // leaves end unchanged as the animation's first value.
        val correctedEnd = Rect(end)
        val startCornerRadius = holder.searchBar.cornerSize
        val endCornerRadii2 = roundedLayout.cornerRadii
        val referenceCornerRadii = transitionState.getCornerRadii()
        // Takes the larger radius at each index. For example, a current radius of 0 against a
        // reference of 28 gives 28. Both arrays must hold at least eight values.
        val endCornerRadii = floatArrayOf(
            kotlin.math.max(endCornerRadii2[0], referenceCornerRadii[0]),
            kotlin.math.max(endCornerRadii2[1], referenceCornerRadii[1]),
            kotlin.math.max(endCornerRadii2[2], referenceCornerRadii[2]),
            kotlin.math.max(endCornerRadii2[3], referenceCornerRadii[3]),
            kotlin.math.max(endCornerRadii2[4], referenceCornerRadii[4]),
            kotlin.math.max(endCornerRadii2[5], referenceCornerRadii[5]),
            kotlin.math.max(endCornerRadii2[6], referenceCornerRadii[6]),
            kotlin.math.max(endCornerRadii2[7], referenceCornerRadii[7]),
        )
        // Values run from end to start, which is from the search bar's bounds to the search
        // view's.
        val boundsAnimator = ValueAnimator.ofObject(BoundsEvaluator(correctedEnd), end, start)
        boundsAnimator.addUpdateListener(
                CornerRadiusAnimatorListener(this, startCornerRadius, endCornerRadii, correctedEnd)
        )
        boundsAnimator.setDuration(if (show) 300L else 250L)
        boundsAnimator.setInterpolator(
            InvertedInterpolator.inverseIfNeeded(
                show, Easing.standard
            )
        )
        val hasDivider = ViewHolder.createBarAnimator(holder, show)
        val animatorListeners = AnimatorSet()
        val fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        fadeAnimator.setDuration(if (show) 150L else 83L)
        fadeAnimator.setStartDelay(if (show) 75L else 0L)
        fadeAnimator.setInterpolator(
            InvertedInterpolator.inverseIfNeeded(
                show, Easing.linear
            )
        )
        val leadingView = holder.leadingView
        val trailingView = holder.trailingView
        fadeAnimator.addUpdateListener(
            AnimatorListeners.alphaListener(leadingView, trailingView)
        )
        // The leading view starts offset by half of about 5% of the trailing view's height. For
        // example, a height of 200 starts near 5 px and moves to 0, in step with the 0.95 to 1
        // scale below.
        val translateAnimator = ValueAnimator.ofFloat(
            (trailingView.height * 0.050000012f) / 2.0f,
            0.0f
        )
        translateAnimator.setDuration(if (show) 300L else 250L)
        translateAnimator.setInterpolator(
            InvertedInterpolator.inverseIfNeeded(
                show,
                Easing.standard
            )
        )
        translateAnimator.addUpdateListener(AnimatorListeners.translationYListener(leadingView))
        val scaleAnimator = ValueAnimator.ofFloat(0.95f, 1.0f)
        scaleAnimator.setDuration(if (show) 300L else 250L)
        scaleAnimator.setInterpolator(
            InvertedInterpolator.inverseIfNeeded(
                show,
                Easing.standard
            )
        )
        scaleAnimator.addUpdateListener(AnimatorListeners(PropertyUpdater(6), trailingView))
        animatorListeners.playTogether(fadeAnimator, translateAnimator, scaleAnimator)
        val contentFrame = holder.contentFrame
        // The content frame slides to zero from the horizontal margin offset and the vertical
        // centre offset.
        val barFadeAnimator = buildSlideAnimator(contentFrame, calculateMarginOffset(contentFrame), calculateVerticalOffset(), show)
        val toolbar = holder.toolbar
        val textFieldAnimator = buildSlideAnimator(
            toolbar,
            calculateMarginOffset(toolbar) - (holder.searchBar.paddingEnd - toolbar.paddingEnd),
            calculateVerticalOffset(),
            show
        )
        val menuAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        menuAnimator.setDuration(if (show) 300L else 250L)
        menuAnimator.setInterpolator(
            InvertedInterpolator.inverseIfNeeded(
                show, Easing.standard
            )
        )
        if (searchView.x) {
            // Pairs the toolbar's ActionMenuView with the one inside menuContainer, so
            // MenuViewsUpdateListener can move both. menuAnimator still joins the set when this
            // branch is skipped.
            val sourceMenu = CalendarFactory.findActionMenuView(toolbar)
            val targetMenu = CalendarFactory.findActionMenuView(holder.menuContainer)
            menuAnimator.addUpdateListener(MenuViewsUpdateListener(sourceMenu, targetMenu))
        }
        val searchEditText = holder.searchEditText
        val clearButtonAnimation = createTextFieldAnimator(searchEditText, show)
        val secondTextFieldAnimation = createTextFieldAnimator(holder.secondaryField, show)
        val textAnimatorSet = AnimatorSet()
        // When the texts differ, a 0 to 1 animator driven by IndexedUpdateListener is used.
        if (holder.searchBar != null && !TextUtils.equals(searchEditText.text, holder.searchBar.text)) {
            val textAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            textAnimator.addUpdateListener(
                IndexedUpdateListener(this, 10)
            )
            textAnimatorSet.playTogether(textAnimator)
        }
        // When the texts match, the width animates from the search bar's text width to the edit
        // text's width, against a fixed full-size rectangle.
        if (holder.searchBar != null && TextUtils.equals(searchEditText.text, holder.searchBar.text)) {
            val endRect = Rect(0, 0, searchEditText.width, searchEditText.height)
            val widthAnimator = ValueAnimator.ofInt(holder.searchBar.textView.width, searchEditText.width)
            widthAnimator.addUpdateListener(ModeUpdateListener(2, this, endRect))
            textAnimatorSet.playTogether(widthAnimator)
        }
        // Duration and interpolator set on the AnimatorSet apply to every child animator it plays.
        textAnimatorSet.setDuration(if (show) 300L else 250L)
        textAnimatorSet.setInterpolator(
            InvertedInterpolator.inverseIfNeeded(
                show,
                Easing.linear
            )
        )
        clearButtonAnimatorSet.playTogether(showAnimator, boundsAnimator, hasDivider, animatorListeners, barFadeAnimator, textFieldAnimator, menuAnimator, clearButtonAnimation, secondTextFieldAnimation, textAnimatorSet)
        return clearButtonAnimatorSet
    }

    override fun getSuggestionItems(show: Boolean): List<Any?> {
        // Returns a new empty list for either value of show.
        return ArrayList<Any?>()
    }

    /**
     * Each of the image button and the action menu view found in menuContainer moves from its
     * offset to 0 on both axes. A view that is not found is skipped, so the set may be empty.
     */
    fun createIconsAnimator(show: Boolean): AnimatorSet {
        val customAnimation = AnimatorSet()
        val holder = target as ViewHolder
        val actionMenuItemView = CalendarFactory.findImageButton(holder.menuContainer)
        if (actionMenuItemView != null) {
            val v: ValueAnimator = ValueAnimator.ofFloat(
                ViewHolder.calculateIconOffset(
                    holder, CalendarFactory.findImageButton(holder.searchBar), actionMenuItemView
                ), 0.0f
            )
            v.addUpdateListener(AnimatorListeners(PropertyUpdater(4), actionMenuItemView))
            val essentialViewY: ValueAnimator =
                ValueAnimator.ofFloat(calculateVerticalOffset().toFloat(), 0.0f)
            essentialViewY.addUpdateListener(AnimatorListeners.translationYListener(actionMenuItemView))
            customAnimation.playTogether(v, essentialViewY)
        }
        val actionMenuView = CalendarFactory.findActionMenuView(holder.menuContainer)
        if (actionMenuView != null) {
            val translateXAnimator = ValueAnimator.ofFloat(
                ViewHolder.calculateIconOffset(
                    holder,
                    CalendarFactory.findActionMenuView(
                        holder.searchBar
                    ),
                    actionMenuView
                ),
                0.0f
            )
            translateXAnimator.addUpdateListener(AnimatorListeners(PropertyUpdater(4), actionMenuView))
            val essentialViewY: ValueAnimator =
                ValueAnimator.ofFloat(calculateVerticalOffset().toFloat(), 0.0f)
            essentialViewY.addUpdateListener(AnimatorListeners.translationYListener(actionMenuView))
            customAnimation.playTogether(translateXAnimator, essentialViewY)
        }
        customAnimation.setDuration(if (show) 300L else 250L)
        customAnimation.setInterpolator(
            InvertedInterpolator.inverseIfNeeded(
                show, Easing.standard
            )
        )
        return customAnimation
    }

    /**
     * In right-to-left layouts the result is the search bar's x minus marginEnd. Otherwise it is
     * the bar's right edge plus marginEnd minus the search view's width. For example, x 16, width
     * 300, margin 8 and view width 360 give -36.
     */
    fun calculateMarginOffset(bannerTimeView: View): Int {
        val marginEnd = (bannerTimeView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
        val holder = target as ViewHolder
        val searchBarLeft = holder.getViewX(holder.searchBar)
        return if (ViewGeometry.isRtl(holder.searchBar)) {
            searchBarLeft - marginEnd
        } else {
            holder.searchBar.width + searchBarLeft + marginEnd - holder.searchView.width
        }
    }

    /**
     * Returns the search bar's vertical centre minus the anchor's vertical centre. For example, an
     * anchor with top 0 and height 56 has centre 28, and a bar with top 24 and height 48 has
     * centre 48, giving 20.
     */
    fun calculateVerticalOffset(): Int {
        val holder = target as ViewHolder
        val searchViewCenterYFromTop = holder.anchorView.height / 2 + holder.anchorView.top
        val searchBarCenterYFromTop =
            holder.searchBar.height / 2 + ViewHolder.calculateTop(holder, holder.searchBar)
        return searchBarCenterYFromTop - searchViewCenterYFromTop
    }

    fun createTextFieldAnimator(bannerTimeView: View, show: Boolean): AnimatorSet {
        val holder = target as ViewHolder
        var hint = holder.searchBar.placeholderTextView
        // The placeholder text view is used only while hiding and when its text is non-empty;
        // otherwise the bar's text view is used.
        if (TextUtils.isEmpty(hint.text) || show) {
            hint = holder.searchBar.textView
        }
        val startTranslationX = holder.getViewX(hint) - holder.getViewX(bannerTimeView)
        return buildSlideAnimator(
            bannerTimeView,
            if (ViewGeometry.isRtl(holder.searchBar)) startTranslationX + (hint.width - bannerTimeView.width) else startTranslationX,
            calculateVerticalOffset(),
            show
        )
    }

    /**
     * Does nothing when target is null. The string "input_method" is the same service as
     * Context.INPUT_METHOD_SERVICE.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    fun setProducts(list: ArrayList<*>) {
        // An empty list throws. Product types other than play_pass_subs are collected, and more
        // than one distinct type throws. For example, inapp with subs fails, while inapp with
        // play_pass_subs passes. A null element throws at the non-null assertion.
        if (list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val hashSet = HashSet<String?>()
        for (productRequest in list as List<ProductRequest?>) {
            if ("play_pass_subs" != productRequest!!.productType) {
                hashSet.add(productRequest.productType)
            }
        }
        if (hashSet.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        // After validation, target is replaced by the result of zzca.zzj(list).
        target = zzca.zzj(list)
    }

    /**
     * In edit mode the view itself is focused. Otherwise it is focused if it is a text editor, or
     * the root's current focus is used instead. The content view is the last fallback, and
     * ViewTask(2) is posted only when the chosen view has window focus.
     */
    fun requestInitialFocus() {
        val view = target as View?
        if (view != null) {
            val view2: View?
            if (!view.isInEditMode) {
                view2 = if (view.onCheckIsTextEditor()) {
                    view.requestFocus()
                    view
                } else {
                    view.rootView.findFocus()
                }
            } else {
                view.requestFocus()
                view2 = view
            }
            val orElse = view2 ?: view.rootView.findViewById<View?>(android.R.id.content)
            if (orElse != null && orElse.hasWindowFocus()) {
                orElse.post(ViewTask(2, orElse))
            }
        }
    }

    override fun onAdClicked() {
        // Type 4 uses the app-open renderer and any other type uses the rewarded renderer. A null
        // callback is ignored.
        when (this.type) {
            4 -> {
                val callback = (this.target as PangleAppOpenAdRenderer).adCallback
                callback?.reportAdClicked()
            }
            else -> {
                val callback = (this.target as PangleRewardedAdRenderer).adCallback
                callback?.reportAdClicked()
            }
        }
    }

    override fun onAdClicked(adVar: com.vungle.ads.a) {
        // Forwards to whatever VungleInterstitialAdapter.k returns, and is skipped when that is
        // null.
        val vungleInterstitialAdapter = this.target as VungleInterstitialAdapter?
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClicked(
                vungleInterstitialAdapter
            )
        }
    }

    override fun onAdDismissed() {
        when (this.type) {
            4 -> {
                val callback = (this.target as PangleAppOpenAdRenderer).adCallback
                callback?.onAdClosed()
            }
            else -> {
                val callback = (this.target as PangleRewardedAdRenderer).adCallback
                callback?.onAdClosed()
            }
        }
    }

    override fun onAdEnd(adVar: com.vungle.ads.a) {
        val vungleInterstitialAdapter = this.target as VungleInterstitialAdapter?
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClosed(
                vungleInterstitialAdapter
            )
        }
    }

    override fun onAdFailedToLoad(adVar: com.vungle.ads.a, lm0: AdException?) {
        // The error is converted and logged before the null check, so it is logged even when
        // nothing receives it.
        val adError = VungleMediationAdapter.getAdError(lm0)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        val vungleInterstitialAdapter = this.target as VungleInterstitialAdapter?
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdFailedToLoad(
                vungleInterstitialAdapter,
                adError
            )
        }
    }

    /**
     * Only logs the converted error; no callback is invoked.
     */
    override fun onAdFailedToPlay(adVar: com.vungle.ads.a, lm0: AdException?) {
        val adError = VungleMediationAdapter.getAdError(lm0)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
    }

    override fun onAdImpression(adVar: com.vungle.ads.a) {
    }

    override fun onAdLeftApplication(adVar: com.vungle.ads.a) {
        val vungleInterstitialAdapter = this.target as VungleInterstitialAdapter?
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLeftApplication(
                vungleInterstitialAdapter
            )
        }
    }

    override fun onAdLoaded(adVar: com.vungle.ads.a) {
        val vungleInterstitialAdapter = this.target as VungleInterstitialAdapter?
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLoaded(
                vungleInterstitialAdapter
            )
        }
    }

    override fun onAdShowed() {
        when (this.type) {
            4 -> {
                val appOpenAd = this.target as PangleAppOpenAdRenderer
                val mediationAdCallback = appOpenAd.adCallback
                // onAdOpened and then reportAdImpression run together, and only when a callback
                // exists.
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdOpened()
                    appOpenAd.adCallback?.reportAdImpression()
                }
            }

            else -> {
                val rewardedAd = this.target as PangleRewardedAdRenderer
                val mediationAdCallback = rewardedAd.adCallback
                if (mediationAdCallback != null) {
                    mediationAdCallback.onAdOpened()
                    rewardedAd.adCallback?.reportAdImpression()
                }
            }
        }
    }

    override fun onAdStart(adVar: com.vungle.ads.a) {
        val vungleInterstitialAdapter = this.target as VungleInterstitialAdapter?
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdOpened(
                vungleInterstitialAdapter
            )
        }
    }

    override fun onUserEarnedReward(pAGRewardItem: PAGRewardItem?) {
        // The reward is forwarded only when the rewarded renderer has a callback.
        val mediationRewardedAdCallback = (this.target as PangleRewardedAdRenderer).adCallback

        if (mediationRewardedAdCallback != null) {
            mediationRewardedAdCallback.onUserEarnedReward()
        }
    }

    /**
     * The failure is only logged at debug level, with the message built from code and text;
     * nothing is forwarded.
     */
    override fun onUserEarnedRewardFail(i: Int, str: String?) {
        val adError: AdError =
            PangleErrorFactory.createError(i, "Failed to reward user: $str")
        Log.d(PangleMediationAdapter.TAG, adError.toString())
    }

    /**
     * Signals completion on the Disposable2 held as target.
     */
    override fun run() {
        (target as Disposable2).onComplete()
    }

    companion object {
        @JvmStatic
        fun buildSlideAnimator(bannerTimeView: View, startTranslationX: Int, startTranslationY: Int, show: Boolean): AnimatorSet {
            val translateXAnimator = ValueAnimator.ofFloat(startTranslationX.toFloat(), 0.0f)
            translateXAnimator.addUpdateListener(AnimatorListeners(PropertyUpdater(4), bannerTimeView))
            val essentialViewY = ValueAnimator.ofFloat(startTranslationY.toFloat(), 0.0f)
            essentialViewY.addUpdateListener(AnimatorListeners.translationYListener(bannerTimeView))
            val customAnimation = AnimatorSet()
            customAnimation.playTogether(translateXAnimator, essentialViewY)
            customAnimation.setDuration(if (show) 300L else 250L)
            customAnimation.setInterpolator(InvertedInterpolator.inverseIfNeeded(show, Easing.standard))
            return customAnimation
        }

        /**
         * A null array gives an empty list, and entries that are not JSON objects are skipped. For
         * example, an array of an object, the number 5 and another object yields two holders.
         */
        private fun parseItems(jSONArray: JSONArray?): ArrayList<Any?> {
            val arrayList = ArrayList<Any?>()
            if (jSONArray != null) {
                var i = 0
                while (i < jSONArray.length()) {
                    val optJSONObject = jSONArray.optJSONObject(i)
                    if (optJSONObject != null) {
                        arrayList.add(RewardItemHolder(optJSONObject))
                    }
                    i++
                }
            }
            return arrayList
        }
    }
}
