/*
 * Holds two lists, plain topics and encrypted topics, and treats two instances as equal when each
 * pair of lists has the same size and the same set of elements, ignoring order.
 */
package unnamed

import java.util.HashSet
import java.util.Objects

class GetTopicsResponse2(
    val topics: List<Any>,
    val encryptedTopics: List<Any>
) {
    constructor(topics: List<Any>) : this(topics, listOf())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTopicsResponse2) return false
        if (topics.size != other.topics.size) return false
        if (encryptedTopics.size != other.encryptedTopics.size) return false
        // Comparing as sets ignores order, so [a, b] equals [b, a]; the size checks above must
        // pass first.
        return HashSet(topics) == HashSet(other.topics) && HashSet(encryptedTopics) == HashSet(other.encryptedTopics)
    }

    override fun hashCode(): Int {
        return Objects.hash(topics, encryptedTopics)
    }

    override fun toString(): String {
        return "GetTopicsResponse: Topics=" + topics + ", EncryptedTopics=" + encryptedTopics
    }
}
