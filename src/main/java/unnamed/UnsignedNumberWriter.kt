/*
 * Writes signed integer values as their unsigned decimal text, either quoted or bare depending on
 * quoted. For example, Byte -1 becomes 255 and Int -1 becomes 4294967295.
 */
package unnamed

internal class UnsignedNumberWriter(
    writer: DialogBuilder,
    private val quoted: Boolean
) : BaseValueWriter(writer) {
    override fun writeShort(value: Short) {
        val unsigned = value.toUShort().toString()
        if (quoted) writeQuoted(unsigned) else writeUnquoted(unsigned)
    }

    override fun writeByte(value: Byte) {
        val unsigned = value.toUByte().toString()
        if (quoted) writeQuoted(unsigned) else writeUnquoted(unsigned)

    }

    override fun writeInt(value: Int) {
        val unsigned = value.toUInt().toString()
        if (quoted) writeQuoted(unsigned) else writeUnquoted(unsigned)

    }

    override fun writeLong(value: Long) {
        val unsigned = value.toULong().toString()
        if (quoted) writeQuoted(unsigned) else writeUnquoted(unsigned)
    }
}
