/*
 * A Runnable that reloads user data, plus a helper that runs any Runnable on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reloads the user data of the pressure result screen after a reading was saved or deleted.
 */
class PressureRefreshTask(val viewModel: HomeViewModel, val extra: Any?) : Runnable {
    override fun run() {
        viewModel.loadUserData()
    }
}

fun launchInBackground(task: Runnable) {
    // Each call uses a new scope tied to no screen.
    CoroutineScope(Dispatchers.IO).launch { task.run() }
}
