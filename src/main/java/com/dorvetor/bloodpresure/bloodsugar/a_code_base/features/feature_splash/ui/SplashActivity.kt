/*
 * Runs the splash screen: it shows a progress bar and short status notes while the base class
 * reports SplashState changes and countdown ticks, then picks the next screen. setupSplash starts
 * the user-data load and a pre-countdown job that moves the bar toward 40% of the countdown.
 * onCountdownStarted cancels that job, and onCountdownTick fills the remaining 60% from the
 * elapsed time. Status and tick callbacks share one set of shown message ids, so no note appears
 * twice. navigateNext chooses a target from the shortcut extra, the stored first-open and
 * first-update flags, purchase state and remote config, and starts it in a fresh task.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v1.OnBoardingActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2.OnBoardingActivity2
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityLoadingBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.splash.tutorial.WelcomeActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.uninstall.UninstallActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AnalyticsLogger
import unnamed.AppUtils
import unnamed.AppPreferences
import unnamed.ContextUtils
import unnamed.LanguageIntents
import unnamed.R
import unnamed.ShortcutConstants
import unnamed.SplashProgressLambda
import unnamed.SplashState
import unnamed.SplashStepCallback
import unnamed.UserDataViewModel

@AndroidEntryPoint
class SplashActivity : BaseSplashActivity<ActivityLoadingBinding>() {

    /**
     * Asks for the anchored welcome ad place only when the welcome screen can be the target, using
     * the same check as nextScreenIntent.
     */
    override fun getAdPlaces() = super.getAdPlaces().toMutableList().also {
        if (shouldShowWelcome()) it.add(AppAdPlaceName.ANCHORED_WELCOME_BOTTOM)
    }

    /**
     * Swaps the loading animation for the splash layout with every record card hidden, then starts
     * the background work.
     */
    override fun setupSplash() {
        binding.group.visibility = View.VISIBLE
        binding.loadingAnimation.cancelAnimation()
        binding.loadingAnimation.visibility = View.GONE
        hideLoadingViews()

        // The loaded user data fills the last-record card.
        splashViewModel.status.observe(this) { userData ->
            SplashStepCallback(this, 1)(userData)
        }

        // Logs the open event only while the first-open flag is still unset, with the device's
        // lowercase country code, or "unknown" when the locale has none.
        if (!AppPreferences.get(this).getBoolean(
                "com.dorvetor.bloodpresure.bloodsugar_first_open",
                false,
            )
        ) {
            val country = Locale.getDefault().country.lowercase(Locale.US)
            val params = Bundle().apply {
                putString("country", country.ifBlank { "unknown" })
            }
            AppUtils.launchIoWork {
                AnalyticsLogger.logEvent("open_splash_screen", extra = params)
            }
        }

        // The load blocks on the stored data, so it runs off the main thread.
        lifecycleScope.launch(Dispatchers.IO) { UserDataViewModel.loadUserData(splashViewModel) }

        // Moves the bar towards the start point until the real countdown takes over.
        if (countdownJob == null || !countdownJob!!.isActive) {
            // With the default 15000 ms this is 6000; the bar reaches the start point after 75
            // steps of 16 ms, about 1.2 s.
            val launchDelayMillis = (countdownMillis * PROGRESS_START_RATIO).toInt()
            countdownJob = lifecycleScope.launch(block = SplashProgressLambda(this, launchDelayMillis))
        }

        splashViewModel.profile.observe(this) {
            // Only keeps the profile observed while the splash is shown.
        }
    }

    val splashViewModel: UserDataViewModel by viewModels()
    /**
     * Pre-countdown progress job; a new one is launched only when none is active, and
     * onCountdownStarted cancels it.
     */
    private var countdownJob: Job? = null
    /**
     * Last reported state; tick notes are shown only while it is CountdownRunning or AdLoaded.
     */
    private var currentStatus: SplashState = SplashState.FetchingRemoteConfig
    /**
     * Used as a set of string ids already shown, shared by status and tick notes.
     */
    private val shownMessages = HashMap<Int, Int>()

    /**
     * Stays false until onCountdownStarted; until then, ticks hold the bar at lastProgress.
     */
    var progressStarted = false
    var lastProgress = 0
    /**
     * Countdown length in ms, overwritten by each countdown callback; the 15000 default only
     * scales the pre-countdown job.
     */
    var countdownMillis = 15000

    override fun inflateBinding(inflater: LayoutInflater): ActivityLoadingBinding {
        return ActivityLoadingBinding.inflate(inflater)
    }

    /**
     * Cancels the pre-countdown job so two sources cannot move the bar, then jumps to the 40%
     * start point, e.g. 6000 of 15000.
     */
    override fun onCountdownStarted(durationMs: Int) {
        progressStarted = true
        countdownMillis = durationMs
        countdownJob?.cancel()
        countdownJob = null
        updateProgress((durationMs * PROGRESS_START_RATIO).toInt(), countdownMillis)
    }

    override fun onCountdownTick(elapsedMs: Int, durationMs: Int) {
        countdownMillis = durationMs
        val progress = if (progressStarted) {
            val launchDelayMillis = (durationMs * PROGRESS_START_RATIO).toInt()
            // Maps elapsed time onto the remaining 60%: with 15000 ms and 7500 ms elapsed, this
            // gives 6000 + 0.5 × 9000 = 10500.
            launchDelayMillis + (elapsedMs / durationMs.toFloat() *
                    (durationMs - launchDelayMillis)).toInt()
        } else {
            lastProgress
        }
        updateProgress(progress, durationMs)

        if (!progressStarted) return
        if (currentStatus != SplashState.CountdownRunning &&
            currentStatus != SplashState.AdLoaded
        ) {
            return
        }

        // Progress starts at ratio 0.4, so the early note comes first; with 15000 ms, the mid note
        // follows at 1250 ms elapsed (6750) and the late one at 10000 ms (12000).
        val ratio = if (durationMs > 0) progress.toFloat() / durationMs else 0f
        val messageRes = when {
            ratio < 0.45f -> R.string.splash_countdown_early
            ratio < 0.80f -> R.string.splash_countdown_mid
            else -> R.string.splash_countdown_late
        }
        // Each stage's note is shown once; later ticks in the same stage return here.
        if (shownMessages.containsKey(messageRes)) return
        shownMessages[messageRes] = messageRes
        binding.note.visibility = View.VISIBLE
        binding.note.text = getString(messageRes)
    }

    override fun onStatusChanged(status: SplashState) {
        // The state is stored before the duplicate check, so tick notes follow it even when its
        // own note was already shown.
        currentStatus = status
        // Messages follow the declaration order of SplashState.
        val messageRes = when (status.ordinal) {
            0 -> R.string.splash_fetching_remote_config
            1 -> R.string.splash_waiting_for_internet
            2 -> R.string.splash_waiting_for_consent
            3 -> R.string.splash_countdown_running
            4 -> R.string.splash_ad_loaded
            5 -> R.string.splash_ads_unavailable
            6 -> R.string.splash_showing_ad
            7 -> R.string.splash_ready_to_enter_app
            else -> throw NoWhenBranchMatchedException()
        }
        if (shownMessages.containsKey(messageRes)) return
        shownMessages[messageRes] = messageRes
        binding.note.visibility = View.VISIBLE
        binding.note.text = getString(messageRes)
    }

    override fun hideProgress() {
        binding.loadingAnimation.cancelAnimation()
        binding.loadingAnimation.visibility = View.GONE
    }

    /**
     * Checks in order: the uninstall shortcut, any other non-blank shortcut (both pass the target
     * on), a returning user with the first-open flag and a saved language, and otherwise the
     * first-launch flow.
     */
    override fun navigateNext() {
        val intent: Intent
        if (shortcutTarget() == ShortcutConstants.uninstallTarget) {
            intent = Intent(this, UninstallActivity::class.java)
            val bundle = Bundle()
            bundle.putString("KEY_SHORTCUT_TARGET_SCREEN", shortcutTarget())
            intent.putExtras(bundle)
        } else if (!shortcutTarget().isNullOrBlank()) {
            intent = Intent(this, MainActivity::class.java)
            val bundle = Bundle()
            bundle.putString("KEY_SHORTCUT_TARGET_SCREEN", shortcutTarget())
            intent.putExtras(bundle)
        } else if (AppPreferences.get(this).getBoolean(
                "com.dorvetor.bloodpresure.bloodsugar_first_open",
                false,
            ) && ContextUtils.currentLanguageCode(this).isNotBlank()
        ) {
            // Unpurchased returning users see the intro again when that option is on.
            intent = if (isReturningIntroEnabled && !billingState().isPurchased()) {
                firstLaunchIntent()
            } else {
                nextScreenIntent()
            }
        } else {
            intent = firstLaunchIntent()
        }
        // Starts the target as the root of a new task, so Back cannot return to the splash.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Prefers the language screen, then onboarding, and falls back to nextScreenIntent when both
     * are off; introShownAt is set only for the first two.
     */
    private fun firstLaunchIntent(): Intent {
        if (isIntroEnabled) {
            introShownAt = System.currentTimeMillis()
            return LanguageIntents.newLanguageIntent(this, 10)
        }
        if (!isIntroEnabled && isOnboardingEnabled) {
            introShownAt = System.currentTimeMillis()
            val onBoardingConfig = splashConfig().onBoardingConfig
            // Config version 1 picks the first onboarding screen; any other value picks the
            // second.
            val activityClass = if (onBoardingConfig.version == 1) {
                OnBoardingActivity::class.java
            } else {
                OnBoardingActivity2::class.java
            }
            return Intent(this, activityClass)
        }
        return nextScreenIntent()
    }

    /**
     * Goes to welcome or home only when the first-update flag is set and onboarding is not
     * pending; otherwise it sets onboardingFlag and opens onboarding.
     */
    private fun nextScreenIntent(): Intent {
        if (AppPreferences.get(this).getBoolean(
                "com.dorvetor.bloodpresure.bloodsugar_first_update",
                false,
            )
        ) {
            if (!appSettings().onboardingPending) {
                if (shouldShowWelcome()) {
                    return Intent(this, WelcomeActivity::class.java)
                }
                return Intent(this, MainActivity::class.java)
            }
        }
        onboardingFlag = true
        val onBoardingConfig = splashConfig().onBoardingConfig
        val activityClass = if (onBoardingConfig.version == 1) {
            OnBoardingActivity::class.java
        } else {
            OnBoardingActivity2::class.java
        }
        return Intent(this, activityClass)
    }

    /**
     * True only with no shortcut target, the first-update flag set, no purchase and welcome
     * enabled in config.
     */
    private fun shouldShowWelcome(): Boolean {
        if (shortcutTarget().isNullOrBlank()) {
            if (AppPreferences.get(this).getBoolean(
                    "com.dorvetor.bloodpresure.bloodsugar_first_update",
                    false,
                )
            ) {
                if (!billingState().isPurchased() && splashConfig().welcomeEnabled) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Sets max before progress so the value is checked against the new range; the clamp keeps a
     * tick past the end at a full bar.
     */
    fun updateProgress(progress: Int, max: Int) {
        binding.progress.max = max
        binding.progress.progress = progress.coerceAtMost(max)
    }

    /**
     * Hides the last-record card and the four item cards.
     */
    fun hideLoadingViews() {
        binding.lastRecordLayout.visibility = View.GONE
        binding.homeItem.root.visibility = View.GONE
        binding.sugarItem.root.visibility = View.GONE
        binding.heartRateItem.root.visibility = View.GONE
        binding.bmiItem.root.visibility = View.GONE
    }

    /**
     * Shows the last-record card with the given string as its title.
     */
    fun showLoadingMessage(messageRes: Int) {
        binding.lastRecordLayout.visibility = View.VISIBLE
        binding.lastRecordTitle.text = getString(messageRes)
    }

    companion object {
        /**
         * Share of the bar filled before the countdown starts; the countdown fills the other 60%.
         */
        private const val PROGRESS_START_RATIO = 0.4f
    }

}
