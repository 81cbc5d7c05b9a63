/*
 * Base Application that sets up shared services at process start: the GsonStore singleton, a
 * default language, a per-process WebView data directory, AdMob test-device registration in
 * debuggable builds, Firebase Analytics consent and a Timber debug tree. Subclasses must set
 * appPreferences before onCreate reaches it, and can add their own setup in onInitialized, which
 * runs after all of these steps.
 */
package com.core.ads

import android.app.Application
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.webkit.WebView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.EnumMap
import java.util.Locale
import timber.log.Timber
import unnamed.AppPreferences
import unnamed.ContextUtils
import unnamed.GsonParser
import unnamed.GsonStore

abstract class BaseAdmobApplication : Application() {
    @JvmField
    val analyticsConsent = true
    @JvmField
    val testDeviceIds = ArrayList<String>()
    /**
     * Lateinit and read in onCreate, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appPreferences: AppPreferences

    override fun onCreate() {
        super.onCreate()
        val gson = GsonParser()
        // Locks on GsonStore so only one instance is created, even if another thread checks at the
        // same time.
        synchronized(GsonStore) {
            if (GsonStore.instance == null) {
                GsonStore.instance = GsonStore(applicationContext, "Core", gson)
            }
        }
        with(appPreferences) {
            // A blank stored language is replaced by the device locale's language code, for
            // example "en".
            if (lang.isBlank()) {
                lang = Locale.getDefault().language
            }
        }
        // From Android P, processes of one app cannot share a WebView data directory, so each
        // process other than the main one gets a suffix named after itself.
        if (!TextUtils.isEmpty(packageName) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        if (ContextUtils.isDebuggable(this)) {
            // Falls back to an empty ID when the lookup fails or returns null, so hashing still
            // runs.
            val deviceId = try {
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            } catch (e: Exception) {
                ""
            }
            // AdMob identifies test devices by the upper-case MD5 hex of the Android ID
            var deviceIdHash = ""
            try {
                val digest = MessageDigest.getInstance("MD5")
                digest.update(deviceId.toByteArray(Charsets.UTF_8))
                val bytes = digest.digest()
                val buffer = StringBuffer()
                for (byte in bytes) {
                    // Masking with 0xff stops sign extension, so byte -1 becomes 255 and prints as
                    // "FF".
                    buffer.append(String.format("%02X", byte.toInt() and 0xff))
                }
                deviceIdHash = buffer.toString()
            } catch (e: NoSuchAlgorithmException) {
                // If MD5 is unavailable, the hash stays empty and an empty ID is still added.
                e.printStackTrace()
            }
            testDeviceIds.add(
                deviceIdHash.uppercase()
            )
            testDeviceIds.add("YOUR_TEST_DEVICE_ID")
            val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }

        if (analyticsConsent) {
            val consent = EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(
                FirebaseAnalytics.ConsentType::class.java
            )
            consent[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = FirebaseAnalytics.ConsentStatus.GRANTED
            consent[FirebaseAnalytics.ConsentType.AD_STORAGE] = FirebaseAnalytics.ConsentStatus.GRANTED
            consent[FirebaseAnalytics.ConsentType.AD_USER_DATA] = FirebaseAnalytics.ConsentStatus.GRANTED
            consent[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = FirebaseAnalytics.ConsentStatus.GRANTED
            Firebase.analytics.setConsent(consent)
        }
        // Checking treeCount stops a second debug tree from being planted when one is already
        // present.
        if (Timber.treeCount == 0 && ContextUtils.isDebuggable(this)) {
            Timber.plant(Timber.DebugTree())
        }
        // Runs last, so subclass setup sees every service above already configured.
        onInitialized()
    }

    open fun onInitialized() {
    }

    companion object {
        @JvmField
        var debugEnabled = false
    }
}
