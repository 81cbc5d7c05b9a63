/*
 * Turns an OK result into a posted NavigateToTrackerTask; a cancelled or any other result does
 * nothing.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The start screen's launcher results: a saved reading opens the tracker on its measure (kind 0
 * pressure, 1 sugar, 2 BMI, any other medicine, as NavigateToTrackerTask's modes 3, 1, 0, 2).
 */
class StartResultCallback(val fragment: StartFragment, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val mode = when (kind) {
            0 -> 3
            1 -> 1
            2 -> 0
            else -> 2
        }
        // Posting on the root view runs the navigation after this callback returns, on the view's
        // thread. For example, kind 1 (sugar) posts mode 1.
        fragment.binding.root.post(NavigateToTrackerTask(fragment, mode))
    }
}
