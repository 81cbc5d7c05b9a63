/*
 * Reacts to an activity result for a StartFragment. If the result code is RESULT_OK, it posts a
 * FragmentUiRunnable onto the fragment's root layout, so the follow-up runs on the UI thread in a
 * later message-loop turn. The mode given at construction picks the action number the runnable
 * receives. Any other result code is ignored.
 */
package unnamed

import android.app.Activity

import androidx.activity.result.ActivityResult

class ActivityResultHandler(
    val fragment: StartFragment,
    val mode: Int
) : ActivityResultListener {

    override fun onResult(o: Any?) {
        // The cast throws ClassCastException if the listener is handed anything other than an
        // ActivityResult.
        val result = o as ActivityResult
        // Mode maps to runnable action as follows: 0 gives 3, 1 gives 1, 2 gives 0, and any other
        // value gives 2.
        when (mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.binding.apply {
                        rootLayout.post(FragmentUiRunnable(this@ActivityResultHandler.fragment, 3))
                    }
                }
            }

            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.binding.apply {
                        rootLayout.post(FragmentUiRunnable(this@ActivityResultHandler.fragment, 1))
                    }
                }
            }

            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.binding.apply {
                        rootLayout.post(FragmentUiRunnable(this@ActivityResultHandler.fragment, 0))
                    }
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.binding.apply {
                        rootLayout.post(FragmentUiRunnable(this@ActivityResultHandler.fragment, 2))
                    }
                }
            }
        }
    }
}
