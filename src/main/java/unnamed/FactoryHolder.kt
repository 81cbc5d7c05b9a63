/*
 * Builds four shared static objects once, when the companion is first loaded: two serializers
 * wrapping FactoryOne(10) and FactoryOne(11), and two codecs wrapping DefaultClickHandler(11) and
 * DefaultClickHandler(12).
 */
package unnamed

abstract class FactoryHolder {
    public companion object {
        @JvmField
        val secondaryCodec: Codec
        @JvmField
        val secondarySerializer: Serializer
        @JvmField
        val primaryCodec: Codec
        @JvmField
        val primarySerializer: Serializer

        init {
            val factoryOne = FactoryOne(10)
            primarySerializer = if (FeatureSupport.isAvailable) {
                TaskWrapper(factoryOne)
            } else {
                DualSlotHolder(factoryOne)
            }
            val factoryOne2 = FactoryOne(11)
            secondarySerializer = if (FeatureSupport.isAvailable) {
                TaskWrapper(factoryOne2)
            } else {
                DualSlotHolder(factoryOne2)
            }
            val defaultClickHandler = DefaultClickHandler(11)
            primaryCodec = if (FeatureSupport.isAvailable) {
                Resolver(defaultClickHandler)
            } else {
                MultiRoleAdapter(defaultClickHandler)
            }
            val defaultClickHandler2 = DefaultClickHandler(12)
            secondaryCodec = if (FeatureSupport.isAvailable) {
                Resolver(defaultClickHandler2)
            } else {
                MultiRoleAdapter(defaultClickHandler2)
            }
        }
    }
}
