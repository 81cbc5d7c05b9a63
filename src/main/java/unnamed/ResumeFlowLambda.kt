/*
 * Calls execute with null on the holder's measurementManager when resume runs.
 */
package unnamed

class ResumeFlowLambda(val holder: MeasurementManagerFacade) {
    suspend fun resume() {
        holder.measurementManager.execute(null)
    }
}
