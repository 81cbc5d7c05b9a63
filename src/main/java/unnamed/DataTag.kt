/*
 * Never-instantiated holder of one shared tag string, built by Logger2 from "Data".
 */
package unnamed

internal abstract class DataTag private constructor() {

    companion object {
        @JvmField
        internal val TAG: String = Logger2.tagWithPrefix("Data")
    }
}
