/*
 * Encodes values for one named JSON entry through a JsonEncoderHolder, in a mode set by the
 * constructor. In kind 1, UByte, UShort, UInt and ULong values become decimal text and go to
 * writer.writeBody as JsonBody values under name. In kind 0, string values are wrapped with the
 * stored descriptor. All other writes go to the superclass. extra holds the json modules in kind 1
 * and the descriptor in kind 0, so module() returns the json modules in either mode.
 */
package unnamed

internal class TextWriter : CoroutineScopeHelper {
    private val kind: Int
    val writer: JsonEncoderHolder
    val name: String
    val extra: Any?

    // Writes unsigned numbers through writeRawString.
    constructor(writer: JsonEncoderHolder, name: String) : super() {
        kind = 1
        this.writer = writer
        this.name = name
        extra = writer.json.modules
    }

    // Writes string values together with the given descriptor.
    constructor(writer: JsonEncoderHolder, name: String, valueDescriptor: sp0) : super() {
        kind = 0
        this.writer = writer
        this.name = name
        extra = valueDescriptor
    }

    override fun writeUInt(value: Int) {
        when (kind) {
            // Masking with 0xffffffff reads the bits as unsigned: -1 becomes 4294967295.
            1 -> writeRawString((value.toLong() and 0xffffffffL).toString(10))
            else -> super.writeUInt(value)
        }
    }

    override fun writeStringValue(value: String) {
        when (kind) {
            0 -> {
                val stringValue = JsonBody(value, false, extra as sp0)
                writer.writeBody(stringValue, name)
            }
            else -> super.writeStringValue(value)
        }
    }

    override fun module(): k6 {
        return when (kind) {
            0 -> writer.json.modules
            else -> extra as k6
        }
    }

    override fun writeUByte(value: Byte) {
        when (kind) {
            1 -> writeRawString(value.toUByte().toString())
            else -> super.writeUByte(value)
        }
    }

    override fun writeULong(value: Long) {
        when (kind) {
            1 -> {
                // value holds the bits of an unsigned 64-bit number
                val text: String
                if (value == 0L) {
                    text = "0"
                } else if (value > 0L) {
                    text = value.toString(10)
                } else {
                    // A negative value has its top bit set. Shifting right logically by one and
                    // then dividing by 5 gives the unsigned value divided by 10. For -1 (2^64-1),
                    // this gives 1844674407370955161, and value minus quotient*10 wraps to 5, the
                    // last digit.
                    val chars = CharArray(64)
                    var quotient = (value ushr 1) / 5
                    val radix = 10L
                    var pos = 63
                    chars[63] = Character.forDigit((value - quotient * radix).toInt(), 10)
                    // The remaining quotient is below 2^63, so signed % and / are exact; digits
                    // fill chars from the end toward pos.
                    while (quotient > 0L) {
                        pos--
                        chars[pos] = Character.forDigit((quotient % radix).toInt(), 10)
                        quotient /= radix
                    }
                    text = String(chars, pos, 64 - pos)
                }
                writeRawString(text)
            }
            else -> super.writeULong(value)
        }
    }

    fun writeRawString(value: String) {
        val stringValue = JsonBody(value, false, null)
        writer.writeBody(stringValue, name)
    }

    override fun writeUShort(value: Short) {
        when (kind) {
            1 -> writeRawString(value.toUShort().toString())
            else -> super.writeUShort(value)
        }
    }
}
