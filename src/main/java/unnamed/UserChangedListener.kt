package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.UserModel

/**
 * A screen that takes the profile picked or edited in the profile dialog; the dialog hands it over
 * as its host's result.
 */
interface UserChangedListener : AdHost {
    fun onUserChanged(userModel: UserModel?)

    override fun onUserResult(user: UserModel?) = onUserChanged(user)
}
