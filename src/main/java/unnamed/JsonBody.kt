/*
 * Wraps a value's string form as a primitive value whose text can be printed raw or quoted.
 */
package unnamed

import java.io.Serializable

class JsonBody(
    body: Serializable,
    prettyPrint: Boolean,
    descriptor: ElementDescriptor?,
) : PrimitiveValue() {

    @JvmField
    val prettyPrint: Boolean

    @JvmField
    val descriptor: ElementDescriptor?

    @JvmField
    val body: String

    init {
        this.prettyPrint = prettyPrint
        this.descriptor = descriptor
        this.body = body.toString()
        // A descriptor, when given, must be inline; otherwise construction throws
        // IllegalArgumentException.
        if (descriptor != null && !descriptor.isInline) {
            throw IllegalArgumentException("Failed requirement.".toString())
        }
    }

    override fun getContent(): String {
        return this.body
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null) {
            return false
        }

        if (other is JsonBody) {
            // Equality and hashCode use only prettyPrint and body, and the descriptor is ignored.
            return prettyPrint == other.prettyPrint && body == other.body
        }

        return false
    }

    override fun hashCode(): Int {
        var h = prettyPrint.hashCode()
        h = 31 * h
        h += body.hashCode()
        return h
    }

    override fun toString(): String {
        // When prettyPrint is true, the body is written quoted through JsonEscapes; otherwise it
        // is returned raw.
        return if (this.prettyPrint) {
            val builder = StringBuilder()
            JsonEscapes.appendQuoted(this.body, builder)
            builder.toString()
        } else {
            this.body
        }
    }
}
