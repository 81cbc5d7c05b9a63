/*
 * Describes a serializable structure of STRUCT kind whose element descriptors are built lazily on
 * first lookup.
 */
package unnamed

class SugarDescriptor(serialName : String, index: Int) : DescriptorBuilder2(serialName, null, index) {

    private val kind: StructureDescriptorKind = StructureDescriptorKind.STRUCT

    private val elementDescriptors: Array<TypeDescriptor> by lazy { createSerialDescriptorArray(index, serialName, this) }

    override fun getKind(): DescriptorKind {
        return kind
    }

    override fun getElementDescriptor(index: Int): TypeDescriptor {
        return elementDescriptors[index]
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TypeDescriptor -> false
        other.getKind() == StructureDescriptorKind.STRUCT -> {
            // Any STRUCT descriptor with the same serial name and the same set of element names
            // counts as equal, whatever its class.
            serialName == other.serialName && DispatcherParams.elementNameSet(this) == DispatcherParams.elementNameSet(other)
        }
        else -> false
    }

    override fun hashCode(): Int {
        val result = serialName.hashCode()
        // Folds the element names in iteration order with the factor 31, counting null names as 0,
        // then mixes in the serial name's hash.
        val namesHash = DescriptorIterator(this).asSequence()
            .fold(1) { propertyHash, sd ->
                propertyHash * 31 + ((sd as String?)?.hashCode() ?: 0)
            }
        return result * 31 + namesHash
    }

    override fun toString(): String {
        return DescriptorStringIterator(this).joinToString(", ", "$serialName(", ")")
    }
}
