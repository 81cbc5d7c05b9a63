/*
 * Runs one of two jobs chosen by its constructor. Type 0 hands its event to a
 * LifecycleRegistryImpl at most once. Type 1 reposts itself on the view's animation frames while
 * continueSettling() on the behavior's a returns true, then calls hideView through b only if
 * posted was set.
 */
package unnamed

import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior

class DeferredRunnable : Runnable {
  val type: Int
  val target: Any
  val event: Any
  var posted: Boolean = false

  constructor(registry: LifecycleRegistryImpl, event: LifecycleEvent) {
    this.type = 0
    this.target = registry
    this.event = event
  }

  constructor(behavior: SwipeDismissBehavior<*>, view: View, swiping: Boolean) {
    this.type = 1
    this.event = behavior
    this.target = view
    this.posted = swiping
  }

  override fun run() {
    when (type) {
      0 -> if (!posted) {
        (target as LifecycleRegistryImpl).handleEvent(event as LifecycleEvent)
        // Setting the flag makes any rerun of this instance do nothing.
        posted = true
      }

      else -> {
        val dismissBehavior = event as SwipeDismissBehavior<*>
        val viewDragHelper = dismissBehavior.a
        val child = target as View
        if (viewDragHelper != null && viewDragHelper.continueSettling()) {
          child.postOnAnimation(this)
        } else if (posted) {
          dismissBehavior.b?.hideView(child)
        }
      }
    }
  }
}
