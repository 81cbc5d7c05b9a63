/*
 * The application object. It owns the dependency graph, the app-wide flags the screens read and
 * write, and the startup order. onCreate sets instance and the preferences before calling
 * super.onCreate, and onInitialized creates the reminder notification channel on Android 8 and
 * later. Every flag here lives in memory only and resets with the process; setFeedbackSent is the
 * one member that writes to the shared preferences.
 */
package com.dorvetor.bloodpresure.bloodsugar

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.SharedPreferences
import android.os.Build
import com.core.ads.BaseAdmobApplication
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.AppDependencies
import unnamed.AppPreferences
import unnamed.PrefsNetworkSource
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import unnamed.PurchasePreferences
import org.greenrobot.eventbus.EventBus

/**
 * The app object: its settings, the notification channel every reminder posts to, and the switch
 * that keeps the app-open ad from showing when the app returns from a screen of its own.
 */
class MainApplication : BaseAdmobApplication(), GeneratedComponentManager<Any> {

    /** The app-wide graph: the screens' injected fields and their view models come from it. */
    val appGraph by lazy { AppDependencies(ApplicationContextModule(this)) }

    /**
     * Hilt asks for the component through this method; it returns the lazy graph, so the graph is
     * built on the first request, not when the object is created.
     */
    override fun generatedComponent(): Any = appGraph

    /** The data store: the user data with its medicines, and the app's settings. */
    fun getDataManager(): PrefsNetworkSource = appGraph.repositoryProvider.get()

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException, so
     * setFeedbackSent works only after startup.
     */
    lateinit var preferences: SharedPreferences

    /** False while the app opens a screen of its own (camera, picker, ...). */
    var isOpenAdEnabled = true

    /** Cleared when a bottom menu item is chosen after the splash screen. */
    var isSplashShown = false

    /** Set when the language screen was opened from the settings. */
    var openFromSetting = false

    /** A picker of the system's has just returned to the app: no app-open ad over its screen. */
    fun setReturnedFromActivityResult(returned: Boolean) {
        // true disables the app-open ad and false enables it again; onMainReady also enables it.
        isOpenAdEnabled = !returned
    }

    /** The main screen checks for an app update until an immediate update has started. */
    var updateCheckEnabled = true

    /** The main screen is up: the app-open ad may show again when the app returns. */
    fun onMainReady() {
        isOpenAdEnabled = true
    }

    /** The in-app feedback form was sent. */
    fun setFeedbackSent(sent: Boolean) = preferences.edit().putBoolean("key_feedback_sent", sent).apply()

    /** The result screens' layout: the save button under the record (true) or the header's done. */
    var usePrimaryLayout = true

    /** Readings of the measuring session in progress; a result screen empties it when it closes. */
    val listRecordTest = ArrayList<Any>()

    /** A result screen closes, or the medicine tab opens: the session's readings are dropped. */
    fun release() = listRecordTest.clear()

    /**
     * Only empties the session readings; no preference is touched.
     */
    fun resetPrefs() = release()

    /** Whether the user bought premium (no ads, no reward locks); only billing sets it. */
    fun isPremium(): Boolean = PurchasePreferences(this).isUserVip()

    /** A record was added or changed: the open tabs reload their data. */
    fun onDataChanged() {
        // Posted on the default EventBus without sticky delivery, so only subscribers registered
        // at that moment receive it.
        EventBus.getDefault().post(BusEventUpdate(true))
    }

    /** Set once a reward ad was watched in this process: result details show without blur since. */
    var canShowReward = false

    override fun onCreate() {
        // instance is set first so that code run from super.onCreate can already reach it.
        instance = this
        preferences = AppPreferences.get(this)
        // BaseAdmobApplication.onCreate reads the language from these settings.
        appPreferences = AppPreferences(this)
        // Called last so the base class finds both preference fields already filled.
        super.onCreate()
    }

    override fun onInitialized() {
        // Notification channels exist only from API 26. Creating a channel again with the same id
        // keeps one channel rather than adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                ALARM_CHANNEL_ID,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    companion object {
        /**
         * Reminders must post with this id so they land in the channel created in onInitialized.
         */
        const val ALARM_CHANNEL_ID = "blood_alarm_channel"

        /**
         * Set in onCreate; reading it earlier throws.
         */
        @JvmStatic
        lateinit var instance: MainApplication
    }
}
