/*
 * Shows a full-screen alarm screen over the lock screen for the alarm whose id arrives in the
 * "key_bundle" extra, filling in its time, today's date, title and note; if no alarm matches, it
 * opens MainActivity and finishes. It works with TestService in two directions: a receiver for the
 * STOP_SERVICE broadcast cancels notifications and closes the screen, while the skip button and
 * onDestroy send a stop intent to the service through stopAlarmService. The serviceStopped flag
 * limits that intent to at most one per activity. Receivers registered in onCreate are
 * unregistered in onDestroy.
 */
package com.dorvetor.bloodpresure.bloodsugar.medicine.service

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.base.`HomeWatcher$InnerReceiver`
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAlarmBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionHandler2
import unnamed.ActionLambda
import unnamed.ActivityNavigator
import unnamed.AdPlaceName
import unnamed.AdResource
import unnamed.AppUtils
import unnamed.BackgroundTask
import unnamed.DispatchingCallback
import unnamed.HomeWatcher
import unnamed.IndexPicker
import unnamed.LocaleHelper
import unnamed.OptionalHolder
import unnamed.RxSingle
import unnamed.SchedulerViewModel
import unnamed.MainSchedulers
import unnamed.ViewVisibility
import java.text.SimpleDateFormat
import java.util.concurrent.Callable
import java.util.Date

@AndroidEntryPoint
class AlarmActivity : Hilt_AlarmActivity<ActivityAlarmBinding>() {
    /**
     * Set from the launching intent in onCreate; the stop receiver reads the alarm id from it
     * again when a broadcast arrives.
     */
    private var alarmExtras: Bundle? = null
    var alarm: Alarm? = null
    private var stopReceiver: BroadcastReceiver? = null
    private var homeWatcher: HomeWatcher? = null
    /**
     * Set by the first stopAlarmService call, so the repeat call from onDestroy after the skip
     * button sends nothing more.
     */
    private var serviceStopped: Boolean = false

    private val viewModel: SchedulerViewModel by viewModels()

    override fun shouldHideSystemBars(): Boolean = true

    override fun isEdgeToEdgeEnabled(): Boolean = true

    override fun isBackEnabled(): Boolean = true

    /**
     * Interstitials are off for this screen, while banner ads still load for the bottom place
     * name.
     */
    override fun canShowInterstitial(): Boolean = false

    override fun shouldLoadAds(): Boolean = true

    /**
     * Puts the ready ad into the banner container; nothing happens if the binding is already gone.
     */
    override fun onAdResourceReady(
        adResource: AdResource
    ) {
        binding?.let {
            BannerNativeContainerLayout.showAd(
                it.layoutBannerNative,
                adResource,
                AppAdPlaceName.ANCHORED_ALARM_BOTTOM
            )
        }
    }

    /**
     * Must name the same place that onAdResourceReady shows the ad under.
     */
    override fun getBannerPlaceNames(): List<AdPlaceName> = listOf(AppAdPlaceName.ANCHORED_ALARM_BOTTOM)

    override fun getLegacyViewBinding(): ActivityAlarmBinding = ActivityAlarmBinding.inflate(layoutInflater)

    /**
     * Clamps the system font scale into 0.85..1.5 before the activity context is built, so the
     * alarm layout sees a bounded scale: a user scale of 2.0 becomes 1.5 and 0.8 becomes 0.85. A
     * null base is passed through unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        if (newBase == null) {
            super.attachBaseContext(newBase)
            return
        }
        val configuration = newBase.resources.configuration
        val fontScale = configuration.fontScale
        Log.e("devlog1809", "updateFontScale - $fontScale")
        configuration.fontScale = fontScale.coerceIn(0.85f, 1.5f)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Load the schedulers in the background and hand the result to the view model
        viewModel.addDisposable(
            RxSingle.fromCallable(BackgroundTask(viewModel.repository, 0) as Callable<Any>)
                .subscribeOn(viewModel.scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(DispatchingCallback(viewModel, 4), ActionHandler2.ON_ERROR)
        )
        intent?.getBundleExtra("key_bundle")?.also {
            alarmExtras = it
        }
        // With no bundle the id is -1; with a bundle lacking the key, Bundle.getInt yields 0.
        val alarmId = alarmExtras?.getInt("alarm_id") ?: -1
        // Everything that follows needs a found alarm; a null result takes the run branch at the
        // end instead.
        alarm = AppUtils.sharedPpInstance(this).findAlarmById(alarmId)
        alarm?.also { alarm ->
            IndexPicker.putBoolean("keyResumeAlarmExit", false)
            // Both branches add the same four window flags; from 8.1 on, the activity-level
            // lock-screen and turn-on calls are made as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true)
                setTurnScreenOn(true)
                val win = getWindow()
                win.addFlags(
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                            or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                )
            } else {
                getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                            or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                )
            }
            // Forwards each state value from the view model to an action bound to this activity.
            viewModel.state.observe(this@AlarmActivity) { ActionLambda(this@AlarmActivity, 3).invoke(it) }
            // The stored minutes are multiplied by 60 before formatting, e.g. 450 becomes 27000.
            binding?.stopHour?.text = AppUtils.formatTimeSpannable(
                this@AlarmActivity,
                alarm.timeInMinutes * 60
            )
            binding?.stopDay?.let {
                val localeCurrent = LocaleHelper.getLocale(0, "context")
                // Shows the current date, not one taken from the alarm, as abbreviated weekday,
                // two-digit day and abbreviated month.
                val dateFormat = SimpleDateFormat("EEE, dd MMM", localeCurrent)
                val dateValue = dateFormat.format(Date())
                it.text = dateValue
            }

            // A null or empty title hides the title line.
            if ((alarm.titleAlarm?.length ?: 0) > 0) {
                binding?.let { ViewVisibility.show(it.stopDes) }
                binding?.stopDes?.text = alarm.titleAlarm
            } else {
                binding?.let { ViewVisibility.hide(it.stopDes) }
            }

            // The note heading and the note text are shown or hidden together.
            if ((alarm.descriptionAlarm?.length ?: 0) > 0) {
                binding?.let { ViewVisibility.show(it.alarmNoteTitle) }
                binding?.let { ViewVisibility.show(it.alarmNote) }
                binding?.alarmNote?.text = alarm.descriptionAlarm
            } else {
                binding?.let { ViewVisibility.hide(it.alarmNoteTitle) }
                binding?.let { ViewVisibility.hide(it.alarmNote) }
            }
            // Stop goes through onBackPressed and so through the back-press dispatcher; skip stops
            // the service directly, then finishes.
            binding?.stopAlarm?.setOnClickListener {
                onBackPressed()
            }
            binding?.skipAlarm?.setOnClickListener {
                stopAlarmService()
                finish()
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.dorvetor.bloodpresure.bloodsugar.STOP_SERVICE")

            // Receives the broadcast TestService sends when an active alarm is reset. It cancels
            // this alarm's notification, then the service's foreground notification, and closes
            // the screen.
            val stopReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val action = intent.action ?: return
                    if ("com.dorvetor.bloodpresure.bloodsugar.STOP_SERVICE" == action) {
                        val alarmId = alarmExtras?.getInt("alarm_id") ?: -1
                        // An id of 0 or -1 means the extras held no usable id, so only the service
                        // notification is cancelled.
                        if (alarmId > 0) {
                            AppUtils.cancelNotification(
                                this@AlarmActivity,
                                alarmId
                            )
                        }
                        AppUtils.cancelNotification(
                            this@AlarmActivity,
                            TestService.NOTIFICATION_ID
                        )
                        finish()
                    }
                }

            }
            // Kept in the field so onDestroy can unregister it and clear it.
            this.stopReceiver = stopReceiver

            // From Android 13 the receiver is registered as not exported, so it only takes
            // broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(stopReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(stopReceiver, intentFilter)
            }

            // An enabled callback with an empty body consumes back presses, so they do not close
            // the activity through default handling.
            onBackPressedDispatcher.addCallback(this@AlarmActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                }
            })

            // The watcher gets a listener bound to this activity and an inner receiver built
            // around itself. That receiver is registered with the watcher's own context and filter
            // and unregistered the same way in onDestroy.
            homeWatcher = HomeWatcher(this).apply {
                listener = OptionalHolder(this@AlarmActivity, 3)
                receiver = `HomeWatcher$InnerReceiver`(this)
            }
            // Start listening for the home key
            homeWatcher?.let { watcher ->
                watcher.receiver?.let { receiver ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        watcher.context.registerReceiver(receiver, watcher.filter, Context.RECEIVER_NOT_EXPORTED)
                    } else {
                        watcher.context.registerReceiver(receiver, watcher.filter)
                    }
                }
            }
        } ?: run {
            // Neu k co alarm thi return ve man hinh chinh
            ActivityNavigator.openScreen(this@AlarmActivity, MainActivity(), null)
            // Ends this screen after MainActivity has been opened.
            finish()
        }
    }

    /**
     * Sends STOP_SERVICE to TestService only while its static isRunning flag is set.
     * serviceStopped is set either way, so later calls return at once.
     */
    fun stopAlarmService() {
        if (serviceStopped) return
        if (TestService.isRunning) {
            val intent = Intent(AppUtils.applicationContext, TestService::class.java)
            intent.action = "com.dorvetor.bloodpresure.bloodsugar.STOP_SERVICE"
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // On 8.0+ a service started this way must go foreground; TestService does so in
                // onCreate if it is newly created.
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }
        serviceStopped = true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent only; the alarm and alarmExtras are read in onCreate, so a
        // new intent does not change what the screen shows.
        setIntent(intent)
    }

    /**
     * Unregisters both receivers, then stops the service, so leaving the screen by any route ends
     * the ringing unless skip already did.
     */
    override fun onDestroy() {
        stopReceiver?.also {
            unregisterReceiver(it)
            stopReceiver = null
        }
        homeWatcher?.let { watcher ->
            watcher.receiver?.let {
                watcher.context.unregisterReceiver(it)
            }
        }
        stopAlarmService()
        super.onDestroy()
    }
}
