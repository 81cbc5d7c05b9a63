package unnamed

/**
 * The single-day pick callback handed to a date picker: [target] is the screen and [kind] says
 * which of its dates the pick sets (0 a medicine's first day, 1 its last, else the day the
 * medicine list shows); the picker's done action applies the pick to it.
 */
class PickerCallback(val target: Any, val kind: Int)
