/*
 * Maps kotlin.Int to a single decoder read and a single encoder write.
 */
package unnamed

public object IntSerializer : aR<Int> {
    override val descriptor: sp0 = Ue0("kotlin.Int", Re0.v)
    override fun deserialize(decoder: xr): Int = decoder.j()
    override fun serialize(encoder: Ny, value: Int) = encoder.D(value)
}
