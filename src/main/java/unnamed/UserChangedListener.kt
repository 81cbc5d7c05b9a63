package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.UserModel

/**
 * A screen that takes the profile picked or edited in the profile dialog.
 */
interface UserChangedListener {
    fun onUserChanged(userModel: UserModel?)
}
