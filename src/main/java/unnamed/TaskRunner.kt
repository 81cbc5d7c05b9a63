/*
 * Runnable that dispatches on kind, reading up to five constructor fields whose types differ per
 * kind. Kind 0 applies two bar styles to the activity window, passing each style's dark-mode
 * result. Kind 1 links a finished output future to its delegate or cancels it. Kind 2 forwards its
 * fields to TransitionHelper.runTransition. Any other kind runs a task under an optional trace
 * section and records the outcome in both a cache store and a completer.
 */
package unnamed

import android.os.Trace
import android.view.View
import com.core.baseui.BaseActivity
import com.google.common.util.concurrent.ListenableFuture

class TaskRunner(
    @JvmField val target: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = third as BaseActivity
                val detectDarkMode0 = first as BarStyle
                val detectDarkMode1 = second as BarStyle
                val view = fourth as View
                // Both dark-mode detectors read the same view's resources, and each result must be
                // a Boolean.
                val window = activity.window

                (target as WindowStyle).applyStyle(
                    detectDarkMode0,
                    detectDarkMode1,
                    window,
                    view,
                    detectDarkMode0.detectDarkMode.invoke(view.resources) as Boolean,
                    detectDarkMode1.detectDarkMode.invoke(view.resources) as Boolean
                )
            }

            1 -> {
                val listenableFuture = target as OutputFuture

                // Forward the previous result, or cancel the output when the task was cancelled before running.
                if (listenableFuture.isDone) {
                    val defaultBehavior = first as DefaultBehavior<Any?>
                    val delegate = second as ListenableFuture<Any?>
                    defaultBehavior.setFuture(delegate)
                } else if ((third as ListenableFuture<*>).isCancelled) {
                    val localRunner = fourth as SerialExecutor
                    // Only a runner still in NOT_RUN moves to CANCELLED and cancels the output, so
                    // the cancel happens at most once. If target is not done and third is not
                    // cancelled, nothing happens.
                    if (localRunner.compareAndSet(RunState.NOT_RUN, RunState.CANCELLED)) {
                        listenableFuture.cancel(false)
                    }
                }
            }
            2 -> {
                val request = first as TransitionRequest
                val state = second as TransitionState
                val persistence = third as TransitionCallback
                val options = fourth as TransitionOptions
                TransitionHelper.runTransition(target as TransitionTarget, request, state, persistence, options)
            }
            else -> {
                val methodId = first as String
                val task = second as () -> Any?
                val cacheStore = third as CacheStore
                val completer = fourth as FutureCompleter
                // The flag is read once, so beginSection and endSection stay paired even if
                // tracing is toggled during the task.
                val isTracing = DispatcherParams.isTraceEnabled()
                try {
                    if (isTracing) {
                        Trace.beginSection(DispatcherParams.toSectionName(methodId))
                    }
                    try {
                        // The task's return value is discarded; on success both the cache and the
                        // completer receive LOGGER_MODE_ONE.
                        task()
                        cacheStore.update(MultiModeHandler.LOGGER_MODE_ONE)
                        completer.set(MultiModeHandler.LOGGER_MODE_ONE)
                    } catch (t: Throwable) {
                        // Any Throwable is caught, wrapped in ErrorResult for the cache and passed
                        // raw to the completer, so the task's failure does not leave run.
                        cacheStore.update(ErrorResult(t))
                        completer.setException(t)
                    }
                } finally {
                    // Runs in finally, so an open section is closed even if the cache or completer
                    // calls throw.
                    if (isTracing) {
                        Trace.endSection()
                    }
                }
            }
        }
    }
}
