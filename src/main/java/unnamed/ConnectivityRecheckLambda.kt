package unnamed

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.CoreActivity

/**
 * Runs [onConnected] right away when the network is available.
 * Otherwise waits a second, dismisses a shown RequireNetworkBottomSheet and opens the system network settings.
 * */
internal suspend fun connectivityRecheck(
    activity: CoreActivity,
    onConnected: () -> Unit,
    onFallback: () -> Unit
) {
    if (NetworkUtils.isNetworkAvailable(activity)) {
        onConnected()
        return
    }
    // Only reached while offline; the one-second pause runs before the sheet is dismissed and
    // settings are opened.
    delay(1000)

    val dialog =
        activity.supportFragmentManager.findFragmentByTag(RequireNetworkBottomSheet::class.java.simpleName)
    (dialog as? RequireNetworkBottomSheet)?.dismissAllowingStateLoss()

    activity.supportFragmentManager.apply {
        z(true)
        E()
    }

    activity.setNetworkCallbacks(onConnected, onFallback)
    // Settings.Panel exists only from API 29 (Q), so older devices open the full wireless settings
    // screen instead.
    val userTransactionIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
    } else {
        Intent(Settings.ACTION_WIRELESS_SETTINGS)
    }
    activity.networkSettingsLauncher.launch(userTransactionIntent, null)
}
