/*
 * Adapts a collector of arbitrary values to a typed downstream collector, with the conversion
 * chosen by mode. Mode 0 forwards whether a number is positive. Mode 1 forwards only BooleanSignal
 * values and silently drops all others. Any other mode unwraps a DataResult: a success value is
 * forwarded, an error result throws its exception, and the remaining known subtypes fail with
 * error. The casts to T are unchecked, so a wrong downstream type surfaces later, where the value
 * is used.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

class MappingCollector<T>(
    private val downstream: ValueCollector<T>,
    private val mode: Int
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // maps a count to "greater than zero"
            0 -> {
                downstream.emit(((value as Number).toInt() > 0) as T)
            }

            1 -> {
                if (value is BooleanSignal) {
                    downstream.emit(value as T)
                }
            }

            else -> {
                when (val wrapper = value as DataResult) {
                    is DataSuccessResult -> {
                        downstream.emit(wrapper.value as T)
                    }
                    is DataErrorResult -> {
                        throw wrapper.exception
                    }
                    is DataOtherResult, is DataUnexpectedResult -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
