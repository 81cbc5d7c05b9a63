/*
 * Builds a stream of activity updates from the view model's callback and the activity, moves it
 * onto the main dispatcher when one is set, wraps it in an ActivityStateFlow and collects it into
 * the view model until cancelled.
 */
package unnamed

import android.app.Activity
import kotlin.coroutines.EmptyCoroutineContext

internal class ActivityFlowCollector(private val viewModel: ActivityViewModel2,
                                     private val activity: Activity) {
  suspend fun collect() {
    val tracker = viewModel.callback
    val updates = ProducerFlow(ActivityUpdatesProducer(tracker, activity, null),
      EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND)
    // Move the upstream onto the main dispatcher; a Job in that context is rejected.
    val mainDispatcher = MainDispatcherHolder.dispatcher
    require(mainDispatcher[JobContextKey] == null) {
      "Flow context cannot contain job in it. Had $mainDispatcher"
    }
    // An EmptyCoroutineContext needs no dispatcher change, so the flow is used unfused.
    val onMain = if (mainDispatcher != EmptyCoroutineContext) {
      updates.fuse(mainDispatcher)
    } else {
      updates
    }
    wrapFlow(ActivityStateFlow(4, onMain, viewModel))
      .collect(ActivityStateCollector(viewModel, 3))
  }
}
