/*
 * One call comes per value the ruler shows. Implementers read real or valueFloat and can pass over
 * the time fields.
 */
package unnamed

/**
 * Told each value a ruler picker shows. [real] is the ruler value and [valueFloat] the value as
 * shown; the ruler has no time parts, so [hour], [min], [minMin] and [second] are 0.
 */
interface IValuePickerListener {
    fun onValue(hour: Int, min: Int, minMin: Int, second: Int, real: Int, valueFloat: Float)
}
