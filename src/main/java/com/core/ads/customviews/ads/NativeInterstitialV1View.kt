/*
 * Shows a NativeAd as an interstitial-style view whose close control appears only after a
 * countdown. applyStyles copies the optional styling, stores the compact flag and the countdown
 * length, and picks light or dark countdown colours. setNativeAd resets and starts the countdown,
 * then registers and fills the asset views and hands the ad to the NativeAdView. startCountdown,
 * pauseCountdown, resumeCountdown and finishCountdown share countDownTimer, countdownMillis and
 * countdownFinished: a pause keeps the remaining time, a resume continues from it, and once the
 * countdown finishes only a new setNativeAd restarts it. setNativeAd reads the countdown length,
 * so applyStyles must run first for a styled value to take effect.
 */
package com.core.ads.customviews.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.core.ads.R
import com.core.ads.databinding.GntVersionV1Binding
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.ContextUtils
import unnamed.DimenIds
import unnamed.InterstitialVideoCallbacks
import unnamed.RoundedCornersTransform
import unnamed.TemplateStyles
import unnamed.ThemeMode
import unnamed.applyBackgroundColor
import unnamed.applyBackgroundResource
import unnamed.clearElevation
import unnamed.luminance
import unnamed.setOnClick

class NativeInterstitialV1View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseNativeTemplateView(context, attrs, defStyleAttr) {

    /**
     * Set only by applyStyles and read by setNativeAd to choose the borderless look for portrait
     * video.
     */
    private var useCompactLayout: Boolean = false
    /**
     * Null whenever no countdown is running, including while paused; resumeCountdown checks this
     * to decide whether to start a new timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read by setNativeAd; a value of 0 makes the close control appear at once with no countdown.
     */
    private var autoCloseSeconds: Long = 5
    /**
     * Remaining time, updated on every tick so a paused countdown resumes where it stopped; e.g.
     * paused at 3,200 ms, a resume runs a new 3,200 ms timer.
     */
    private var countdownMillis: Long = 5_000
    /**
     * Once true, pause, resume and start all return early; only setNativeAd clears it.
     */
    private var countdownFinished = false

    /**
     * Each style entry is applied only when it is non-null; the countdown length and the countdown
     * theme are set on every call.
     */
    override fun applyStyles(styles: TemplateStyles) {
        styles.mediaBackgroundColor?.let {
            val backgroundBarColor = Color.parseColor(it)
            bindingOf(this).mediaView.setBackgroundColor(backgroundBarColor)
        }
        styles.primaryTextColor?.let {
            bindingOf(this).primary.setTextColor(Color.parseColor(it))
        }
        styles.bodyTextColor?.let {
            bindingOf(this).body.setTextColor(Color.parseColor(it))
        }
        styles.ctaTextColor?.let {
            bindingOf(this).cta.setTextColor(it)
        }
        styles.ctaBackgroundColor?.let {
            bindingOf(this).layoutCta.applyBackgroundColor(it)
        }
        styles.backgroundRes?.let {
            bindingOf(this).background.setBackgroundResource(it)
        }
        styles.ctaBackgroundRes?.let {
            bindingOf(this).layoutCta.applyBackgroundResource(it)
        }
        styles.backgroundStrokeColor?.let {
            (bindingOf(this).background.background as GradientDrawable).apply {
                setStroke(
                    resources.getDimensionPixelSize(DimenIds._1dp), Color.parseColor(it)
                )
            }
        }
        styles.backgroundColor?.let {
            bindingOf(this).background.applyBackgroundColor(it)
        }
        // An unparsable colour string falls back to white instead of throwing.
        styles.adBackgroundColor?.let {
            bindingOf(this).nativeAdView.setBackgroundColor(
                runCatching { Color.parseColor(it) }.getOrNull() ?: Color.WHITE
            )
        }
        styles.adNotificationBackgroundRes?.let {
            bindingOf(this).adNotificationView.setBackgroundResource(it)
        }
        styles.compact?.let { compactMode ->
            useCompactLayout = compactMode
        }
        // A missing or negative value falls back to 5 seconds, while 0 is kept and means no
        // countdown: -3 gives 5, 0 gives 0, and 10 gives 10.
        autoCloseSeconds = styles.autoCloseSeconds?.takeIf { it >= 0 }?.toLong() ?: 5L
        // Countdown colours follow the brightness of the ad background
        val themeColor = styles.adBackgroundColor ?: styles.backgroundColor
        // adBackgroundColor takes precedence over backgroundColor. The light theme is used only
        // when the chosen colour parses and its luminance is at least 0.6; a missing or unparsable
        // colour gives the dark theme.
        val useLightTheme = themeColor?.let { colorString ->
            val parsedColor = runCatching { Color.parseColor(colorString) }.getOrNull()
            parsedColor != null && parsedColor.luminance >= 0.6
        } ?: false

        when (if (useLightTheme) ThemeMode.LIGHT else ThemeMode.DARK) {
            ThemeMode.LIGHT -> {
                bindingOf(this).lnCountDown.setBackgroundResource(com.core.ads.R.drawable.bg_countdown_light_v1)
                bindingOf(this).tvClose.setBackgroundResource(com.core.ads.R.drawable.bg_close_light_v1)
                bindingOf(this).tvClose.setTextColor(context.getColor(com.core.ads.R.color.countdown_close_icon_light))
                bindingOf(this).tvCountDownTitle.setTextColor(context.getColor(com.core.ads.R.color.countdown_light_title))
                bindingOf(this).tvCountDownTime.setTextColor(context.getColor(com.core.ads.R.color.countdown_light_time))
            }

            ThemeMode.DARK -> {
                bindingOf(this).lnCountDown.setBackgroundResource(com.core.ads.R.drawable.bg_countdown_v1)
                bindingOf(this).tvClose.setBackgroundResource(com.core.ads.R.drawable.bg_close_v1)
                bindingOf(this).tvClose.setTextColor(context.getColor(com.core.ads.R.color.countdown_close_icon_dark))
                bindingOf(this).tvCountDownTitle.setTextColor(context.getColor(com.core.ads.R.color.countdown_dark_title))
                bindingOf(this).tvCountDownTime.setTextColor(context.getColor(com.core.ads.R.color.countdown_dark_time))
            }
        }
        // Converts dp to px with the display metrics, e.g. 16dp at density 2.0 becomes 32px. It
        // has no effect unless the ad view's background is a GradientDrawable.
        styles.cornerRadius?.let { radiusDp ->
            val radiusPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, radiusDp.toFloat(), resources.displayMetrics
            )
            (bindingOf(this).nativeAdView.background as? GradientDrawable)?.cornerRadius =
                radiusPx
        }
        styles.ctaStrokeColor?.let {
            (bindingOf(this).layoutCta.background as? GradientDrawable)?.apply {
                setStroke(
                    resources.getDimensionPixelSize(DimenIds._1dp), Color.parseColor(it)
                )
            }
        }
        // Forces a redraw and a re-measure so the new styling shows immediately.
        invalidate()
        requestLayout()
    }

    /**
     * Dropping the timer while keeping countdownMillis is what lets resumeCountdown continue
     * later. After the countdown has finished this does nothing, so the close control stays
     * visible.
     */
    override fun pauseCountdown() {
        if (countdownFinished) return
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Starts a timer only when none exists, so repeated resume calls never stack timers.
     */
    override fun resumeCountdown() {
        if (countdownFinished) return
        if (countDownTimer == null) {
            startCountdown()
        }
    }

    /**
     * Zeroes the remaining time and sets the finished flag, so later start, pause and resume calls
     * do nothing. It then swaps the countdown for the close control, using invisible rather than
     * gone so the countdown keeps its space in the layout.
     */
    private fun finishCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
        countdownMillis = 0L
        countdownFinished = true
        bindingOf(this).lnCountDown.isInvisible = true
        bindingOf(this).tvClose.isVisible = true
    }

    /**
     * A remaining time of zero or less finishes at once instead of creating a timer. Any existing
     * timer is cancelled before the new one is made, so at most one timer ticks, once per second.
     */
    private fun startCountdown() {
        if (countdownFinished) return
        if (countdownMillis <= 0L) {
            finishCountdown()
            return
        }
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(countdownMillis, 1_000) {
            // Each tick keeps countdownMillis current for pausing and refreshes the label.
            override fun onTick(millisUntilFinished: Long) {
                countdownMillis = millisUntilFinished
                showRemainingTime(millisUntilFinished)
            }

            override fun onFinish() {
                finishCountdown()
            }
        }.start()
    }

    private fun showRemainingTime(millisUntilFinished: Long) {
        // Rounds up to whole seconds, so the label reads 1 rather than 0 during the final second:
        // 4,001 ms gives 5, 4,000 ms gives 4, and 1 ms gives 1.
        val secondsLeft = ((millisUntilFinished + 999) / 1_000).coerceAtLeast(0)
        bindingOf(this).tvCountDownTime.text =
            context.getString(R.string.ads_countdown_time_format, secondsLeft.toInt())
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        val currentNativeAd = nativeAd
        // Tapping invokes callback. The control can only be tapped once finishCountdown has made
        // it visible.
        bindingOf(this).tvClose.setOnClick {
            callback()
        }
        // Cancelling the old timer and clearing the flag resets any countdown left from a previous
        // ad, so each ad gets the full time.
        countDownTimer?.cancel()
        countDownTimer = null
        countdownFinished = false
        val seconds = autoCloseSeconds

        // With 0 seconds the close control shows at once. Otherwise, e.g. with 5 seconds, the
        // close control is hidden, the label shows 5, and a 5,000 ms timer follows.
        if (seconds == 0L) {
            finishCountdown()
        } else {
            countdownMillis = seconds * 1_000
            bindingOf(this).tvClose.isGone = true
            bindingOf(this).lnCountDown.isVisible = true
            showRemainingTime(countdownMillis)
        }
        // Called on both paths; after finishCountdown it returns immediately because
        // countdownFinished is already set.
        startCountdown()

        // The asset views are registered before the NativeAdView's setNativeAd call, so the SDK
        // attributes clicks on them to the ad.
        bindingOf(this).nativeAdView.callToActionView = bindingOf(this).cta
        bindingOf(this).nativeAdView.headlineView = bindingOf(this).primary
        bindingOf(this).nativeAdView.mediaView = bindingOf(this).mediaView
        bindingOf(this).mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER)

        bindingOf(this).primary.text = currentNativeAd.headline
        bindingOf(this).cta.text = currentNativeAd.callToAction

        // The icon is hidden first, so an ad without an icon does not leave the icon view showing.
        bindingOf(this).icon.visibility = GONE
        val icon = currentNativeAd.icon

        if (icon != null) {
            bindingOf(this).icon.visibility = VISIBLE
            // Glide runs only when ContextUtils.isValid passes; the icon is resized to 44dp,
            // rounded by 8dp, and not cached.
            if (ContextUtils.isValid(context)) {
                Glide.with(this).load(icon.drawable)
                    .override(resources.getDimensionPixelSize(DimenIds._44dp))
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(
                        RequestOptions.bitmapTransform(
                            RoundedCornersTransform(
                                context.resources.getDimensionPixelSize(DimenIds._8dp)
                            )
                        )
                    ).into(bindingOf(this).icon)
            }
        }

        // With no body text, both the text and the body registration are cleared.
        currentNativeAd.body?.let {
            bindingOf(this).body.text = it
            bindingOf(this).nativeAdView.bodyView = bindingOf(this).body
        } ?: run {
            bindingOf(this).body.text = null
            bindingOf(this).nativeAdView.bodyView = null
        }

        bindingOf(this).nativeAdView.setNativeAd(currentNativeAd)

        // The portrait check treats a missing aspect ratio as 1. For example, a compact layout
        // with ratio 0.75 drops the card's elevation and background and shadows the text, while
        // ratio 1.78 keeps the card as styled.
        currentNativeAd.mediaContent?.videoController?.let { vc ->
            if (vc.hasVideoContent()) {
                vc.videoLifecycleCallbacks = InterstitialVideoCallbacks()
            }
            if (useCompactLayout && (currentNativeAd.mediaContent?.aspectRatio ?: 1f) < 1f) {
                bindingOf(this).background.clearElevation()
                bindingOf(this).background.background = null
                bindingOf(this).adNotificationView.setBackgroundResource(R.drawable.gnt_rounded_bottom_corner_shape)
                bindingOf(this).primary.setTextColor(context.getColor(R.color.neutral_dark_primary))
                bindingOf(this).primary.setShadowLayer(10f, 2f, 2f, Color.BLACK)

                bindingOf(this).body.setTextColor(context.getColor(R.color.neutral_dark_primary))
                bindingOf(this).body.setShadowLayer(10f, 2f, 2f, Color.BLACK)
            }
        }
    }

    /**
     * bindingOf lets the companion helper reach the private binding of an instance.
     */
    companion object {
        private fun bindingOf(root: NativeInterstitialV1View): GntVersionV1Binding {
            return root.binding
        }
    }

    /**
     * Inflated on first access, which also attaches the layout to this view; the first bindingOf
     * call from applyStyles or setNativeAd triggers it.
     */
    private val bindingLazy = lazy {
        GntVersionV1Binding.inflate(LayoutInflater.from(context), this)
    }
    private val binding: GntVersionV1Binding
        get() = bindingLazy.value
}
