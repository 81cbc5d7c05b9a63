/*
 * Result callback for ProfileActivity that acts on its user only when it receives true. Action 0
 * makes that user the current profile, and any other value deletes the user. Both paths change the
 * UserDataModel in userDataHolder, set it back into the holder and persist it. They then show a
 * success toast and post update events for the main data and the water data.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventWaterUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.profile.ProfileActivity

//region ProfileActivity
class ProfileUserCallback(val activity: ProfileActivity, val user: UserModel, val action: Int) :
    kotlin.Function1<Boolean, kotlin.Unit> {
    override fun invoke(it: Boolean) {
        when (action) {
            0 -> {
                if (it) {
                    with(activity) {
                        viewModel.apply {
                            with(userDataHolder) {
                                (getValue() as UserDataModel?)?.setCurrentProfile(this@ProfileUserCallback.user.userKey)
                                // The changed model is set back into the holder. If the holder is
                                // empty, the change is skipped, but persisting, the toast and the
                                // events still happen.
                                setValue(getValue())
                            }
                            persistUserData()
                        }
                        showToast(getString(R.string.change_success))
                        EventBus.getDefault().post(BusEventUpdate(true))
                        EventBus.getDefault().post(BusEventWaterUpdate(true))
                    }
                }
            }
            else -> {
                if (it) {
                    with(activity) {
                        viewModel.apply {
                            with(userDataHolder) {
                                (getValue() as UserDataModel?)?.deleteUserModel(this@ProfileUserCallback.user)
                                setValue(getValue())
                            }
                            persistUserData()
                        }
                        showToast(getString(R.string.delete_success))
                        EventBus.getDefault().post(BusEventUpdate(true))
                        EventBus.getDefault().post(BusEventWaterUpdate(true))
                    }
                }
            }
        }
    }
}
//endregion
