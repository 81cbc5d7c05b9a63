/*
 * When run, it asks the start fragment's view model to fetch all heart rates again. The fragment's
 * viewModel must be set by then.
 */
package unnamed

/**
 * Posted on the home start screen after a launched screen returns RESULT_OK: reloads the home data
 * so the cards show what the other screen changed. Every mode reloads the same data.
 */
class FragmentUiRunnable(val fragment: StartFragment, val mode: Int) : Runnable {
    override fun run() {
        fragment.viewModel.fetchAllHeartRates()
    }
}
