package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.core.baseui.BaseActivity

/**
 * Collects activity-level states while the activity is at least resumed.
 */
suspend fun <StateType> BaseActivity.collectActivityState(
    stateFlow: uj0<StateType>,
    action: suspend (StateType) -> Unit
) = repeatOnLifecycle(Lifecycle.State.RESUMED) {
    // Collection is cancelled on pause and restarted on each resume, so the same state can be
    // delivered again. The call suspends until destroy.
    stateFlow.collect { action(it) }
}
