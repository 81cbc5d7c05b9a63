/*
 * Reports the not-roaming network constraint as unmet for work requiring a NOT_ROAMING network
 * while the network is disconnected or roaming.
 */
package unnamed

class NetworkNotRoamingController(tracker: ConstraintTracker) :
    ConstraintController<NetworkState>(tracker) {

    companion object {
        private val TAG = Logger2.tagWithPrefix("NetworkNotRoamingCtrlr")
    }

    override val constraintType: Int = 7

    override fun hasNotRoamingConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    }

    override fun isConstraintUnmet(value: NetworkState): Boolean {
        return !value.isConnected || !value.isNotRoaming
    }
}
