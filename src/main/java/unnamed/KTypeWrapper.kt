package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

internal class KTypeWrapper(
    private val origin: KType
) : KType by origin {
    /**
     * Only another KTypeWrapper can match. A bare KType never equals a wrapper, even one around
     * the same origin.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // only a wrapper around an equal origin can match
        val originFromOther = (other as? KTypeWrapper)?.origin
        if (origin != originFromOther) return false
        // types match only when both classifiers are KClasses with the same Java class
        val classifier = origin.classifier
        return if (classifier is KClass<*>) {
            (other as? KType)?.classifier.let { callee ->
                callee is KClass<*> && classifier.java == callee.java
            }
        } else false
    }

    /**
     * Hashes by origin alone, so wrappers around equal origins hash alike.
     */
    override fun hashCode(): Int {
        return origin.hashCode()
    }

    override fun toString(): String {
        return "KTypeWrapper: $origin"
    }
}
