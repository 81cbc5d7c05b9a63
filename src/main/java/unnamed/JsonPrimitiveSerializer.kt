/*
 * Reads and writes JSON primitives. Decoding takes a whole element and rejects anything that is
 * not an AQ, and encoding picks its serializer by whether the value is qQ, casting every other
 * value to mQ.
 */
package unnamed

object JsonPrimitiveSerializer : aR<AQ> {
    override val descriptor: sp0 =
        lL0.j(
            "kotlinx.serialization.json.JsonPrimitive",
            Re0.y,
            emptyArray<sp0>(),
        ) {
        }

    override fun deserialize(decoder: xr): AQ {
        val element = vr.b(decoder).g()
        if (element !is AQ) throw wY.d(-1, "Unexpected JSON element, expected JsonPrimitive, had ${element::class}", element.toString())
        return element
    }

    override fun serialize(encoder: Ny, value: AQ) {
        vr.c(encoder)
        if (value is qQ) {
            encoder.v(sQ.a, qQ.INSTANCE)
        } else {
            encoder.v(nQ.a, value as mQ)
        }
    }
}
