/*
 * Routes each string through the base string writer when serializeNulls is set, else writes it
 * raw.
 */
package unnamed

class ConditionalJsonWriter(
    writer: DialogBuilder,
    val serializeNulls: Boolean
) : BaseValueWriter(writer) {

    override fun writeString(value: String) {
        if (serializeNulls) {
            super.writeString(value)
        } else {
            writeRaw(value)
        }
    }
}
