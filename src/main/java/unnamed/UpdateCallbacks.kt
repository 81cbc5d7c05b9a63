/*
 * Combines several update-flow callbacks in one class. It handles the activity result of an update
 * flow, logs failures of the update info task, turns event extensions into bytes and maps error
 * results. It also has an error callback that does nothing. The shared instances differ only in
 * kind, and none of the methods shown here read kind.
 */
package unnamed

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity

class UpdateCallbacks(
    val kind: Int
) : ActivityResultCallback<Any?>,
    OnFailureListener,
    FailureCallback,
    TaskContinuation<Any?>,
    CompleteListener<Any?>,
    CancelListener {

    companion object {
        val ACTIVITY_RESULT = UpdateCallbacks(9)
        val ERROR_LOGGER = UpdateCallbacks(10)
        val PROCESSOR = UpdateCallbacks(11)
        val TASK_SUCCESS = UpdateCallbacks(12)
        val TASK_FAILURE = UpdateCallbacks(13)
    }

    /**
     * Update-in-progress is set to true whatever the result code. A code other than RESULT_OK is
     * also logged as a failure.
     */
    override fun onResult(result: Any?) {
        val activityResult = result as ActivityResult
        MainActivity.DEFAULT_INDEX
        mainApplication?.setUpdateInProgress(true)
        if (activityResult.resultCode != Activity.RESULT_OK) {
            val resultCode = activityResult.resultCode
            Log.e("UpdateFlow", "Update flow failed! Result code: $resultCode")
        }
    }

    /**
     * Errors passed here are dropped without logging.
     */
    override fun onError(exception: Exception) {}

    override fun apply(value: Any?): Any? {
        // Any value that is not a MessagingClientEventExtension throws ClassCastException.
        return (value as MessagingClientEventExtension).toByteArray()
    }

    /**
     * An ErrorResult2 is wrapped in a ClaimedUpdateResult carrying the same error, and every other
     * result is returned unchanged.
     */
    override fun transform(obj: UpdateResult): UpdateResult {
        MaskableFrameLayout.i
        return when {
            obj is ErrorResult2 -> {
                ClaimedUpdateResult(obj.error)
            }

            else -> obj
        }
    }

    override fun onFailure(e: Exception) {
        MainActivity.DEFAULT_INDEX
        // Only the exception message is logged, so a null message prints as "null".
        Log.e("UpdateCheck", "appUpdateInfoTask addOnFailureListener ${e.message}")
    }
}
