package unnamed

/**
 * A pair of OnBackPressedCallback and LifecycleOwner.
 */
class BackPressedCallbackInfo(
    /**
     * The lifecycle owner this callback is attached to, if any.
     */
    val owner: LifecycleOwner?,
    val callback: OnBackPressedCallback
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackPressedCallbackInfo) {
            return false
        }
        val result = other
        // Both callback and owner must match, and a null owner equals only another null owner.
        return callback == result.callback && owner == result.owner
    }

    override fun hashCode(): Int {
        var result = callback.hashCode()
        // A null owner contributes 0, so the hash stays consistent with equals.
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnBackPressedCallbackInfo(callback=$callback, owner=$owner)"
    }
}
