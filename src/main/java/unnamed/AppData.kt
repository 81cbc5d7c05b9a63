/*
 * One process-wide mutable value, starting at 0 and shared through the object.
 */
package unnamed

/** The home mode picked in the mode dialog (0 pressure, 1 heart rate, 2 sugar, 3 BMI), read when it closes. */
object AppData {
    var HOME_MODE_VALUE = 0
}
