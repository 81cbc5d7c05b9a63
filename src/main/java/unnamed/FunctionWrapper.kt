/*
 * Adapts a one-argument function to the da0 interface and forwards a to it. Equality and hashing
 * follow the wrapped function, so two wrappers of one function compare equal.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper<T>(val kind: Int, val function: Function1<T?, Unit>) : da0<T>, FunctionAdapter {

    override fun a(value: T?) = function.invoke(value)

    override fun equals(other: Any?): Boolean {
        return (other is da0<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
