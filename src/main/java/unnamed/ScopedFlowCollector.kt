package unnamed

import kotlin.jvm.internal.Ref

internal class ScopedFlowCollector<T, R>(private val jobRef: Ref.ObjectRef<Job?>, private val scope: CoroutineScope, private val transform: PressureViewModel<T, R>, private val downstream: FlowCollector<R>) : FlowCollector<T> {
	suspend override fun emit(value: T) {
		// Cancel the previous child and wait for it before launching the next one
		val oldJob = jobRef.element
		if (oldJob != null) {
			oldJob.cancel(CancellationException("Child of the scoped flow was cancelled"))
			oldJob.join()
		}
		// UNDISPATCHED runs transform on the caller's thread until its first suspension, so the
		// job reference is stored before emit returns.
		jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
			transform(value, downstream)
		}
	}
}
