package unnamed

import androidx.work.CoroutineWorker

// Coroutine body that runs the worker's suspending work and returns its result
class WorkerDoWorkCoroutine(private val worker: CoroutineWorker) : suspend (Any?) -> Any? {

    /**
     * The scope argument is never used; only the worker call supplies the result.
     */
    override suspend fun invoke(scope: Any?): Any? = worker.a()
}
