/*
 * Serializes collections by picking one concrete type from kind: 0 builds an ArrayList, 1 a
 * HashSet and any other value a LinkedHashSet. Decoding creates a builder with builder(), fills it
 * through insert, measures it with builderSize and returns it from toResult, so every step depends
 * on the same kind. The descriptor is fixed once in init.
 */
package unnamed

import java.util.HashSet
import java.util.LinkedHashSet

internal class CollectionSerializer<E>(
    elementSerializer: Serializer2<E>,
    val kind: Int
) : AbstractCollectionSerializer<E, Collection<E>, MutableCollection<E>>(elementSerializer) {
    lateinit var elementDescriptor: ListLikeDescriptor

    init {
        // Kind 2 gets descriptor code 3 and kind 1 gets 2. Kind 0 and any other value get 1.
        when (kind) {
            2 -> elementDescriptor =
                ListLikeDescriptor(elementSerializer.descriptor, 3)

            1 -> elementDescriptor = ListLikeDescriptor(elementSerializer.descriptor, 2)
            else -> elementDescriptor =
                ListLikeDescriptor(elementSerializer.descriptor, 1)
        }
    }

    /**
     * The casts only hold for builders made by builder() or toBuilder() with this kind; any other
     * type throws ClassCastException.
     */
    override fun builderSize(builder: MutableCollection<E>): Int {
        return when (kind) {
            0 -> (builder as ArrayList<E>).size
            1 -> (builder as HashSet<E>).size
            else -> (builder as LinkedHashSet<E>).size
        }
    }

    override fun collectionSize(collection: Collection<E>): Int {
        return collection.size
    }

    override val descriptor: ListLikeDescriptor
        get() = elementDescriptor


    override fun iterator(collection: Collection<E>): Iterator<E> {
        return collection.iterator()
    }

    override fun builder(): MutableCollection<E> {
        return when (kind) {
            0 -> ArrayList<E>()
            1 -> hashSetOf<E>()
            else -> LinkedHashSet<E>()
        }
    }

    /**
     * Lists place the element at index, which must be between 0 and the current size. Sets ignore
     * index and drop duplicates, so decoding [a, a] with kind 1 yields one element.
     */
    override fun insert(builder: MutableCollection<E>, index: Int, element: E) {
        when (kind) {
            0 -> (builder as ArrayList<E>).add(index, element)
            1 -> (builder as HashSet<E>).add(element)
            else -> (builder as LinkedHashSet<E>).add(element)
        }
    }

    /**
     * Returns the builder itself, cast and not copied.
     */
    override fun toResult(builder: MutableCollection<E>): Collection<E> {
        return when (kind) {
            0 -> builder as ArrayList<E>
            1 -> builder as HashSet<E>
            else -> builder as LinkedHashSet<E>
        }
    }

    override fun toBuilder(collection: Collection<E>): MutableCollection<E> {
        return when (kind) {
            0 -> ArrayList(collection)
            1 -> HashSet(collection)
            else -> LinkedHashSet(collection)
        }
    }

}
