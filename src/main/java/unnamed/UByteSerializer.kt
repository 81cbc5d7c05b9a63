/*
 * Maps kotlin.UByte to and from its signed byte form: value.toByte() is written and the read value
 * goes through toUByte(), so 255 travels as -1.
 */
package unnamed

public object UByteSerializer : aR<UByte> {
    override val descriptor: jN =
        oj0.b(If.a, "kotlin.UByte")

    override fun deserialize(decoder: xr): UByte =
        decoder.k(descriptor).E().toUByte()

    override fun serialize(encoder: Ny, value: UByte) {
        encoder.i(descriptor).h(value.toByte())
    }
}
