/*
 * Lets a screen receive the profile that the profile sheet produced; the user argument may be
 * null.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.UserModel

/** A screen that hosts the profile sheet (UserDialogFragment) and receives its edited or new profile. */
interface AdHost {
    fun onUserResult(user: UserModel?)
}
