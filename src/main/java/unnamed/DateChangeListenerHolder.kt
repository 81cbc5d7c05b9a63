package unnamed

/**
 * The pick callback handed to a date picker: [kind] says whose range it is and [target] is that
 * screen; the picker's done action applies the pick to it.
 */
class DateChangeListenerHolder(val kind: Int, val target: Any)
