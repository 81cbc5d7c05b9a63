/*
 * Keeps extras in an insertion-ordered map. Equality, hash and text use only that map, so
 * subclasses with equal maps compare equal.
 */
package unnamed

import java.util.LinkedHashMap

abstract class CreationExtras {

    val extras: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    final override fun equals(other: Any?): Boolean {
        if (other !is CreationExtras) return false
        return extras == other.extras
    }

    final override fun hashCode(): Int {
        return extras.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
