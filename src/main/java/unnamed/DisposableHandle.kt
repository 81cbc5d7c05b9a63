package unnamed

/**
 * Removes the offered value from the owner's buffer when disposed.
 */
class DisposableHandle(
    val owner: ActionFlow,
    val index: Long,
    val offered: Any?,
    val continuation: pg
) : Disposable {
    override fun dispose() {
        synchronized(owner) {
            // Slots below head are already consumed, so there is nothing to remove.
            if (index < owner.head()) return
            val buffer = owner.buffer!!
            // The slot may now hold another entry. It is cleared only while it still holds this
            // handle.
            if (readSlot(buffer, index) !== this) return

            writeSlot(buffer, index, EMPTY_SLOT)
            owner.cleanup()
        }
    }
}
