/*
 * A zero-argument function that does nothing when invoked, whatever its kind.
 */
package unnamed

/**
 * The "done" callback of a chart detail popup (kind 12: the pressure tab's). The tab keeps no
 * state for an open popup, so closing it leaves nothing to do.
 */
class PopupActionFunction(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
