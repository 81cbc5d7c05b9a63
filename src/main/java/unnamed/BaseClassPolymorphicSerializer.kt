/*
 * Serializes values polymorphically under a base class and builds its descriptor lazily on first
 * access. PUBLICATION mode lets racing threads each compute the descriptor, but only the first
 * result is kept.
 */
package unnamed

import kotlin.reflect.KClass

public class BaseClassPolymorphicSerializer<T : Any>(
    val baseClass: KClass<T>
) : AbstractPolymorphicSerializer<T>() {

    val defaultList: List<Any?> = emptyList()

    private val descriptorLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, IndexedFunction(this, 27))

    override val descriptor: SerialDescriptor
        get() = descriptorLazy.value as SerialDescriptor

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
