/**
 * Reads Byte values through decoder E and writes them through encoder h.
 */
object If : aR<Byte> {
    override val descriptor: sp0 =
        Ue0("kotlin.Byte", Re0.r)
    override fun deserialize(decoder: xr) = decoder.E()
    override fun serialize(encoder: Ny, value: Byte) = encoder.h(value)
}
