/*
 * Reads one constraints value from the tracker and passes a handler holding it and a removal flag
 * to every queued updater. It then waits on the callback handler, sets the flag, and returns the
 * value, its hash (0 when null) and the store's sync result.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CollectFlowCoroutine(val emoji: ConstraintsTracker, val sync: EmojiTypeface) {

    suspend operator fun invoke(): CollectResult {
        val callbackHandler = CallbackHandler()
        val isRemoved = Ref.BooleanRef()
        val firstConstraints = Ref.ObjectRef<Any?>()
        firstConstraints.element = emoji.collect(true).value
        val constraintsHandler =
            UpdateDataHandler(callbackHandler, isRemoved, firstConstraints, emoji)
        val updaters = sync.updaters
        if (updaters != null) {
            for (updater in updaters) {
                updater.invoke(constraintsHandler)
            }
        }
        // The list is cleared after the loop, so each queued updater runs only once.
        sync.updaters = null
        callbackHandler.awaitCompletion()
        try {
            isRemoved.element = true
        } finally {
            callbackHandler.complete(null)
        }
        return CollectResult(
            firstConstraints.element,
            firstConstraints.element?.hashCode() ?: 0,
            emoji.store().sync()
        )
    }
}
