/*
 * Describes a serializable class from the names, descriptors, annotations and optional flags a
 * builder collected, copying them into arrays so each per-element query is an index lookup. Names
 * map to indices through indexByName; equality compares serial name, type parameters, element
 * count and each element's name and kind; and the hash code is computed once, on first use.
 */
package unnamed

@PublishedApi
internal class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: ViewFinder,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: DispatcherParams
) : SerialDescriptor, CachedNames {

    override val annotations: List<Annotation> = builder.annotations

    private val elementNameSet = builder.elementNames.toHashSet()
    override val elementNames: Set<String> = elementNameSet
    private val elementNameArray = builder.elementNames.toTypedArray()
    private val elementDescriptors = builder.elementDescriptors.toDescriptorArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptionals: BooleanArray = builder.elementOptionals.toBooleanArray()
    /**
     * If a name repeats, associate keeps its last index.
     */
    private val indexByName: Map<String, Int> = elementNameArray.withIndex().associate { it.value to it.index }
    private val typeParameterDescriptors = typeParameters.toDescriptorArray()

    override val isNullable = false
    override val isInline = false

    /**
     * -3 marks a name that is not an element.
     */
    override fun getElementIndex(name: String): Int = indexByName[name] ?: -3
    /**
     * Index queries throw for an index outside the copied arrays.
     */
    override fun getElementName(index: Int): String = elementNameArray[index]
    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
    override fun isElementOptional(index: Int): Boolean = elementOptionals[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when {
            other !is SerialDescriptorImpl -> false
            serialName != other.serialName -> false
            !typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) -> false
            elementsCount != other.elementsCount -> false
            else -> {
                for (index in 0 until elementsCount) {
                    // Elements are matched by serial name and kind only, so nested descriptors
                    // that differ further down still compare equal.
                    if (elementDescriptors[index].serialName != other.getElementDescriptor(index).serialName ||
                        elementDescriptors[index].kind != other.getElementDescriptor(index).kind
                    ) {
                        return false
                    }
                }
                true
            }
        }
    }


    /**
     * lazy runs SwitchCallable once, on the first hashCode call, and caches the result.
     */
    private val hashCodeValue: Int by lazy(SwitchCallable(this, 10))

    override fun hashCode(): Int = hashCodeValue

    override fun toString(): String {
        // Each index is rendered by SwitchFunction1 between "serialName(" and ")", separated by
        // joinToString's default ", ".
        return (0 until elementsCount).joinToString(
            prefix = "$serialName(",
            transform = SwitchFunction1(this, 3),
            postfix = ")"
        )
    }
}
