/*
 * Reacts to a Boolean from the settings screen, with behavior chosen by kind. Kind 0 stores a
 * notification flag and ticks the overlay checkbox whatever the value is. Any other kind opens a
 * store listing through a VIEW intent when the value is true; otherwise it asks the hosting
 * MainActivity to set up its callbacks.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentSettingBinding

class ClickActionHandler(
    private val context: AppContext,
    private val fragment: SettingFragment,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // A null or non-Boolean argument throws here, before any branch runs.
        val booleanValue = o as Boolean
        when (kind) {
            0 -> {
                val preferences = AppPreferences.get(context)
                val editor = preferences.edit()
                editor.putBoolean("com.dorvetor.bloodpresure.bloodsugar_noti_full", true)
                // commit writes synchronously, so the flag is saved before the checkbox changes.
                editor.commit()
                (fragment.binding as FragmentSettingBinding).settingOverlayCb.isChecked = true
                Log.e("SettingsDebug", "setDataNotiSettingFull: $booleanValue")
            }
            else -> {
                if (booleanValue) {
                    try {
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.dorvetor.bloodpresure.bloodsugar")))
                    } catch (e: Exception) {
                        // A failed launch, for example when no app can handle the intent, is only
                        // printed.
                        e.printStackTrace()
                    }
                } else {
                    (fragment.activity as? MainActivity)?.setupCallbacks()
                }
            }
        }
        return Unit
    }
}
