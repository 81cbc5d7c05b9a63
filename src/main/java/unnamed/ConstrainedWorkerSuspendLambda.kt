package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker

/**
 * Builds a suspend block with a CoroutineScope receiver that passes the worker and the three given
 * values to ConstraintTrackingWorker.b and returns its result.
 */
fun ConstrainedWorkerSuspendLambda(worker: ConstraintTrackingWorker, inputData: Tracer, workSpec: MultiTypeHandler?, listener: WorkSpec?): suspend CoroutineScope.() -> Any? = {
    ConstraintTrackingWorker.b(worker, inputData, workSpec, listener)
}
