package unnamed

/**
 * The pick callback handed to a date picker: the done action (DateSelectionAction) reads [target]
 * and [kind] to know whose date the pick sets.
 */
class PickerCallback(val target: Any, val kind: Int)
