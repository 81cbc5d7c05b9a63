/*
 * Turns single taps on RecyclerView children into onColumnClick calls with the adapter position
 * and the tapped view, without consuming any touch.
 */
package unnamed

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemTouchListener(
  context: Context,
  val onColumnClickListener: OnColumnClickListener
) : RecyclerTouchListener {

  val gestureDetector = GestureDetector(context, SingleTapListener())

  override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

  }

  override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
    var view: View?
    val toolX = e.x
    val toolY = e.y
    // find the topmost child under the touch point
    for (i in rv.childCount - 1 downTo 0) {
      view = rv.getChildAt(i)
      // Bounds are shifted by translation, so a child moved by animation is matched where it is
      // drawn.
      if (toolX >= view.left + view.translationX &&
        toolX <= view.right + view.translationX &&
        toolY >= view.top + view.translationY &&
        toolY <= view.bottom + view.translationY
      ) {

        // The detector only receives events that land on a child, so taps on empty space are never
        // seen.
        if (gestureDetector.onTouchEvent(e)) {
          onColumnClickListener.onColumnClick(rv.getChildAdapterPosition(view), view)
        }
        break
      }
    }
    // Returning false leaves every event, scrolling included, to the RecyclerView.
    return false
  }


}
