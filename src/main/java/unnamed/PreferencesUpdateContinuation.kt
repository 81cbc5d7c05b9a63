package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The transform's result must be a MutableStateMap. Null or any other type throws
 * ClassCastException.
 */
suspend fun updatePreferences(
    preferences: StateMapHolder,
    transform: suspend (StateMapHolder) -> StateMapHolder?
): StateMapHolder {
    val updated =
        transform.invoke(preferences)
    // Marks the edited map as finished before it is handed back
    ((updated as MutableStateMap).frozen.flag as AtomicBoolean).set(true)
    return updated
}
