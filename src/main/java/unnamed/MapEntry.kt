/*
 * Immutable key-value pair implementing Map.Entry, with data-class equality, hashing and toString.
 */
package unnamed

public data class MapEntry<out K, out V>(
    public override val key: K,
    public override val value: V
) : Map.Entry<K, V>
