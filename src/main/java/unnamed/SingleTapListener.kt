/*
 * A gesture listener that reports every single tap-up as handled by returning true.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent

class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

}
