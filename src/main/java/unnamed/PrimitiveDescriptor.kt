/*
 * Describes a serial type with no elements: only its name and kind carry data, it is never
 * nullable or inline, and it has no annotations.
 */
package unnamed

class PrimitiveDescriptor(
    override val serialName: String,
    override val kind: PrimitiveKind,
) : SerialDescriptor {
    override val elementsCount: Int get() = 0
    /**
     * Every element accessor throws IllegalStateException through error(), whatever the index or
     * name.
     */
    override fun getElementName(index: Int): String = error("Primitive descriptor does not have elements")
    override fun getElementIndex(name: String): Int = error("Primitive descriptor does not have elements")
    override fun getElementAnnotations(index: Int): List<Annotation> =
        error("Primitive descriptor does not have elements")

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        error("Primitive descriptor does not have elements")

    override fun isElementOptional(index: Int): Boolean =
        error("Primitive descriptor does not have elements")

    override val annotations: List<Annotation> get() = emptyList()
    override val isNullable: Boolean get() = false
    override val isInline: Boolean get() = false

    /**
     * Two descriptors are equal when serialName and kind both match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimitiveDescriptor) return false
        if (serialName != other.serialName) return false
        if (kind != other.kind) return false
        return true
    }

    override fun hashCode(): Int {
        // Built from the same two fields as equals, so equal descriptors hash alike.
        return 31 * kind.hashCode() + serialName.hashCode()
    }

    override fun toString(): String = "PrimitiveDescriptor($serialName)"
}
