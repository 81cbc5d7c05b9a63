/*
 * Wraps a PropertyReader whose callback answers every query with readyFlag, ignoring descriptor
 * and index.
 */
package unnamed

class OptionalPropertyReader(
    descriptor: SerialDescriptor,
) {

    val reader = PropertyReader(descriptor, ::readIfAbsent)
    var readyFlag: Boolean = false

    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        return readyFlag
    }

}
