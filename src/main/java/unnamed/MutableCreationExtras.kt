/*
 * Creation extras that copy an initial set at construction and can then be read and overwritten by
 * key.
 */
package unnamed

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        extras.putAll(initialExtras.extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? {
        return extras[key] as T?
    }

    public operator fun <T> set(key: Key<T>, t: T?) {
        extras[key] = t
    }
}
