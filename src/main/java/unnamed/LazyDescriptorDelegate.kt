/*
 * Presents a SerialDescriptor whose structure comes from another descriptor built on first use.
 * Kind, name and element queries pass through to it, while nullability, inline status and class
 * annotations are fixed here.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
class LazyDescriptorDelegate(
	function: () -> SerialDescriptor,
) : SerialDescriptor {
	/**
	 * lazy's default synchronized mode runs function at most once, at the first delegating call
	 * rather than at construction.
	 */
	val descriptor: SerialDescriptor by lazy(function)

	override val isNullable: Boolean get() = false

	override fun getElementIndex(name: String): Int = descriptor.getElementIndex(name)

	override val elementsCount: Int get() = descriptor.elementsCount

	override fun getElementName(index: Int): String = descriptor.getElementName(index)

	override fun getElementAnnotations(index: Int): List<Annotation> = descriptor.getElementAnnotations(index)

	override fun getElementDescriptor(index: Int): SerialDescriptor = descriptor.getElementDescriptor(index)

	/**
	 * Empty regardless of the inner descriptor's own annotations, though element annotations still
	 * pass through.
	 */
	override val annotations: List<Annotation> get() = emptyList()

	override val kind: SerialKind get() = descriptor.kind

	override val serialName: String get() = descriptor.serialName

	override fun isElementOptional(index: Int): Boolean = descriptor.isElementOptional(index)

	override val isInline: Boolean get() = false
}
