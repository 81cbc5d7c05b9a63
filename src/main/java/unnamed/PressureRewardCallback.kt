/*
 * Opens the add screen for a new reading once the ad closes, but only if the tab still has its
 * view.
 */
package unnamed

/**
 * Runs after the reward ad of the pressure tab's add button: opens a new reading.
 */
class PressureRewardCallback(val fragment: PressureFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(rewarded: Any?) {
        if (fragment.isSafe()) fragment.openAddNewPressure(null)
    }
}
