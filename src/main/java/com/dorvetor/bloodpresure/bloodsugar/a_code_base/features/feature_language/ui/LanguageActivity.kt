/*
 * Lets the user pick an app language from a fixed list and sets it as the per-app locale.
 * Afterwards it either returns to its caller, when launched with KEY_IS_FROM_SETTING, or restarts
 * into one of two onboarding activities chosen by the remote config version. setupViews builds the
 * list, moves the preferred language to index 4, and observes the view model so a tap moves the
 * single selected flag. applySelectedLanguage sets appPreferences.isLanguageApplied before
 * changing the locale, which may recreate the activity. Both applySelectedLanguage and onCreate
 * call navigateAfterApply, which acts only while that flag is set and then clears it. Ad place
 * lists depend on the same flag and on the launch extras.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_language.ui

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.LocaleListCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncDifferConfig
import com.core.ads.BaseAdmobApplication
import com.core.ads.customviews.ads.BannerNativeContainerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.config.domain.data.CoreAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v1.OnBoardingActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2.OnBoardingActivity2
import com.dorvetor.bloodpresure.bloodsugar.databinding.CoreActivityLanguageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdPlaceName
import unnamed.AdResource
import unnamed.AppExecutors
import unnamed.AppUtils
import unnamed.ContextUtils
import unnamed.DiffCallback
import unnamed.LanguageConstantsA
import unnamed.LanguageConstantsB
import unnamed.LanguageActionListener
import unnamed.LanguageItem
import unnamed.LanguageListAdapter
import unnamed.LanguageViewModel
import unnamed.LocaleDelegate
import unnamed.LogEventLambda
import androidx.recyclerview.widget.DefaultItemAnimator
import unnamed.hide
import unnamed.setOnClick

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<CoreActivityLanguageBinding>() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Its action LiveData carries the tapped language item that the observer in setupViews turns
     * into the selection.
     */
    val viewModel by viewModels<LanguageViewModel>()

    lateinit var supportedLanguageAdapter: LanguageListAdapter
    /**
     * Snapshot taken in loadPreferences; later writes to appPreferences in navigateAfterApply do
     * not update it, so the ad place getters see the value from when preferences were loaded.
     */
    private var isLanguageApplied = false

    @Inject
    lateinit var appExecutors: AppExecutors

    override fun isEdgeToEdgeEnabled(): Boolean {
        return true
    }

    override fun shouldHideSystemBars(): Boolean {
        return true
    }

    override fun shouldLoadAds(): Boolean = false

    override fun onAdResourceReady(adResource: AdResource) {
        BannerNativeContainerLayout.showAd(binding.layoutBannerNative, adResource, CoreAdPlaceName.ANCHORED_CHANGE_LANGUAGE_BOTTOM)
    }

    /**
     * No native ad is requested while an apply is pending, because the screen is about to navigate
     * away.
     */
    override fun getNativePlaceNames(): List<AdPlaceName> {
        return if (isLanguageApplied) {
            listOf()
        } else {
            listOf(CoreAdPlaceName.ANCHORED_CHANGE_LANGUAGE_BOTTOM)
        }
    }

    private val isFirstOpen by lazy { intent.getBooleanExtra("KEY_IS_OPEN_FROM_SPLASH", false) }

    override fun getBannerPlaceNames(): List<AdPlaceName> {
        // Banners are requested only on the first-run path (from splash or with FIRST_LAUNCH), not
        // in KEY_IS_FROM_SETTING mode and not while an apply is pending. For example, version 1
        // with onboardingPagesV1 containing 2 gives [ANCHORED_ONBOARDING_BOTTOM,
        // ANCHORED_FULL_ONBOARDING]. Any version other than 1 uses the v2 names.
        return if (!isLanguageApplied && !isFromOnboarding && (isFirstOpen || hasFirstLaunch)) {
            val onBoardingConfig = remoteConfigRepository.getRemoteConfigUseCase.onBoardingConfig
            val appConfig = remoteConfigRepository.getAppConfig()
            if (onBoardingConfig.version == 1) {
                ArrayList<CoreAdPlaceName>().apply {
                    add(CoreAdPlaceName.ANCHORED_ONBOARDING_BOTTOM)
                    if (appConfig.onboardingPagesV1.contains(2)) {
                        add(CoreAdPlaceName.ANCHORED_FULL_ONBOARDING)
                    }
                }
            } else {
                ArrayList<CoreAdPlaceName>().apply {
                    add(CoreAdPlaceName.ANCHORED_ONBOARDING_BOTTOM_v2)
                    if (appConfig.onboardingPagesV2.contains(2)) {
                        add(CoreAdPlaceName.ANCHORED_FULL_ONBOARDING_v2)
                    }
                }
            }
        } else {
            listOf()
        }
    }

    override fun loadPreferences() {
        isLanguageApplied = appPreferences.isLanguageApplied
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): CoreActivityLanguageBinding {
        return CoreActivityLanguageBinding.inflate(layoutInflater)
    }

    private fun navigateAfterApply() {
        // On a normal open the flag is false, so the language list stays on screen.
        if (!appPreferences.isLanguageApplied) return
        // Hides the list and disables back so no further input arrives while leaving.
        binding.rvLanguage.hide()
        binding.imgBack.isEnabled = false

        // Cleared first so that a later onCreate, or another call, does not navigate a second
        // time.
        appPreferences.isLanguageApplied = false
        adsManager.setAdsEnabled(true)

        // In KEY_IS_FROM_SETTING mode it only reports RESULT_OK to the caller, with no onboarding
        // and no first-apply event.
        if (isFromOnboarding) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }

        AppUtils.runInBackground(LogEventLambda("apply_language_first"))

        val onBoardingConfig = remoteConfigRepository.getRemoteConfigUseCase.onBoardingConfig
        // Version 1 opens OnBoardingActivity; any other version opens OnBoardingActivity2.
        val targetClass = if (onBoardingConfig.version == 1) {
            OnBoardingActivity::class.java
        } else {
            OnBoardingActivity2::class.java
        }

        val intent = Intent(this, targetClass).apply {
            // Clearing the task means back from onboarding cannot return to this screen.
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val bundle = Bundle()
            // Passes the shortcut target from this screen's own intent on to onboarding.
            bundle.putString("KEY_SHORTCUT_TARGET_SCREEN", shortcutTargetScreen)
            putExtras(bundle)
        }
        startActivity(intent)
        finish()
    }

    /**
     * True when launched with the KEY_IS_FROM_SETTING extra. This mode shows back, keeps ads on,
     * preselects the current locale and applies as soon as an item is tapped.
     */
    val isFromOnboarding: Boolean by lazy { intent.getBooleanExtra("KEY_IS_FROM_SETTING", false) }
    private val shortcutTargetScreen: String? by lazy { intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN") }

    fun applySelectedLanguage() {
        // Takes the first selected item and returns silently when nothing is selected yet.
        val selectedLanguageCode = supportedLanguageAdapter.currentList.firstOrNull { it.isSelected } ?: return

        // A blank current language code means none has been saved yet, so this is true only for a
        // first open from splash before any choice.
        BaseAdmobApplication.debugEnabled = isFirstOpen && ContextUtils.currentLanguageCode(this).isBlank()
        if (ContextUtils.currentLanguageCode(this).isBlank()) {
            analyticsManager.logEvent("save_language_first")
        }
        if ((isFirstOpen || hasFirstLaunch) && BaseAdmobApplication.debugEnabled) {
            // Compared with appPreferences.lang, the same code used to move an item to index 4 in
            // setupViews.
            if (selectedLanguageCode.code != appPreferences.lang) {
                analyticsManager.logEvent("set_language_not_default")
            }
        }

        // Set before the locale changes, so that if the change recreates the activity, the new
        // instance's onCreate can finish the navigation.
        appPreferences.isLanguageApplied = true
        // When the code already matches, no locale call is made and navigation follows at once.
        if (selectedLanguageCode.code != ContextUtils.currentLanguageCode(this)) {
            // Android 13 and later set per-app locales through LocaleManager; older versions go
            // through LocaleDelegate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSystemService(LocaleManager::class.java)!!.applicationLocales =
                    LocaleList.forLanguageTags(selectedLanguageCode.code)
            } else {
                LocaleDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(selectedLanguageCode.code))
            }
        }
        // Runs in both cases. Whichever of this call or a recreated instance's onCreate runs first
        // does the navigation, because the first one clears the flag.
        navigateAfterApply()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes a pending apply on a new instance, such as one recreated by the locale change.
        navigateAfterApply()
    }

    override fun setupViews() {
        super.setupViews()

        binding.imgBack.isVisible = isFromOnboarding
        binding.imgBack.setOnClick {
            finish()
        }

        // Apply starts disabled in both modes.
        binding.languageApply.isEnabled = false
        if (isFromOnboarding) {
            adsManager.setAdsEnabled(true)
            // In this mode the plain button is shown and the animated one hidden; tapping an item
            // triggers apply through the observer below.
            binding.languageApply.visibility = View.VISIBLE
            binding.languageApplyAnim.hide()
        } else {
            adsManager.setAdsEnabled(false)
            binding.languageApply.hide()
            binding.languageApplyAnim.hide()
            // Otherwise no apply button is visible for 1000 ms, after which the animated one
            // appears.
            binding.root.postDelayed({
                binding.languageApply.isEnabled = true
                binding.languageApplyAnim.visibility = View.VISIBLE
                binding.languageApply.hide()
            }, 1000)
        }

        // List diffing runs on the disk executor instead of the main thread.
        supportedLanguageAdapter = LanguageListAdapter(AsyncDifferConfig.Builder(DiffCallback(1))
            .setBackgroundThreadExecutor(appExecutors.diskExecutor)
            .build()
        ).apply {
            selectedCode = ""
            animating = true
            setHasStableIds(true)
            selectionListener = LanguageActionListener(this@LanguageActivity, 0)
        }
        binding.languageApply.setOnClick {
            applySelectedLanguage()
        }
        binding.languageApplyAnim.setOnClick { applySelectedLanguage() }
        binding.rvLanguage.setHasFixedSize(false)
        binding.rvLanguage.adapter = supportedLanguageAdapter
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvLanguage.itemAnimator = DefaultItemAnimator()

        // The locale code in effect, used only to preselect in KEY_IS_FROM_SETTING mode; ordering
        // uses appPreferences.lang instead.
        val currentLanguageCode = ContextUtils.currentLanguageCode(this)
        val originalLanguages: ArrayList<LanguageItem> = arrayListOf(
            LanguageConstantsA.n,
            LanguageConstantsB.o,
            LanguageConstantsB.i,
            LanguageConstantsA.r,
            LanguageConstantsA.s,
            LanguageConstantsA.v,
            LanguageConstantsA.z,
            LanguageConstantsA.y,
            LanguageConstantsB.y,
            LanguageConstantsB.u,
            LanguageConstantsB.c,
            LanguageConstantsB.t,
            LanguageConstantsA.d,
            LanguageConstantsA.q,
            LanguageConstantsA.A,
            LanguageConstantsA.g,
            LanguageConstantsA.o,
            LanguageConstantsA.x,
            LanguageConstantsA.E,
            LanguageConstantsA.F,
            LanguageConstantsA.p,
            LanguageConstantsA.C,
            LanguageConstantsA.D,
            LanguageConstantsA.m,
            LanguageConstantsB.h,
            LanguageConstantsA.t,
            LanguageConstantsA.e,
            LanguageConstantsB.l,
            LanguageConstantsA.k,
            LanguageConstantsA.l,
            LanguageConstantsA.u,
            LanguageConstantsA.B,
            LanguageConstantsB.d,
            LanguageConstantsB.e,
            LanguageConstantsA.f,
            LanguageConstantsA.w,
            LanguageConstantsA.j,
            LanguageConstantsB.f,
            LanguageConstantsB.j,
            LanguageConstantsB.k,
            LanguageConstantsB.q,
            LanguageConstantsB.p,
            LanguageConstantsB.m,
            LanguageConstantsB.n,
            LanguageConstantsB.x,
            LanguageConstantsB.v,
            LanguageConstantsB.r,
            LanguageConstantsB.s,
            LanguageConstantsA.h,
            LanguageConstantsA.i,
            LanguageConstantsA.c,
            LanguageConstantsB.g,
            LanguageConstantsB.w,
            LanguageConstantsB.z,
        )
        // Clears selection flags left on these items so that nothing starts selected by default.
        originalLanguages.forEach {
            it.isSelected = false
        }

        val currentUILanguageCode = appPreferences.lang
        val originalSelectedItem = originalLanguages.find { it.code == currentUILanguageCode }
        supportedLanguageAdapter.selectedCode = currentUILanguageCode

        // Example: if appPreferences.lang matches the tenth item, that item is removed and
        // reinserted at index 4, becoming the fifth. With no match the order is unchanged. The
        // list is far longer than four, so index 4 is always valid.
        val languages = ArrayList<LanguageItem>(originalLanguages)
        originalSelectedItem?.let {
            languages.removeAll { it.code == currentUILanguageCode }
            languages.add(4, it)
        }

        // Turns animation off and marks the item for the current locale.
        if (isFromOnboarding) {
            supportedLanguageAdapter.animating = false
            languages.forEach {
                it.isSelected = it.code == currentLanguageCode
            }
        }

        supportedLanguageAdapter.differ.submitList(languages.toMutableList<Any>())

        // Keeps at most one item selected: clears the first selected item, then marks the one
        // whose code matches the tapped item. Flags are changed in place on the items already in
        // the list, with no new list submitted.
        viewModel.action.observe(this) {
            it?.let { item ->
                supportedLanguageAdapter.currentList.find {
                    it.isSelected
                }?.let {
                    it.isSelected = false
                }
                supportedLanguageAdapter.currentList.find {
                    it.code == item.code
                }?.let {
                    it.isSelected = true
                }
                // In KEY_IS_FROM_SETTING mode a tap applies on its own after 200 ms, with no
                // button press.
                if (isFromOnboarding) {
                    binding.rvLanguage.postDelayed({
                        applySelectedLanguage()
                    }, 200)
                }
            }
        }

        // Logs the first-open event once per install. The flag in private_shared_themes is written
        // with commit, which saves it synchronously.
        if (MainApplication.instance.getSharedPreferences("private_shared_themes", Context.MODE_PRIVATE).getBoolean("First Open: LanguageActivity", true)) {
            analyticsManager.logEvent("First Open: LanguageActivity")
            val sharedPreferences: SharedPreferences? = MainApplication.instance.getSharedPreferences("private_shared_themes", Context.MODE_PRIVATE)
            if (sharedPreferences != null) {
                val editor = sharedPreferences.edit()
                editor.putBoolean("First Open: LanguageActivity", false)
                editor.commit()
            }
        }
    }

    /**
     * Read from the FIRST_LAUNCH extra; together with isFirstOpen it decides whether the first-run
     * banners and the not-default event apply.
     */
    private val hasFirstLaunch: Boolean by lazy {
        intent.getBooleanExtra("FIRST_LAUNCH", false)
    }

    override fun isEdgeToEdgeRequested(): Boolean {
        return true
    }
}
