/*
 * Wraps a name so that two keys with the same name are equal, hash alike and print as the bare
 * name.
 */
package unnamed

class NameKey(val name: String) {
    override fun equals(other: Any?) = other is NameKey && name == other.name

    override fun hashCode() = name.hashCode()

    override fun toString() = name
}
