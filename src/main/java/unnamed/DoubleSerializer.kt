/*
 * Singleton with a descriptor named kotlin.Double; serialize passes the value to the encoder's f
 * call, and deserialize returns the decoder's r result.
 */
package unnamed

object DoubleSerializer : aR<Double> {
    override val descriptor: sp0 = Ue0("kotlin.Double", Re0.t)
    override fun serialize(encoder: Ny, value: Double) = encoder.f(value)
    override fun deserialize(decoder: xr): Double = decoder.r()
}
