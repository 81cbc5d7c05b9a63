/*
 * Runs as a suspend lambda that saves the restored model through the settings fragment's
 * repository and then posts an update event.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel

/** Stores user data restored from the sync account, then tells the open tabs to reload. */
class ApplyUserDataTask(val model: UserDataModel, val fragment: SettingFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.viewModel.repository.updateUserData(model)
        // Posted only after updateUserData returns, so listeners reload after the save call.
        EventDispatcher.getDefault().post(BusEventUpdate(true))
    }
}
