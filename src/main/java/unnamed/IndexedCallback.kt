package unnamed

/**
 * Listener handed to a bubble show-case by its kind (27: the add-reading screen's future-time
 * warning). The bubble replacement (stubs/unnamed/BubbleDialogBuilder.kt) closes itself on any
 * tap, so no listener call is left to make.
 */
class IndexedCallback(val kind: Int)
