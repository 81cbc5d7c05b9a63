package unnamed

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a second tap within half a second of the one it ran. */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            action(view)
        }
    }
}
