/*
 * Deferred UI step that runs on the pressure tab only while the tab still has its view; any kind
 * other than 1 hides the column marker.
 */
package unnamed

/**
 * Deferred work of the pressure tab: kind 1 ends the loading overlay, kind 3 hides the column
 * marker.
 */
class PressureFragmentAction(val fragment: PressureFragment, val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isSafe()) return
        when (kind) {
            1 -> fragment.setLoadingVisible(false)
            else -> fragment.binding.makerColumnBinding.root.hide()
        }
    }
}
