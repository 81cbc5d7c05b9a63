/*
 * Serializes DoubleArray one element at a time: k writes the first size entries at their indexes,
 * f reads one double per index and stores it at builder.b, advancing that count, and g wraps an
 * existing array in a Qw builder.
 */
package unnamed

internal object DoubleArraySerializer :
    Qe0<Double, DoubleArray, Qw>(Ww.a) {

    override fun DoubleArray.d(): Int = size

    override fun f(decoder: Zk, index: Int, builder: Qw) {
        val value = decoder.x(b, index)
        Oe0.c(builder)
        builder.a[builder.b++] = value
    }

    override fun DoubleArray.g(): Qw {
        val builder = Qw()
        builder.a = this
        builder.b = size
        builder.b(10)
        return builder
    }

    override fun j(): DoubleArray = DoubleArray(0)

    override fun k(encoder: bl, content: DoubleArray, size: Int) {
        for (i in 0 until size) {
            encoder.t(b, i, content[i])
        }
    }
}
