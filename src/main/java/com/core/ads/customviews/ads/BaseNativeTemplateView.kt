/*
 * Base of the templates the container builds. The container calls applyStyles first and
 * setNativeAd second, and it routes pause and resume to the countdown hooks, which do nothing
 * unless a subclass overrides them.
 */
package com.core.ads.customviews.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.TemplateStyles

/** A native ad template: it binds an ad's assets and takes the place's styles. */
abstract class BaseNativeTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Runs when the template is closed (the interstitial templates' close button). */
    var callback: () -> Unit = {}

    /**
     * Setting null stores an empty lambda, so callback is never null and subclasses can invoke it
     * without a check.
     */
    var onClose: (() -> Unit)?
        get() = callback
        set(value) {
            callback = value ?: {}
        }

    abstract fun applyStyles(styles: TemplateStyles)

    abstract fun setNativeAd(nativeAd: NativeAd)

    open fun pauseCountdown() {}

    open fun resumeCountdown() {}
}
