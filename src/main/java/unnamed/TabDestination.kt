/*
 * Both values are const, so callers get the numbers inlined at compile time.
 */
package unnamed

/** Home pages the mode picker's water and medicine entries open (page index = home mode). */
object TabDestination {
    const val WATER_HOME = 4
    const val MEDICINE = 5
}
