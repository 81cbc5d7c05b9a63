/*
 * Remembers the last value passed in, then forwards it to function.
 */
package unnamed

class ForwardingSuspendLambda<T>(private val function: (T) -> Unit) {
    var value: T? = null

    suspend operator fun invoke(newValue: T) {
        value = newValue
        function(newValue)
    }
}
