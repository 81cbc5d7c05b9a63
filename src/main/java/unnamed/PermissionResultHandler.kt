/*
 * Handles one activity result for BaseAdsActivity, with kind choosing the check: 1 and 2 for
 * notification permission, 0 for exact alarms, and any other value for the IndexPicker permission
 * check. Each branch reports its outcome through a callback stored on the activity, and
 * notification grants also call refreshPermissionState. If a notification request is refused on
 * Android 13 or later, either a toast is shown or a bottom sheet guides the user to system
 * settings, with SettingsCallback of kind 1.
 */
package unnamed

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionResultHandler(val activity: BaseAdsActivity, val kind: Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(o: Any?) {
        when (kind) {
            // Kind 1 checks whether notifications are enabled rather than checking the permission
            // itself; before Android 13 the result is treated as granted.
            1 -> {
                if (Build.VERSION.SDK_INT >= 33) {
                    if ((activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()) {
                        activity.notificationPermissionCallback?.invoke(true)
                        activity.refreshPermissionState()
                    } else if (ActivityUtils.shouldShowRationale(
                            activity,
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    ) {
                        // Launched on the main dispatcher so that the toast is shown from the main
                        // thread.
                        CoroutineScope(Dispatchers.Main).launch {
                            Toast.makeText(
                                activity, "You need to allow notification permission", Toast.LENGTH_SHORT
                            ).show()
                        }
                        activity.notificationPermissionCallback?.invoke(false)
                    } else {
                        val dialog = OpenSettingsBottomSheet()
                        dialog.arguments = Bundle().apply {
                            // Passes the title and three guide-step string resource ids under
                            // these keys.
                            putInt("KEY_TITLE", StringResourceIds.text_permission_required)
                            putInt("KEY_STEP_1", StringResourceIds.txt_open_settings_guide_1)
                            putInt("KEY_STEP_2", StringResourceIds.txt_open_settings_guide_2)
                            putInt("KEY_STEP_3", StringResourceIds.txt_open_settings_guide_3)
                        }
                        dialog.callback = SettingsCallback(activity, 1)
                        dialog.show(activity.supportFragmentManager, "OpenSettingsDialogFragment")
                    }
                } else {
                    activity.notificationPermissionCallback?.invoke(true)
                    activity.refreshPermissionState()
                }
            }
            2 -> {
                // Kind 2 relies on the permission check alone, and a denial never opens the
                // settings sheet.
                if (ActivityUtils.checkPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    activity.notificationPermissionCallback?.invoke(true)
                    activity.refreshPermissionState()
                } else {
                    activity.notificationPermissionCallback?.invoke(false)
                }
            }
            0 -> {
                val systemService = activity.getSystemService(Context.ALARM_SERVICE)
                if (systemService is AlarmManager) {
                    // Exact alarms need an explicit grant only from Android 12
                    if (if (Build.VERSION.SDK_INT >= 31) systemService.canScheduleExactAlarms() else true) {
                        Log.e("PermissionDebug", "checkAlarmsPermissions - TRUE")
                        activity.alarmPermissionCallback?.invoke(true)
                    } else {
                        Log.e("PermissionDebug", "checkAlarmsPermissions - FALSE")
                        activity.alarmPermissionCallback?.invoke(false)
                    }
                }
                // Cleared after every result; if the service is not an AlarmManager, the callback
                // is dropped without being called.
                activity.alarmPermissionCallback = null

            }
            else -> {
                // Any other kind reports the IndexPicker check to adHelper; when adHelper is null,
                // nothing happens.
                if (IndexPicker.hasPermission(activity)) {
                    activity.adHelper?.invoke(true)
                } else {
                    activity.adHelper?.invoke(false)
                }
            }
        }
    }
}
