/*
 * Dismisses a confirm dialog on click, with caseIndex choosing what happens first. Values 0 and 1
 * only dismiss. Any other value, when the dialog has a listener, uses the host activity's launcher
 * to open the system screen for managing this app's overlay permission.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity

class OverlayPermissionClickListener(
    val actionName: ConfirmDialogFragment,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                actionName.dismiss()
            }
            1 -> {
                actionName.dismiss()
            }
            else -> {
                // Without a listener, the dialog still closes but no settings screen opens.
                val targetCallback = actionName.listener
                if (targetCallback != null) {
                    val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                    intent.addCategory("android.intent.category.DEFAULT")
                    val activity = targetCallback.target as BaseAdsActivity
                    // The data URI takes the form package:<packageName>, which points the settings
                    // screen at this app.
                    val format = String.format("package:%s", activity.packageName)
                    intent.data = Uri.parse(format)
                    // App-open ads are turned off before the app hands over to the settings
                    // screen.
                    AppUtils.mainApplication.appOpenAdManager().setEnabled(false)
                    activity.batteryOptimizationLauncher.launch(intent, null)
                }
                actionName.dismiss()
            }
        }
    }
}
