/*
 * Runs a form screen with age and name fields, two gender buttons and a main button. Listener and
 * watcher objects receive this activity plus a numeric code per view, and the view model's
 * userState LiveData feeds back into the gender selection and the red or gray button. initData
 * loads the saved state off the main thread and records in MainApplication whether the screen was
 * opened from settings. It then posts FirstUserRunnable on the root view. Banner loading and exit
 * navigation fill BaseActivity hooks.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.splash.firstUser

import androidx.activity.viewModels
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.base.BaseActivity
import com.dorvetor.bloodpresure.bloodsugar.base.MaxLengthFilter
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFirstUserBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

@AndroidEntryPoint
class FirstUserActivity : BaseActivity<ActivityFirstUserBinding>() {
    companion object {
        /**
         * Gender value meaning no choice; a user with this value has both gender buttons cleared.
         */
        private const val DEFAULT_STATE = 0
    }

    private val viewModel: FirstUserViewModel by viewModels()

    private var isOpenFromSetting = false

    override fun setupListeners() {
        updateButtonBackground()
        // Codes 0, 1 and 2 tell the shared click listener class which view it is attached to; the
        // watchers below use 0 for age and 1 for name.
        binding?.firstBtn?.setOnClickListener(FirstUserClickListener(this, 0))
        binding?.ageEdit?.filters = arrayOf(MaxLengthFilter(100))
        binding?.genderMale?.setOnClickListener(FirstUserClickListener(this, 1))
        binding?.genderFemale?.setOnClickListener(FirstUserClickListener(this, 2))
        binding?.ageEdit?.addTextChangedListener(FirstUserTextWatcher(this, 0))
        binding?.viewNameEdit?.addTextChangedListener(FirstUserTextWatcher(this, 1))
    }

    override fun observeViewModel() {
        // Every emitted state reselects gender and recomputes the button color.
        getViewModel().userState.observe(this) {
            updateGender(it)
            updateButtonBackground()
        }
    }

    override fun initData() {
        // A missing intent, bundle or key all fall back to false.
        isOpenFromSetting = intent?.getBundleExtra("key_bundle")
            ?.getBoolean("key_open_from_setting", false) ?: false
        // Load the saved user in the background and publish it on the main thread
        val firstUserViewModel = getViewModel()
        val repository = firstUserViewModel.repository
        // The subscription is handed to the view model's addDisposable; the error callback is
        // empty, so a failed load leaves userState unchanged.
        firstUserViewModel.addDisposable(
            Observable.fromCallable { repository.loadUserState() }
                .subscribeOn(firstUserViewModel.scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ firstUserViewModel.userState.value = it }, { })
        )
        MainApplication.instance?.openFromSetting = isOpenFromSetting
        // post queues FirstUserRunnable on the root view's message queue instead of running it
        // inline.
        binding?.root?.post(FirstUserRunnable(this))
    }

    override fun shouldShowStatusBar(): Boolean = true
    override fun shouldShowBackButton(): Boolean = false

    override fun loadBannerAd(showAd: Boolean) {
        binding?.contentLayout?.run {
            TransitionHelper.beginDelayedTransition(this, null)
        }
        binding?.run {
            newFrameAds?.run {
                ViewUtils.visible(binding?.newFrameAds)
                ViewUtils.visible(binding?.shimmerViewBanner?.root)
                // The shimmer placeholder is shown and started before the banner request is made.
                binding?.shimmerViewBanner?.root?.startShimmer()
                AdLoader.loadBanner(
                    activity = this@FirstUserActivity,
                    adUnitId = this@FirstUserActivity.getString(R.string.banner_common_id),
                    adContainer = this,
                    showAd = showAd,
                    adCloseCallback = AdCloseCallback(this@FirstUserActivity),
                    adImpressionCallback = null
                )
            }
        }
    }

    override fun onExit() {
        BaseActivity.clearTask(this@FirstUserActivity)
        navigateToMain(false)
    }

    private fun updateGender(state: FirstUserState) {
        // A null user gives a null gender, which is not 0, so it takes the else branch and both
        // buttons end up unselected.
        if (state.user?.gender == DEFAULT_STATE) {
            binding?.genderFemale?.isSelected = false
            binding?.genderMale?.isSelected = false
        } else {
            // Gender 1 selects the female button and 2 the male one; any other value selects
            // neither.
            binding?.genderFemale?.isSelected = state.user?.gender == 1
            binding?.genderMale?.isSelected = state.user?.gender == 2
        }
    }

    fun updateButtonBackground() {
        // Red only when both fields hold at least one character, e.g. age "4" and name "A"; a null
        // binding or text counts as length 0, giving gray.
        if (this.binding?.ageEdit?.text?.length ?: 0 > 0 && (binding?.viewNameEdit?.text?.length
                ?: 0) > 0
        ) {
            binding?.firstBtn?.setBackgroundResource(R.drawable.btn_app_red)
        } else {
            binding?.firstBtn?.setBackgroundResource(R.drawable.background_btn_gray)
        }
    }

    fun getViewModel(): FirstUserViewModel {
        return viewModel
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super, so the flag is true even when this screen's launch stored false.
        MainApplication.instance?.openFromSetting = true
    }

    override fun inflateBinding(): ActivityFirstUserBinding {
        return ActivityFirstUserBinding.inflate(layoutInflater)
    }
}
