/*
 * Hosts the app's main screen: a bottom bar whose tabs drive a pager the user cannot swipe, plus
 * the ad places, dialogs and event subscriptions around it. The setupViews, setupData and
 * setupListeners overrides pick the start tab from a notification extra, bind view-model data and
 * post delayed work on the root view. A back press does not leave at once; it starts the exit flow
 * and logs which tracker page was left. Only onExitConfirmed, after freeing the exit ad, runs the
 * inherited back handling. EventBus registration spans onPostCreate to onDestroy, and sticky rate
 * and update events are handled on the main thread.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main

import android.os.Bundle
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMainBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentHomeBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventRate
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventWaterUpdate

import unnamed.ProviderFunction
import unnamed.WaterAlarmSeeder
import unnamed.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import androidx.core.content.ContextCompat
import unnamed.AdHolder
import unnamed.AdManagerImpl
import unnamed.AdPlaceName
import unnamed.AdResource
import unnamed.AnalyticsLogger
import unnamed.AppUpdateStateListener
import unnamed.AppUtils
import unnamed.BloodSugarWaterFragment
import unnamed.BmiFragment
import unnamed.ExitDialogFragment
import unnamed.HealthViewModel
import unnamed.HeartRateFragment
import unnamed.HomeFragment
import unnamed.HomePagerAdapter
import unnamed.IndexPicker
import unnamed.MainActivityAction
import unnamed.MainActivityCallback
import unnamed.HomeUiCallback
import unnamed.AdTimingPolicy
import unnamed.MainActivityRunnable
import unnamed.PolicyRequireDialog
import unnamed.PressureFragment
import unnamed.PurchaseViewModel
import unnamed.RateAppDialogs
import unnamed.ReminderDialogFragment
import unnamed.SugarFragment
import unnamed.ViewVisibility

class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0

        // Closes the exit dialog, releases its ad and leaves the screen
        @JvmStatic
        fun onExitConfirmed(activity: MainActivity) {
            // Clearing the reference first stops onAdResourceReady from passing later ads to this
            // dialog.
            activity.activeDialog = null
            val exit = AppAdPlaceName.ANCHORED_EXIT
            val adManager = activity.adsManager as AdManagerImpl
            val adHolders = adManager.adHolders
            // The holder is destroyed and then removed from the map, so the exit place is not
            // reused. If the place was never loaded the lookup gives null and only the removal and
            // the back handling happen.
            val holder = adHolders[exit] as AdHolder?
            holder?.destroy()
            adHolders.remove(exit)
            // This is the only path shown that reaches the inherited back behaviour; the
            // onBackPressed override itself never calls super.
            activity.callSuperOnBackPressed()
        }
    }

    var pagerAdapter: HomePagerAdapter? = null
    var settingsLauncher: ActivityResultLauncher<Intent>? = null
    var notificationPermissionLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * This is true only while selectTab runs. It tells the bottom bar listener that the selection
     * came from code, not from a tap.
     */
    var isTabSelecting = false
    /**
     * The exit dialog currently on screen. It receives each ready ad resource and is dismissed and
     * dropped in onDestroy.
     */
    var activeDialog: ExitDialogFragment? = null
    var pendingUpdateTask: Task<*>? = null

    val mainViewModel: HealthViewModel by viewModels()
    val purchaseViewModel: PurchaseViewModel by viewModels()
    var isFirstLaunch = true

    /**
     * The lazy value is computed once, on first read, and is then cast to Boolean in
     * getBannerPlaceNames. A non-Boolean result would throw at that cast.
     */
    val isExtendedAdsEnabled: Lazy<Any?> = lazy(MainActivityAction(this, 4))

    /**
     * Launchers created as field initializers are registered while the activity is being
     * constructed. This meets the rule that registration must happen before the activity is
     * started.
     */
    val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { MainActivityCallback(this, 5)(it) }

    val overlayResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    val alarmLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    val storageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /** The language screen opened from the settings; it applies the language itself. */
    val languageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    val updateListener = AppUpdateStateListener(this)

    /**
     * The same resource goes to three possible consumers: the exit dialog, the reminder bottom
     * sheet if it is showing under its tag, and the home banner container.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        activeDialog?.showAd(adResource)
        val fragment = supportFragmentManager.findFragmentByTag("ReminderBottomFragment")
        val reminderFragment = fragment as? ReminderDialogFragment
        (adResource as? AdResource.Success<*>)?.let { reminderFragment?.showNativeAd(it) }
        binding?.let {
            BannerNativeContainerLayout.showAd(it.bannerNativeContainer, adResource, AppAdPlaceName.ANCHORED_BOTTOM_HOME)
        }
    }

    /**
     * The exit banner place is requested only when the extended flag is true. Otherwise just the
     * home and reminder places are requested.
     */
    override fun getBannerPlaceNames(): List<AdPlaceName> =
        if (isExtendedAdsEnabled.value as Boolean) {
            listOf(
                AppAdPlaceName.ANCHORED_EXIT,
                AppAdPlaceName.ANCHORED_BOTTOM_HOME,
                AppAdPlaceName.ANCHORED_REMINDER_BOTTOM
            )
        } else {
            listOf(
                AppAdPlaceName.ANCHORED_BOTTOM_HOME,
                AppAdPlaceName.ANCHORED_REMINDER_BOTTOM
            )
        }

    override fun getInterstitialPlaceNames(): List<AdPlaceName> =
        listOf(
            AppAdPlaceName.FULLSCREEN_TEST,
            AppAdPlaceName.FULLSCREEN_HOME_ICONS,
            AppAdPlaceName.FULLSCREEN_HOME_WALLPAPER,
            AppAdPlaceName.FULLSCREEN_HOME_THEMES,
            AppAdPlaceName.FULLSCREEN_HOME_CLICK,
            AppAdPlaceName.FULLSCREEN_HOME_ACTION,
            AppAdPlaceName.FULLSCREEN_HEART_RATE_ACTION,
            AppAdPlaceName.FULLSCREEN_START_ACTION
        )

    override fun getNativePlaceNames(): List<AdPlaceName> =
        arrayListOf(
            AppAdPlaceName.ANCHORED_NATIVE_TEST,
            AppAdPlaceName.ANCHORED_ADD_HEART_RATE_BOTTOM,
            AppAdPlaceName.ANCHORED_ADD_PRESSURE_BOTTOM
    )

    override fun getLegacyViewBinding(): androidx.viewbinding.ViewBinding {
        return ActivityMainBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * When isFirstLaunch is set, runnable 1 is posted half a second later on the root view's
     * queue. If binding is null, nothing is scheduled.
     */
    override fun setupListeners() {
        if (isFirstLaunch) {
            binding?.root?.postDelayed(MainActivityRunnable(this, 1), 500L)
        }
    }

    override fun setupData() {
        // A pending purchase keeps the loading overlay up until it settles.
        val pendingPurchase = purchaseViewModel.pendingPurchase
        lifecycleScope.launch {
            // A true value shows the overlay. False, and also null, hides it.
            pendingPurchase.collect { if (it == true) showBlurView() else hideBlurView() }
        }

        // The observer is tied to this activity's lifecycle, so it stops once the activity is
        // destroyed.
        mainViewModel.userData.observe(this) { MainActivityCallback(this, 1)(it) }

        val application = AppUtils.mainApplication
        application?.onMainReady()
        WaterAlarmSeeder(this, ProviderFunction(0)).seed()
    }

    override fun setupViews() {
        // If either the bundle or the key is missing, the value is 99. That falls into the else
        // branch below and opens the home tab.
        val indexFromNotification = intent?.getBundleExtra("key_bundle")
            ?.getInt("key_open_main_screen") ?: 99

        // The mail app's return brings the thank-you dialog.
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { MainActivityAction(this, 2)() }

        notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

        mainViewModel.reloadMeasurements()

        val adapter = HomePagerAdapter(this)
        pagerAdapter = adapter

        binding?.navHostFragment?.adapter = adapter
        // Swiping is turned off and the page transformer is removed. Pages change only through
        // selectTab, without animation.
        binding?.navHostFragment?.offscreenPageLimit = 1
        binding?.navHostFragment?.isUserInputEnabled = false
        binding?.navHostFragment?.setPageTransformer(null)
        binding?.navHostFragment?.registerOnPageChangeCallback(HomeUiCallback(this, 4))

        binding?.navView?.setOnApplyWindowInsetsListener(null)
        binding?.navView?.setPadding(0, 0, 0, 0)
        // Returning true keeps the tapped item shown as selected.
        binding?.navView?.setOnNavigationItemSelectedListener {
            // selectTab sets the item itself; only a tap moves the page here.
            if (!isTabSelecting) navigateToMenuItem(it.itemId)
            true
        }

        // Screens opened from a notification land on the tracker tab at a given page
        when (indexFromNotification) {
            0 -> {
                selectTab(R.id.navigation_tracker, 1)
                HealthViewModel.setHomeScreenMode(1)
            }
            1 -> {
                selectTab(R.id.navigation_tracker, 1)
                HealthViewModel.setHomeScreenMode(0)
            }
            5 -> {
                selectTab(R.id.navigation_tracker, 1)
                HealthViewModel.setHomeScreenMode(2)
            }
            6 -> {
                selectTab(R.id.navigation_tracker, 1)
                HealthViewModel.setHomeScreenMode(3)
            }
            else -> {
                selectTab(R.id.navigation_home, 0)
            }
        }

        // This runs after the tab is chosen, so the colour matches the opening page. With no
        // binding, position 0 is assumed.
        val currentItem = binding?.navHostFragment?.currentItem ?: 0
        updateBackgroundColor(currentItem)

        val app = AppUtils.mainApplication
        if (app != null && app.updateCheckEnabled) {
            // Runnable 2 runs one second after setup, and only when the application exists and has
            // update checks enabled.
            binding?.root?.postDelayed(MainActivityRunnable(this, 2), 1000L)
        }

        if (remoteConfigRepository.getAppConfig().rewardIconEnabled) {
            val install = AppAdPlaceName.REWARD_ICON_INSTALL
            val rewardLoader = adPlaceManager
            if (rewardLoader != null) {
                // The load is skipped when the loader's activity reference has been cleared. After
                // the load call, the place is recorded as both loading and requested.
                val activity = rewardLoader.activityRef.get() as Activity?
                if (activity != null) {
                    rewardLoader.adManager.loadAd(activity, install, rewardLoader.adCallback)
                    rewardLoader.loadingPlaces.add(install)
                    rewardLoader.requestedPlaces.add(install)
                }
            }
        }
    }

    /**
     * If the permission is already granted, measuring starts at once. Otherwise the policy dialog
     * is shown first, unless the stored flag (which defaults to true) says it is no longer needed.
     * In that case the system permission prompt is launched directly.
     */
    fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            loadDataInBackground()
            return
        }

        val application = AppUtils.mainApplication
        val isShouldShow: Boolean? = application?.preferences?.getBoolean("keyShowPolicyCamera", true)

        if (isShouldShow == true) {
            // Without a content layout, no dialog is built and nothing is shown.
            val dialog = binding?.contentLayout?.let { view ->
                PolicyRequireDialog().also {
                    it.rootView = view
                    it.onAccept = MainActivityCallback(this@MainActivity, 6)
                    it.onDecline = MainActivityCallback(this@MainActivity, 7)
                }
            }
            dialog?.show(supportFragmentManager, dialog.tag)
        } else {
            val mainApplication = AppUtils.mainApplication
            mainApplication?.isOpenAdEnabled = false

            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Menu ids map to pages 0 to 3. An unknown id opens page 0 but still passes its own id to
     * selectTab.
     */
    fun navigateToMenuItem(menuId: Int) {
        val index = when (menuId) {
            R.id.navigation_home -> 0
            R.id.navigation_tracker -> 1
            R.id.navigation_information -> 2
            R.id.navigation_setting -> 3
            else -> 0
        }

        selectTab(menuId, index)
    }

    /**
     * Shows the feedback view in place of the bottom bar, and wires the feedback view's callback
     * to this activity.
     */
    fun setupCallbacks() {
        binding?.let { ViewVisibility.show(it.mainFeedBackView) }

        binding?.let { ViewVisibility.hide(it.navView) }

        binding?.mainFeedBackView?.callback = MainActivityCallback(this, 2)
    }

    fun showUpdateDownloadedSnackbar() {
        val view = binding?.contentLayout ?: return
        // The snackbar stays until the user acts. Its restart action asks Play Core to install the
        // update that has been downloaded.
        val snackbar = Snackbar.make(view, getString(R.string.update_download), Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(getString(R.string.restart)) { AppUpdateManagerFactory.create(this).completeUpdate() }
        snackbar.setActionTextColor(getColor(R.color.mainColor))
        snackbar.show()
    }

    fun selectTab(menuId: Int, index: Int) {
        // Setting selectedItemId notifies the bottom bar listener. The flag makes that listener
        // skip navigateToMenuItem, so selectTab does not call itself again.
        isTabSelecting = true

        binding?.navView?.selectedItemId = menuId

        binding?.navHostFragment?.setCurrentItem(index, false)
        isTabSelecting = false
    }

    override fun onBackPressed() {
        // On the main thread: action 3 shows the exit dialog.
        val doWork = MainActivityAction(this, 3)
        lifecycleScope.launch { doWork() }

        val adapter = pagerAdapter
        // The shown fragment comes from the adapter's cache, keyed by the current page index. It
        // is null when no adapter exists.
        val currentFragment = if (adapter != null) {
            val pg = binding?.navHostFragment?.currentItem ?: 0
            adapter.fragmentCache[pg]
        } else {
            null
        }

        // Log which tracker page of the home tab the user leaves from
        if (currentFragment is HomeFragment) {
            val childAdapter = currentFragment.pagerAdapter
            val childFrag = if (childAdapter != null) {
                // The inner pager index picks the tracker fragment. Each known type logs its own
                // event name, and any other fragment logs nothing.
                val childIndex = (currentFragment.binding as FragmentHomeBinding).navHostFragment.currentItem
                childAdapter.fragmentCache[childIndex]
            } else {
                null
            }
            when (childFrag) {
                is PressureFragment -> AnalyticsLogger.logEvent("blood_pressure_back", "eventName", "blood_pressure_back", null)
                is HeartRateFragment -> AnalyticsLogger.logEvent("blood_heart_rate_back", "eventName", "blood_heart_rate_back", null)
                is SugarFragment -> AnalyticsLogger.logEvent("blood_sugar_back", "eventName", "blood_sugar_back", null)
                is BmiFragment -> AnalyticsLogger.logEvent("blood_bmi_back", "eventName", "blood_bmi_back", null)
                is BloodSugarWaterFragment -> AnalyticsLogger.logEvent("blood_water_back", "eventName", "blood_water_back", null)
            }
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy runs, while the fragment manager is still
        // usable.
        activeDialog?.dismiss()
        activeDialog = null
        super.onDestroy()
        settingsLauncher = null
        notificationPermissionLauncher = null
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        // updateListener and this subscriber are both removed here, matching the EventBus
        // registration in onPostCreate.
        appUpdateManager.unregisterListener(updateListener)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRateNew(content: BusEventRate) {
        Log.e("devtag_main", "BusEventRate")

        // Without a network, only a log line is written. The sticky event is still removed at the
        // end.
        if (AdTimingPolicy.isNetworkAvailable(this@MainActivity)) {
            val type = content.update

            val keyCount = "key_show_rate"
            // The stored count starts at 0 when missing. The dialog can appear only while this
            // count is below 4, the event's update value is at least 2, and neither completion
            // flag is set.
            var showCount = IndexPicker.getInt(keyCount) ?: 0

            if (IndexPicker.getBoolean("key_done_rate", false) != true &&
                IndexPicker.getBoolean("key_done_in_app", false) != true &&
                showCount < 4 && type >= 2
            ) {
                val keyLater = "key_later_rate_new"
                val laterCount = IndexPicker.getInt(keyLater) ?: 0

                // With no deferrals yet, the dialog is shown at once. After a deferral, each event
                // raises the later count until it reaches 3, and from then on every qualifying
                // event shows the dialog. For example, later counts 1 and 2 show nothing; at 3 the
                // dialog appears and showCount goes up.
                if (laterCount == 0) {
                    showCount++
                    IndexPicker.putInt(keyCount, showCount)

                    // showCount is saved before this check, so an attempt blocked by a finishing
                    // activity still uses up one of the four showings.
                    if (!isFinishing && !isDestroyed) {
                        // Five stars go to the store page; putting it off counts as a decline.
                        val rateDialog = RateAppDialogs.showRateAppDialog(
                            this@MainActivity,
                            { MainActivityCallback(this@MainActivity, 0)(it == 5) },
                            { MainActivityCallback(this@MainActivity, 0)(false) }
                        )
                        rateDialog.show()
                    } else {
                        Log.e("DialogError", "Cannot show dialog because Activity is invalid")
                    }
                } else {
                    // This reads the same key again. For this activity's code the value equals
                    // laterCount.
                    val laterCountRefresh = IndexPicker.getInt(keyLater) ?: 0
                    if (laterCountRefresh >= 3) {
                        showCount++
                        IndexPicker.putInt(keyCount, showCount)

                        if (!isFinishing && !isDestroyed) {
                            val rateDialog = RateAppDialogs.showRateAppDialog(
                                this@MainActivity,
                                { MainActivityCallback(this@MainActivity, 8)(it == 5) },
                                { MainActivityCallback(this@MainActivity, 8)(false) }
                            )
                            rateDialog.show()
                        } else {
                            Log.e("DialogError", "Cannot show dialog because Activity is invalid")
                        }
                    } else {
                        // Each event stores the later count plus one, so three qualifying events
                        // pass before the dialog returns.
                        IndexPicker.putInt(keyLater, laterCount + 1)
                    }
                }
            }
        } else {
            Log.e("devtag_rate", getString(R.string.check_internet))
        }

        // Removing the sticky copy stops the same rate event from being delivered again when a
        // subscriber registers later.
        EventBus.getDefault().removeStickyEvent(content)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun updateView(content: BusEventUpdate) {
        // Posting to the root view runs runnable 6 after the current main-thread work. If binding
        // is null, the event is ignored.
        binding?.root?.post(MainActivityRunnable(this, 6))
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun updateView(content: BusEventWaterUpdate) {
        // Water updates use runnable 0 instead, posted in the same way.
        binding?.root?.post(MainActivityRunnable(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // Every enabled stored alarm is rescheduled on each resume.
        val alarmList = AppUtils.sharedPpInstance(this).getAllAlarms()
        for (alarm in alarmList) {
            // Disabled alarms are skipped. Enabled ones are scheduled again each time the screen
            // returns to the foreground.
            if ((alarm as Alarm).isEnabled) AppUtils.scheduleAlarm(this, alarm)
        }
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Registration is paired with onDestroy, so the rate and update events that a screen over
        // this one posts while it is stopped are delivered too.
        EventBus.getDefault().register(this)
    }

    fun updateBackgroundColor(position: Int) {
        val color = when (position) {
            // Page 0 (home) gets a pale blue-violet tint, and every other page gets the white
            // colour resource.
            0 ->  Color.rgb(247, 247, 255)
            else -> getColor(R.color.white)
        }

        binding?.contentLayout?.setBackgroundColor(color)
    }

    /**
     * Called when the camera permission is already granted.
     */
    fun loadDataInBackground() {
        // On the main thread: action 1 shows the heart-rate ad before measuring.
        val doWork = MainActivityAction(this, 1)
        lifecycleScope.launch { doWork() }
    }

    /**
     * The wrapper lets the companion's onExitConfirmed reach the inherited back handling, which
     * the override above skips.
     */
    private fun callSuperOnBackPressed() {
        super.onBackPressed()
    }
}
