package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine body that resumes the facade's measurement manager without an argument.
internal fun MeasurementManagerFacade.resumeCoroutine(): suspend CoroutineScope.() -> Unit = {
    measurementManager.resume(null)
}
