/*
 * Views a KParameter list and matching value array as a map, treating slots holding the
 * ArrayUtils.d marker as absent.
 */
package unnamed

import java.util.AbstractMap
import java.util.LinkedHashSet
import kotlin.collections.AbstractMutableMap
import kotlin.reflect.KParameter

// Values identical to ArrayUtils.d mark parameters that have no argument.
class ParameterArgumentMap(
    val parameterKeys: List<KParameter>,
    val parameterValues: Array<Any?>
) : AbstractMutableMap<KParameter, Any?>() {

    /**
     * Rebuilt on each access, in parameter order, skipping marked slots.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<KParameter, Any?>>
        get() =
            parameterKeys
                .mapIndexed { i, parameter -> AbstractMap.SimpleEntry(parameter, parameterValues[i]) }
                .filterTo(LinkedHashSet<MutableMap.MutableEntry<KParameter, Any?>>()) { it.value !== ArrayUtils.d }

    /**
     * Looks up by key.index, so array slots must match parameter indices; a marked slot reads as
     * null.
     */
    override fun get(key: KParameter): Any? =
        parameterValues[key.index].takeUnless { it === ArrayUtils.d }

    override fun containsKey(key: KParameter): Boolean =
        parameterValues[key.index] !== ArrayUtils.d

    override fun put(key: KParameter, value: Any?): Any? {
        return null
    }
}
