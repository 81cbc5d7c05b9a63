package unnamed

import android.view.View

/** View helpers under the name the screens call them by, and the shared click debounce time. */
object ViewExtensions {
    /** The elapsed-realtime of the last accepted debounced click. */
    var lastClickTime = 0L

    fun visible(view: View) = view.show()
    fun gone(view: View) = view.hide()
}
