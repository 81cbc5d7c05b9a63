/*
 * Copies the holder's map into a new MutableStateMap, lets the suspend transform edit that copy,
 * then returns it.
 */
package unnamed

class FlowMapCoroutine(
    private val transform: suspend (MutableStateMap) -> Unit,
) {
    suspend fun run(
        value: StateMapHolder
    ): MutableStateMap {
        val state =
            MutableStateMap(value.map.toMutableMap(), false)
        transform(state)
        return state
    }
}
