/*
 * Asks the Play store whether an app update is available and follows its download. Each
 * checkForUpdate call creates a new AppUpdateManager and registers this object for install-state
 * changes. It then hands the update info to a MainActivityCallback. When an install state reports
 * DOWNLOADED, the activity shows its snackbar; other states are ignored.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/** The main screen's in-app update: asks the store once and follows the download. */
class AppUpdateStateListener(val activity: MainActivity) : InstallStateUpdatedListener {

    /** The store's answer goes to MainActivityCallback's update branch (4). */
    fun checkForUpdate() {
        val manager = AppUpdateManagerFactory.create(activity)
        manager.registerListener(this)
        manager.appUpdateInfo.addOnSuccessListener { MainActivityCallback(activity, 4)(it) }
    }

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) activity.showUpdateDownloadedSnackbar()
    }
}
