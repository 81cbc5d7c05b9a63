/*
 * Any other kind does nothing. For kinds 9 and 10, target must be a function without arguments, or
 * run throws ClassCastException.
 */
package unnamed

/**
 * A runnable posted for later. Kinds 9 and 10 (SwitchingCallback, 50 ms after a reward ad)
 * run the action function they hold.
 */
class DelayedAction(val target: Any?, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            9, 10 -> (target as () -> Any?).invoke()
        }
    }
}
