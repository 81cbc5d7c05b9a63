/*
 * Supplies callbacks for settings prompts on the ads activity. Both prompt callbacks set
 * preferences to disabled before launching a settings screen, and failures go to the handler.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.util.Log
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity

// Opens the exact-alarm settings when accepted, otherwise reports the refusal.
internal fun BaseAdsActivity.openSettingCallback(): (Boolean) -> Unit = { value: Boolean ->
    if (value) {
        // Below Android 12 an accepted prompt does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent().apply {
                action = "android.settings.REQUEST_SCHEDULE_EXACT_ALARM"
            }
            AppServices.get().preferences().setEnabled(false)
            exactAlarmLauncher.launch(intent, null)
        }
    } else {
        // Does nothing when no permission callback is set.
        alarmPermissionCallback?.invoke(false)
    }
}

// Opens the settings screen with request code 1801 when accepted.
internal fun BaseAdsActivity.openSettingsListenerCallback(): (Boolean) -> Unit = { value: Boolean ->
    Log.e("app_debug", "openSettingsListener: BaseAdsActivity")
    if (value) {
        AppServices.get().preferences().setEnabled(false)
        settingsLauncher.launch(1801, null)
    }
}

/**
 * A bound reference, so the returned function forwards each throwable to this handler's
 * handleFailure.
 */
internal fun FailureHandler.failureCallback(): (Throwable) -> Unit = this::handleFailure
