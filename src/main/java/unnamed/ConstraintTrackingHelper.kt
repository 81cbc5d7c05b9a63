/*
 * Builds a composite constraint flow for a work spec and suspends until its transformed flow emits
 * a first value. That value's index is returned.
 */
package unnamed

abstract class ConstraintTrackingHelper {

    companion object {
        @JvmField
        val TAG: String = Logger2.tagWithPrefix("ConstraintTrkngWrkr")

        @JvmStatic
        suspend fun MultiTypeHandler2.awaitConstraints(workSpec: WorkSpec): Int {
            val flow = createCompositeController(workSpec)
            val firstRunningState = FlowTerminals.first(
                WrappedFlow(
                    TransformingFlow(flow, ConstraintFlowAction(workSpec, null), 1),
                    1
                )
            )

            // If the first value is not a ConstraintState, this cast throws ClassCastException.
            return (firstRunningState as ConstraintState).index
        }
    }
}
