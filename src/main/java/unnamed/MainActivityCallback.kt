/*
 * Handles MainActivity's callback results, with the branch chosen by the id fixed at construction
 * and the single argument cast to the type that branch expects. Ids 0 and any id not listed record
 * a rating answer in the application preferences, then either open the store listing or call
 * setupCallbacks. The other ids schedule a first notification, build a feedback email from device
 * and storage details, open overlay settings, act on an in-app update result, delay the restart
 * snackbar, or store the camera-policy choice. Before launching another screen, several branches
 * turn off the application's isOpenAdEnabled flag.
 */
package unnamed

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMainBinding
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import java.util.Locale

/**
 * _this supplies the context, binding and result launchers; id picks the branch run by invoke.
 */
class MainActivityCallback(
    val _this: MainActivity,
    val id: Int
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // p1 must match the cast in the chosen branch: a wrong type throws, and so does a null
        // where a non-null Boolean is cast.
        when (id) {
            0 -> {
                // true marks key_done_rate and opens the store listing; false stores
                // key_later_rate_new as 1 and calls setupCallbacks.
                if (p1 as Boolean) {
                    AppUtils.mainApplication?.preferences?.edit()?.putBoolean("key_done_rate", true)?.apply()
                    // startActivity throws when no app handles the view intent; the catch logs it,
                    // and the preference written above stays saved.
                    try {
                        _this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.dorvetor.bloodpresure.bloodsugar")))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    AppUtils.mainApplication?.preferences?.edit()?.putInt("key_later_rate_new", 1)?.apply()
                    _this.setupCallbacks()
                }
            }
            1 -> {
                // The model may be null and is passed to FirstNotificationAction unchanged.
                val model = p1 as UserDataModel?
                if (!(AppPreferences.get(_this)).getBoolean("com.dorvetor.bloodpresure.bloodsugar_first_noti", false))
                    // Runs only while the first-notification flag is false or absent; this branch
                    // never sets the flag itself.
                    AppUtils.runInBackground(FirstNotificationAction(model, _this))
            }
            2 -> {
                // The nav view is shown even for a null result, but only a non-null result goes on
                // to prepare the email.
                val feedbackModel = p1 as FeedbackResult?
                (_this.binding as ActivityMainBinding?)?.let {
                    AdViewUtils.show(it.navView)
                }
                if (feedbackModel != null) {
                    // Turns off the open-ad flag before leaving for the mail app.
                    AppUtils.mainApplication?.isOpenAdEnabled = false
                    // !! throws before any work if settingsLauncher is null, and the try further
                    // down does not cover this line.
                    val mailLauncher = _this.settingsLauncher!!
                    val path = Environment.getDataDirectory().path
                    val statFs = StatFs(path)
                    val blockSizeLong = statFs.blockSizeLong
                    val blockCountLong = statFs.blockCountLong
                    val availableBlocksLong = statFs.availableBlocksLong
                    // Sizes are the block count, or the available blocks, times the block size:
                    // 1,000,000 blocks of 4096 bytes gives 4,096,000,000 bytes.
                    val (totalStorage, freeStorage) = Pair(blockCountLong * blockSizeLong, availableBlocksLong * blockSizeLong)
                    val activityManager = _this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val memoryInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memoryInfo)
                    // Each size goes through StorageFormat.toGigabytes with a " GB" suffix; the
                    // body below reads these entries back by key.
                    val dataMap: Map<String, String> = mapOf(
                        "TotalStorage" to StorageFormat.toGigabytes(totalStorage) + " GB",
                        "FreeStorage" to StorageFormat.toGigabytes(freeStorage) + " GB",
                        "TotalRAM" to StorageFormat.toGigabytes(memoryInfo.totalMem) + " GB",
                        "FreeRAM" to StorageFormat.toGigabytes(memoryInfo.availMem) + " GB",
                        "LowMemory" to memoryInfo.lowMemory.toString()
                    )
                    // The subject is a fixed prefix with the feedback label and a version suffix;
                    // the body heading uses the same label and version.
                    val subject: String = String.format("G\u00f3p \u00fd \u0111\u1ebfn %s", _this.getString(StringRes.text_feedback)) + " V1.0.16"
                    val format = String.format("%s (V%s)", _this.getString(StringRes.text_feedback), "1.0.16")
                    val sb = StringBuilder("")
                    sb.append(format)
                    sb.append(System.lineSeparator())
                    sb.append(System.lineSeparator())
                    sb.append("Message: " + feedbackModel.message)
                    sb.append(System.lineSeparator())
                    // Each flag that is true adds its tag, and null or false adds nothing, so
                    // crash and bug both true gives "Report type: #Crash #bug".
                    sb.append("Report type:")
                    if (feedbackModel.featureQuality == true) {
                        sb.append(" #Feature Quality")
                    }
                    if (feedbackModel.crash == true) {
                        sb.append(" #Crash")
                    }
                    if (feedbackModel.bug == true) {
                        sb.append(" #bug")
                    }
                    if (feedbackModel.other == true) {
                        sb.append(" #Other")
                    }
                    sb.append(System.lineSeparator())
                    sb.append(System.lineSeparator())
                    sb.append("TotalStorage: " + dataMap.get("TotalStorage"))
                    sb.append(System.lineSeparator())
                    sb.append("FreeStorage: " + dataMap.get("FreeStorage"))
                    sb.append(System.lineSeparator())
                    sb.append("TotalRAM: " + dataMap.get("TotalRAM"))
                    sb.append(System.lineSeparator())
                    sb.append("FreeRAM: " + dataMap.get("FreeRAM"))
                    sb.append(System.lineSeparator())
                    sb.append("LowMemory: " + dataMap.get("LowMemory"))
                    sb.append(System.lineSeparator())
                    sb.append(_this.getString(StringRes.text_package))
                    sb.append(System.lineSeparator())
                    sb.append(_this.getString(StringRes.text_name) + "com.dorvetor.bloodpresure.bloodsugar")
                    sb.append(System.lineSeparator())
                    sb.append(_this.getString(StringRes.text_device_model))
                    // If the model already starts with the manufacturer (both lowercased in
                    // Locale.ROOT), only the model is used, lowercased and title-cased at the
                    // first letter. Otherwise the capitalized manufacturer goes before the raw
                    // model. Manufacturer "Maker" with model "Maker M1" gives "Maker m1"; with
                    // model "M1" it gives "Maker M1".
                    val manufacturer = Build.MANUFACTURER
                    val model = Build.MODEL
                    val modelLower = model.lowercase(Locale.ROOT)
                    val manufacturerLower = manufacturer.lowercase(Locale.ROOT)
                    val deviceName: String
                    if (modelLower.startsWith(manufacturerLower)) {
                        var toLowerCase: String = model.lowercase(Locale.getDefault())
                        // The length check keeps an empty model from being indexed at 0.
                        if (toLowerCase.length > 0) {
                            toLowerCase = toLowerCase[0].titlecase() + toLowerCase.substring(1)
                        }
                        deviceName = toLowerCase
                    } else {
                        var toLowerCase2: String = manufacturer.lowercase(Locale.getDefault())
                        if (toLowerCase2.length > 0) {
                            toLowerCase2 = toLowerCase2[0].titlecase() + toLowerCase2.substring(1)
                        }
                        deviceName = "$toLowerCase2 $model"
                    }
                    sb.append(deviceName)
                    sb.append(System.lineSeparator())
                    sb.append(_this.getString(StringRes.text_android_sdk))
                    sb.append(Build.VERSION.RELEASE)
                    sb.append(System.lineSeparator())
                    sb.append(_this.getString(StringRes.text_resolution))
                    // Resolution is height by width in pixels from the system display metrics, for
                    // example 2400x1080.
                    sb.append("${Resources.getSystem().displayMetrics.heightPixels}x${Resources.getSystem().displayMetrics.widthPixels}")
                    val body: String = sb.toString()

                    try {
                        val sendEmailIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "message/rfc822"
                            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                            putExtra(Intent.EXTRA_SUBJECT, subject)
                            putExtra(Intent.EXTRA_TEXT, body)
                        }

                        // A mailto query lists the apps that handle email; each gets its own copy
                        // of the send intent, pinned to that app's package and activity.
                        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        val resInfos = _this.packageManager.queryIntentActivities(emailSelectorIntent, PackageManager.MATCH_DEFAULT_ONLY)
                        val intentList: MutableList<Intent> = mutableListOf()
                        if (resInfos.isNotEmpty()) {
                            for (info in resInfos) {
                                val intent = Intent(sendEmailIntent).apply {
                                    `package` = info.activityInfo.packageName
                                    component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
                                }
                                intentList.add(intent)
                            }
                        }

                        // The first app's intent becomes the chooser target, and the rest are
                        // offered as initial choices. With no email app, removeAt(0) throws, the
                        // catch logs it and nothing launches.
                        val shareIntent = Intent.createChooser(intentList.removeAt(0), _this.getString(StringRes.share_to))
                        shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
                        // The chooser goes through settingsLauncher with null launch options.
                        mailLauncher.launch(shareIntent, null)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            3 -> {
                // Only true opens this package's overlay-permission settings; false does nothing.
                if(p1 as Boolean){
                    AppUtils.mainApplication?.isOpenAdEnabled = false
                    _this.overlayResultLauncher.launch(Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + _this.packageName)))
                }
            }
            4 -> {
                val result = p1 as AppUpdateInfo
                Log.e("AppUpdate", "appUpdateInfoTask addOnSuccessListener " + result.updateAvailability())
                val availability = result.updateAvailability()
                // The immediate flow needs three things: an update is available, staleness passes
                // the check below, and immediate updates are allowed. A staleness of 0 days falls
                // through to the restart check.
                if (availability == UpdateAvailability.UPDATE_AVAILABLE) {
                    val stalenessDays = result.clientVersionStalenessDays()
                    // A null staleness counts as 1, so it passes this check.
                    if ((stalenessDays ?: 1) >= 1) {
                        if (result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            // Update checks and open ads are switched off before the flow starts,
                            // and they stay off even when the launcher is null.
                            AppUtils.mainApplication?.updateCheckEnabled = false
                            AppUtils.mainApplication?.isOpenAdEnabled = false
                            // notificationPermissionLauncher serves as the activity-result
                            // launcher for the update flow.
                            val updateLauncher = _this.notificationPermissionLauncher
                            if (updateLauncher != null) {
                                // An immediate update; the manager starts a given info's flow once.
                                AppUpdateManagerFactory.create(_this).startUpdateFlowForResult(
                                    result, updateLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                                )
                            }
                            // Returns even when nothing launched, so the restart check below is
                            // skipped once an immediate update is allowed.
                            return
                        }
                    }
                }
                // The restart prompt appears only for an update in progress that has downloaded.
                if (availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS && result.installStatus() == InstallStatus.DOWNLOADED)
                    _this.showUpdateDownloadedSnackbar()
            }
            // Shows the restart snackbar on the main thread after a 50 ms delay, through
            // RestartSnackbarRunnable with id 5.
            5 -> {
                // The cast only checks p1's type; the value is ignored (null when no ad showed).
                p1 as Boolean?
                Handler(Looper.getMainLooper()).postDelayed(RestartSnackbarRunnable(_this, 5), 50L)
            }
            6 -> {
                // The argument is inverted: true means don't show the camera policy again, so
                // keyShowPolicyCamera is stored as false.
                val showAgain = !(p1 as Boolean)
                AppUtils.mainApplication?.preferences?.edit()?.putBoolean("keyShowPolicyCamera", showAgain)?.apply()
                AppUtils.mainApplication?.isOpenAdEnabled = false
                // Camera permission is requested whatever the checkbox value was.
                _this.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
            7 -> {
                // Writes the same key as id 6, but only shows the cancel toast and requests no
                // permission.
                val showAgain = !(p1 as Boolean)
                AppUtils.mainApplication?.preferences?.edit()?.putBoolean("keyShowPolicyCamera", showAgain)?.apply()
                AppUtils.showToastOnMain(_this, _this.getString(StringRes.txt_cancel_overlay))
            }
            else -> {
                // Same as id 0, except that the false answer also stores key_done_rate as true
                // instead of setting key_later_rate_new.
                if (p1 as Boolean) {
                    AppUtils.mainApplication?.preferences?.edit()?.putBoolean("key_done_rate", true)?.apply()
                    try {
                        _this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.dorvetor.bloodpresure.bloodsugar")))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    AppUtils.mainApplication?.preferences?.edit()?.putBoolean("key_done_rate", true)?.apply()
                    _this.setupCallbacks()
                }
            }
        }
    }
}
