/*
 * Map entry pairing a lifecycle observer with its StateEventDispatcher. It carries mutable
 * previous and next links and a removed flag so entries can be chained and marked.
 */
package unnamed

import androidx.lifecycle.LifecycleObserver

class ChainEntry(override val key: LifecycleObserver, override val value: StateEventDispatcher) :
    Map.Entry<LifecycleObserver, StateEventDispatcher> {

    var previous: ChainEntry? = null
    var next: ChainEntry? = null
    var removed: Boolean = false

    override fun hashCode(): Int = key.hashCode() * 31 + value.hashCode()

    /**
     * The links and the removed flag take no part in equality or the hash, so only key and value
     * decide a match.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            other is ChainEntry &&
            key == other.key &&
            value == other.value

    override fun toString() = "Entry(key=$key, value=$value)"
}
