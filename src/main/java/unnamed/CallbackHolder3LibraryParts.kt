/*
 * Members of CallbackHolder3 that no app code reaches, kept out of the build (build/excluded.txt).
 * The app builds CallbackHolder3 with kinds 25 (ReportViewModel: the written export's Uri, through
 * accept) and 26 (HomeScreenTask: the reminder guide's bubble listener) only. These members serve
 * library internals copied into it (Lottie network cache parsing, Material's typeface callback and
 * extended button collapsed size, AsyncListDiffer's diff callback, AppCompat and CoordinatorLayout
 * window insets, an RxJava class filter and error notification) or app code of another version
 * (heart-rate state wrapper, ruler picker listener for the BMI height and water unit dialogs), and
 * the classes and private members they call are not in the build.
 * The class header listed these interfaces:
 * public class CallbackHolder3(
 *     @JvmField val targetType: Int) : Consumer<Any?>, ConsentListener,
 *     ShowCaseListener, IndexListener, ResultMapper, ViewTransformer, Predicate<Any?>,
 *     LogSink {
 */
package unnamed

import androidx.coordinatorlayout.widget.LayoutParams

/**
 * Gathers members that each cast target to one fixed type and work on it, so a holder only behaves
 * correctly in the method that matches the object it was built around and, where a method branches
 * on it, the matching targetType; a wrong pairing fails with ClassCastException at the first cast.
 */
class CallbackHolder3LibraryParts {

    /**
     * Delegates to this(0), so targetType is 0, and keeps only the cache as target; the fetcher is
     * accepted but not stored. parseLottieAnimation later reads target back as this cache.
     */
    constructor(cache: DispatchWrapper, fetcher: HttpFetcher) : this(0) {
        this.target = cache
    }

    // Branches of accept (kinds 5 and 24):
        }else if(targetType == 5){
            // Kind 5 narrows the incoming value to the heart-rate list model and leaves the
            // posting to updateHeartRate.
            updateHeartRate(value as ManagerModel<List<HeartRateInfoDb?>?>)

        }else if(targetType == 24){
            // Kind 24 treats the value as an error, which may be null at this point, and leaves
            // the check and wrapping to forwardError.
            forwardError(value as Throwable?)

    // Target must be a HealthViewModel2. The cast changes only the declared element type, so the
    // list is posted as it arrived. postValue hands it to the LiveData from any thread, and
    // observers receive it on the main thread.
    private fun updateHeartRate(value: ManagerModel<List<HeartRateInfoDb?>?>) {
        val viewModel = target as HealthViewModel2
        viewModel.heartRateLiveData.postValue(value as ManagerModel<List<HeartRateInfoDb>>)
    }

    // requireNonNull throws NullPointerException with the message "error is null" before anything
    // is built, so a null error never reaches the consumer. A non-null error is wrapped in
    // ErrorPayload, then in NotificationEvent, and passed to target as a Consumer.
    private fun forwardError(error: Throwable?) {
        Objects.requireNonNull(error, "error is null")
        val notification = NotificationEvent(ErrorPayload(error))
        (target as Consumer<Any?>).accept(notification)
    }

    // recalculate(false) runs only when updateTypeface reports true, so a typeface the handler
    // reports as unchanged triggers no recalculation.
    public override fun applyTypeface(typeface: Typeface?) {
        var target = target as TypefaceHandler
        if (target.updateTypeface(typeface)) {
            target.recalculate(false)
        }
    }

    // Height and width both return the button's collapsed size, so the size reported here is
    // always a square of that side.
    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedSize()
    }

    // Each call builds new layout params with the collapsed size on both axes, so changing them
    // does not affect the button.
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(button.getCollapsedSize(), button.getCollapsedSize())
    }

    // Start and end padding return the same collapsed padding, so the result does not depend on
    // layout direction.
    override fun getPaddingEnd(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedPadding()
    }

    override fun getPaddingStart(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedPadding()
    }

    override fun getWidth(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedSize()
    }


    // Only the text changes here; the chosen value is stored by onIndexSelected. Type 17 writes
    // into the BMI height binding, and every other type treats target as the water unit binding.
    // The index is shown as plain decimal, so 170 becomes "170".
    public override fun onIndexReset(index: Int) {
        if(targetType == 17){
            (target as DialogBmiHeightBinding).heightText.text = index.toString()
        }else{
            (target as DialogWaterUnitBinding).waterText.setText(index.toString())
        }
    }

    // Stores the picked index in a static field: BmiDialogHelper.bmiScale for type 17,
    // ViewFinder.selectedValue for any other type. The target is not read here.
    public override fun onIndexSelected(index: Int) {
        if(targetType == 17){
            BmiDialogHelper.bmiScale = index
        }else{
            ViewFinder.selectedValue = index
        }
    }

    /**
     * If both items are present, the diff callback decides. Both null counts as the same item.
     * Exactly one null counts as different items.
     */
    public fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Both positions index straight into the DiffTask's old and new lists, so a position out
        // of range throws IndexOutOfBoundsException before any comparison.
        val parent = target as DiffTask
        val oldItem = (parent.oldList as List<*>)[oldItemPosition]
        val newItem = (parent.newList as List<*>)[newItemPosition]
        if (oldItem != null && newItem != null) {
            return ((parent.differ as ItemListDiffer).config.diffCallback as ItemDiffCallback).areItemsTheSame(oldItem, newItem)
        }
        if(oldItem != null || newItem != null){
            return false
        }else{
            return true
        }
    }

    /**
     * A null item matches only another null item.
     */
    public fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val parent = target as DiffTask
        val oldItem = (parent.oldList as List<*>)[oldItemPosition]
        val newItem = (parent.newList as List<*>)[newItemPosition]
        if (oldItem != null && newItem !== null) {
            return ((parent.differ as ItemListDiffer).config.diffCallback as ItemDiffCallback).areContentsTheSame(oldItem, newItem)
        }else{
            return oldItem == null && newItem == null
        }
    }

    // Returns silently only when both items are present, and then it reads nothing from the
    // callback but its class. If either item is null it throws AssertionError; for example, old
    // [a, null] and new [a, b] at positions (1, 1) throws.
    public fun validateItems(oldItemPosition: Int, newItemPosition: Int) {
        val parent = target as DiffTask
        val oldItem = (parent.oldList as List<*>)[oldItemPosition]
        val newItem = (parent.newList as List<*>)[newItemPosition]
        if (oldItem != null && newItem !== null) {
            ((parent.differ as ItemListDiffer).config.diffCallback as ItemDiffCallback).javaClass
            return
        }
        throw AssertionError()
    }

    // Type 8 adjusts the AppCompat sub-decor, namely the action mode view's margins and the status
    // guard view, before passing the insets on. Any other type treats target as a
    // CoordinatorLayout.
    public override fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
        if(targetType == 8){
            // The original top inset is kept so that the end of this path can tell whether the top
            // was changed and build replaced insets only in that case.
            val originalTop = insets.getSystemWindowInsetTop()
            val parent = target as AppCompatWindowDelegate
            var topInset = insets.getSystemWindowInsetTop()
            var showStatusGuard: Boolean
            val statusBarForeground = parent.actionModeView
            // Margins are adjusted only when the action mode view exists and has margin layout
            // params. Otherwise the guard is hidden and the top inset is passed on unchanged.
            if (statusBarForeground !== null && statusBarForeground.getLayoutParams() is ViewGroup.MarginLayoutParams) {
                val lp = parent.actionModeView.getLayoutParams() as ViewGroup.MarginLayoutParams
                var mlpChanged: Boolean
                if (parent.actionModeView.isShown()) {
                    // The two rects are created together on first use and reused on later calls,
                    // so one null check covers both.
                    if (parent.tempRect1 == null) {
                        parent.tempRect1 = Rect()
                        parent.tempRect2 = Rect()
                    }
                    val tempRect = parent.tempRect1
                    val contentRect = parent.tempRect2
                    tempRect.set(
                        insets.getSystemWindowInsetLeft(),
                        insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(),
                        insets.getSystemWindowInsetBottom()
                    )
                    // tempRect starts as the system window insets, and after this call its top,
                    // left and right are taken as the action mode view's new margins.
                    ViewUtils.computeFitSystemWindows(
                        parent.subDecor,
                        tempRect,
                        contentRect
                    )
                    val newTopMargin: Int = tempRect.top
                    val newLeftMargin: Int = tempRect.left
                    val newRightMargin: Int = tempRect.right
                    val host = parent.subDecor
                    // When the root insets are null, the guard's side margins fall back to 0 on
                    // both sides.
                    val rootWindowInsets: WindowInsetsCompat? = RootInsetsHelper.getRootWindowInsets(host)
                    val leftSystemWindowInset: Int = if (rootWindowInsets != null) rootWindowInsets.getSystemWindowInsetLeft() else 0
                    val rightSystemWindowInset: Int = if (rootWindowInsets != null) rootWindowInsets.getSystemWindowInsetRight() else 0
                    // mlpChanged records whether the margins really moved, so setLayoutParams
                    // further down runs only on a change.
                    if (lp.topMargin == newTopMargin && lp.leftMargin == newLeftMargin && lp.rightMargin == newRightMargin) {
                        mlpChanged = false
                    } else {
                        lp.topMargin = newTopMargin
                        lp.leftMargin = newLeftMargin
                        lp.rightMargin = newRightMargin
                        mlpChanged = true
                    }
                    val context = parent.context
                    // The guard is created once, when the top margin becomes positive. It starts
                    // GONE, sits at the top of the sub-decor with the top margin as its height,
                    // and takes side margins from the root insets. An existing guard has its
                    // params reset only when height or a side margin differs. With no guard and a
                    // margin of 0, nothing is created.
                    if(newTopMargin > 0 && parent.statusGuard == null){
                        parent.statusGuard = View(context)
                        parent.statusGuard.visibility = View.GONE
                        val lpTopInsetView = FrameLayout.LayoutParams(-1, lp.topMargin, Gravity.TOP or Gravity.LEFT)
                        lpTopInsetView.leftMargin = leftSystemWindowInset
                        lpTopInsetView.rightMargin = rightSystemWindowInset
                        parent.subDecor.addView(parent.statusGuard, -1, lpTopInsetView)
                    }else{
                        val statusBarBackground = parent.statusGuard
                        if(statusBarBackground != null){
                            val lpTopInsetView = statusBarBackground.getLayoutParams() as ViewGroup.MarginLayoutParams
                            if (lpTopInsetView.height != lp.topMargin || lpTopInsetView.leftMargin != leftSystemWindowInset || lpTopInsetView.rightMargin != rightSystemWindowInset) {
                                lpTopInsetView.height = lp.topMargin
                                lpTopInsetView.leftMargin = leftSystemWindowInset
                                lpTopInsetView.rightMargin = rightSystemWindowInset
                                parent.statusGuard.setLayoutParams(lpTopInsetView)
                            }
                        }
                    }
                    // The guard is shown whenever it exists, even with a margin of 0. Its
                    // background is chosen only while it is not yet visible: one bit of the
                    // window's system UI visibility flags selects the light or the normal guard
                    // color.
                    val topInsetView = parent.statusGuard
                    showStatusGuard = topInsetView != null
                    if (showStatusGuard && topInsetView.visibility != View.VISIBLE) {
                        val statusBarBackground = parent.statusGuard
                        statusBarBackground.setBackgroundColor(
                            if ((statusBarBackground.getWindowSystemUiVisibility() and 8192) != 0) context.getColor(
                                AppcompatColor.abc_decor_view_status_guard_light
                            ) else context.getColor(AppcompatColor.abc_decor_view_status_guard)
                        )
                    }
                    // Unless the action mode overlays the content, a shown guard takes the status
                    // bar area, so the top inset passed on becomes 0.
                    if (!parent.overlayActionMode && showStatusGuard) {
                        topInset = 0
                    }
                } else if (lp.topMargin != 0) {
                    lp.topMargin = 0
                    showStatusGuard = false
                    mlpChanged = true
                } else {
                    mlpChanged = false
                    showStatusGuard = false
                }
                if (mlpChanged) {
                    parent.actionModeView.setLayoutParams(lp)
                }
            } else {
                showStatusGuard = false
            }
            // The guard's visibility is set in every case where it exists, so whenever
            // showStatusGuard ends false it is set to GONE.
            val statusBarBackgroundTemp = parent.statusGuard
            if (statusBarBackgroundTemp != null) {
                statusBarBackgroundTemp.setVisibility(if (showStatusGuard) View.VISIBLE else View.GONE)
            }
            // Replaced insets keep left, right and bottom and change only the top. For example, a
            // top of 63 with the guard shown and no overlay goes on as top 0.
            return ContentInserter.onApplyWindowInsets(
                view,
                if (originalTop != topInset) insets.replaceSystemWindowInsets(
                    insets.getSystemWindowInsetLeft(),
                    topInset,
                    insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom()
                ) else insets
            )
        }
        val parent = target as CoordinatorLayout
        var result = insets
        // The new insets are stored. The status bar background is drawn only for a top inset above
        // 0, and setWillNotDraw(false) is kept whenever either that background or a view
        // background exists.
        if (!Objects.equals(parent.mLastInsets, insets)) {
            parent.mLastInsets = insets
            val drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0
            parent.mDrawStatusBarBackground = drawStatusBarBackground
            val background = parent.getBackground()
            parent.setWillNotDraw(!drawStatusBarBackground && background == null)
            val impl = insets.mImpl
            // Insets that arrive consumed are not offered to any child, but the layout is still
            // requested.
            if (!impl.isConsumed()) {
                val childCount = parent.getChildCount()
                var index = 0
                // Children are visited in index order, and only those that fit system windows and
                // have a behavior take part. Each behavior receives the insets as the previous one
                // left them, and the loop stops at the first behavior that consumes them.
                while (index < childCount) {
                    val child = parent.getChildAt(index)
                    val behavior = (child.getLayoutParams() as LayoutParams).mBehavior
                    if (child.getFitsSystemWindows() && behavior != null) {
                        result = behavior.onApplyWindowInsets(parent, child, result)
                        if (result.isConsumed()) break
                    }
                    index++
                }
            }
            parent.requestLayout()
        }
        // The CoordinatorLayout path returns the insets as the behaviors left them; insets equal
        // to the last ones come back unchanged.
        return result
    }

    // target must be a Class. isInstance is false for null, so a null obj never passes.
    public override fun test(obj: Any?): Boolean {
        return (target as Class<*>).isInstance(obj)
    }

    @Throws(IOException::class)
    public fun parseLottieAnimation(
        context: Context?,
        url: String,
        body: InputStream,
        contentType: String?,
        cacheKey: String?,
    ): LottieResult {
        // A null content type is treated as JSON.
        val effectiveContentType = contentType ?: "application/json"
        // The URL is cut at its first "?", so "anim.lottie?v=2" is checked as "anim.lottie" and
        // counts as zip. Zip is tested before gzip, so a zip content type wins even when the path
        // ends in ".tgs".
        val isZip = effectiveContentType.contains("application/zip") ||
                effectiveContentType.contains("application/x-zip") ||
                effectiveContentType.contains("application/x-zip-compressed") ||
        url.split("\\?".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()[0].endsWith(".lottie")
        // The cache is dereferenced only when cacheKey is non-null; in that case a null cache
        // throws NullPointerException.
        val cache = target as DispatchWrapper?
        val isGz = effectiveContentType.contains("application/gzip") ||
                        effectiveContentType.contains("application/x-gzip") ||
                        url.split("\\?".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()[0].endsWith(".tgs")
        val type: CacheFileType
        val result: LottieResult
        // With a cache key, the body is first written to a cache file and parsed from that file
        // under url as the key. Without one, the body is parsed directly with a null key. This
        // pattern holds in all three branches.
        if (isZip) {
            LottieLog.debug()
            type = CacheFileType.ZIP
            result = if (cacheKey != null) {
                val file = cache!!.writeToCache(url, body, type)
                LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(body), null)
            }
        } else if (isGz) {
            LottieLog.debug()
            type = CacheFileType.GZIP
            result = if (cacheKey != null) {
                val file = cache!!.writeToCache(url, body, type)
                LottieCompositionFactory.fromJsonInputStreamSync(GZIPInputStream(FileInputStream(file)), url)
            } else {
                LottieCompositionFactory.fromJsonInputStreamSync(GZIPInputStream(body), null)
            }
        } else {
            LottieLog.debug()
            type = CacheFileType.JSON
            result = if (cacheKey != null) {
                val file = cache!!.writeToCache(url, body, type)
                LottieCompositionFactory.fromJsonInputStreamSync(FileInputStream(file.absolutePath), url)
            } else {
                LottieCompositionFactory.fromJsonInputStreamSync(body, null)
            }
        }
        // Only a successful parse with a cache key promotes the cache file: every ".temp" is
        // removed from its path, so a path ending "name.temp" becomes "name". A failed rename is
        // only logged and the result is still returned.
        if (cacheKey != null && result.value != null) {
            val tempFile : File = File(cache!!.getCacheDirectory(), DispatchWrapper.cacheFileName(url, type, true))
            val fileName = tempFile.absolutePath.replace(".temp", "")
            val file = File(fileName)
            val renamed = tempFile.renameTo(file)
            LottieLog.debug()
            if (!renamed) {
                LottieLog.warning("Unable to rename cache file " + tempFile.absolutePath + " to " + file.absolutePath + ".")
            }
        }
        return result
    }

}
