/*
 * A single-method listener that the BMI height and weight dialogs call when the user confirms.
 */
package unnamed

/**
 * Receives the value picked in a BMI height or weight dialog (cm or kg) and whether the metric
 * unit was left selected.
 */
fun interface DoneCallback {
    fun invoke(value: Float, isMetric: Boolean)
}
