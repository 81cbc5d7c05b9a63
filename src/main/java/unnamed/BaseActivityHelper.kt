/*
 * Gives activity-bound dialog helpers an activity, a Handler and a DialogHelper.
 */
package unnamed

import android.os.Handler

import androidx.fragment.app.FragmentActivity

abstract class BaseActivityHelper(
    val activity: FragmentActivity
) : BaseDialogHelper() {
    val contextActivity: FragmentActivity = activity
    /**
     * Bound to the constructing thread's Looper.
     */
    val handler: Handler = Handler()
    val helper: DialogHelper = DialogHelper()
}
