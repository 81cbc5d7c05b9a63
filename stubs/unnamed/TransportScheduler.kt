// Plain stand-in for the event transport's scheduling internals (Firebase's data transport, not
// served; the app's copied code names them under unnamed): backends are looked up by name, an
// event is prepared by its backend and handed on under a lock; nothing leaves the device.
package unnamed

import java.util.logging.Logger

class BackendContext(val backendName: String)

fun interface ScheduleCallback {
    fun onScheduled(error: Exception?)
}

class EventData

interface Backend

open class DefaultBackend : Backend {
    fun prepareEvent(event: EventData): EventData = event
}

interface Guard

class LockingGuard : Guard {
    fun runLocked(task: Runnable) = synchronized(this) { task.run() }
}

class EventScheduler {
    val backendRegistry: MutableMap<String, Backend> = HashMap()
    val guard: Guard = LockingGuard()

    companion object {
        val LOGGER: Logger = Logger.getLogger("EventScheduler")
    }
}

/** Stores a prepared event for its backend: the stand-in keeps no event store. */
class PersistEventTask(
    val scheduler: EventScheduler,
    val context: BackendContext,
    val event: EventData,
    val kind: Int
) : Runnable {
    override fun run() {}
}
