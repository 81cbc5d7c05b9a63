/*
 * Adds two elements to a descriptor from the two serializers' descriptors: named key and value for
 * kind 0, as for a map entry, and first and second for any other kind, as for a pair.
 */
package unnamed

class SerialDescriptorBuilder(
    val firstSerializer: SerializerScanner<*>,
    val secondSerializer: SerializerScanner<*>,
    val kind: Int
) : Function1<DescriptorBuilder, kotlin.Unit> {

    override fun invoke(builder: DescriptorBuilder): kotlin.Unit {
        when (kind) {
                0 -> {
                    builder.addElement("key", firstSerializer.descriptor)
                    builder.addElement("value", secondSerializer.descriptor)
                }
                else -> {
                    builder.addElement("first", firstSerializer.descriptor)
                    builder.addElement("second", secondSerializer.descriptor)
                }
            }
    }
}
