/*
 * Holds one flag for a topics request. Equality and hash depend on that flag alone, and toString
 * reports a fixed ads SDK name.
 */
package unnamed

class TopicsRequest(
    val shouldRecordObservation: Boolean,
) {

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=com.google.android.gms.ads, shouldRecordObservation=${shouldRecordObservation}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TopicsRequest) {
            return false
        }

        return shouldRecordObservation == other.shouldRecordObservation
    }

    override fun hashCode(): Int {
        return shouldRecordObservation.hashCode() + 1169068184
    }
}
