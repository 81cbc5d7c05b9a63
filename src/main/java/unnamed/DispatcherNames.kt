package unnamed

/**
 * The copied serializers' encoder check (a kotlinx.serialization internal under a minified name):
 * whether the encoder writes the descriptor's first element when it holds its default.
 */
fun kotlinx.serialization.encoding.CompositeEncoder.supports(
    descriptor: kotlinx.serialization.descriptors.SerialDescriptor
): Boolean = shouldEncodeElementDefault(descriptor, 0)
