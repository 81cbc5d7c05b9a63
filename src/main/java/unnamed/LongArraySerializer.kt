/*
 * Serializes LongArray element by element, from index 0 up to size. Decoding starts a CU buffer
 * from the existing array and its length, then appends one long per index after making room.
 */
package unnamed

object LongArraySerializer : Qe0<Long, LongArray, CU>(FU.a) {
    override fun d(content: LongArray): Int = content.size
    override fun f(decoder: Zk, index: Int, builder: CU) {
        val value = decoder.q(b, index)
        // Grow the buffer if needed, then append the value
        Oe0.c(builder)
        builder.a[builder.b++] = value
    }

    override fun g(content: LongArray): CU {
        val builder = CU()
        builder.a = content
        builder.b = content.size
        builder.b(10)
        return builder
    }

    override fun j(): LongArray = LongArray(0)
    override fun k(encoder: bl, content: LongArray, size: Int) {
        for (i in 0 until size) encoder.g(b, i, content[i])
    }
}
