/*
 * Adapts the typed ActivityResultCallback to a single untyped onResult method.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * An activity-result callback that takes the result untyped, so one dispatcher class can serve
 * several launchers.
 */
interface ActivityResultListener : ActivityResultCallback<ActivityResult> {
    fun onResult(o: Any?)

    /**
     * Forwards the ActivityResult unchanged, so implementers cast the argument back to
     * ActivityResult.
     */
    override fun onActivityResult(result: ActivityResult) = onResult(result)
}
