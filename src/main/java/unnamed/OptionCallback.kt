/*
 * Maps a dialog answer code to an action. Codes 1 and 2 apply the home mode and switch to the
 * tracker tab, 4 signs out, and 0, 3 and any other code do nothing. onCallback does the same as
 * invoke.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity

/**
 * The settings' dialog answers: 0 to 3 come from the home-mode dialog (dismiss, confirm, mode
 * change, reset), 4 is the account dialog's log-out.
 */
class OptionCallback(val fragment: SettingFragment, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1, 2 -> {
                // The dialog keeps the chosen page in AppData; the home tab opens on it.
                HealthViewModel.setHomeScreenMode(AppData.HOME_MODE_VALUE)
                (fragment.activity as? MainActivity)?.navigateToMenuItem(com.dorvetor.bloodpresure.bloodsugar.R.id.navigation_tracker)
            }
            4 -> fragment.signOut()
            else -> {}
        }
    }

    fun onCallback() = invoke()
}
