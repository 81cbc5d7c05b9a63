/*
 * Holds two NumberPickers built from the given context and a click action that stays null until a
 * caller assigns one.
 */
package unnamed

import android.content.Context
import android.widget.NumberPicker

/** A month-and-year picker: its two number pickers and the action its button runs. */
class PickerHolder(context: Context) {
    val monthNumberPicker = NumberPicker(context)
    val yearNumberPicker = NumberPicker(context)
    var clickAction: (() -> Unit)? = null
}
