/*
 * Lets callbacks of many function types be registered wherever a ValueObserver is expected. Each
 * constructor stores the function with a fixed typeId, and onValueChanged switches on that id to
 * cast the function back and pass the value on, so every id and its cast must stay paired.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

// Wraps a single-argument function as a ValueObserver; two adapters are equal when they wrap equal functions.
// typeId records which constructor built the adapter, so that the function can be cast back to its type.
class ConsumerAdapter private constructor(
    val typeId: Int,
    val function: Function1<*, *>,
) : ValueObserver, FunctionAdapter {

    override fun onValueChanged(value: Any?) {
        // Several ids share one cast, e.g. 0 and 7 are both SwitchableCallback; id 16, set only by
        // the WaterActivityCallback constructor, is the one handled by the else branch.
        when (typeId) {
            0, 7 -> (function as SwitchableCallback).invoke(value)
            1 -> (function as ActionLambda).invoke(value)
            2 -> (function as LambdaDispatcher).invoke(value)
            3 -> (function as ValueCallback).invoke(value)
            4, 5 -> (function as DispatchLambda).invoke(value)
            6, 10, 11, 12 -> (function as SwitchingCallback).invoke(value)
            8 -> (function as MainActivityCallback).invoke(value)
            9 -> (function as MedTrackerClickListener).invoke(value)
            13 -> (function as ResultCallback).invoke(value)
            14 -> (function as HomeStartUpdater).invoke(value)
            15 -> (function as StateCallback).invoke(value)
            else -> (function as WaterActivityCallback).invoke(value)
        }
    }

    /**
     * Only the wrapped functions are compared, so adapters with different typeIds around the same
     * function are equal, as is any other ValueObserver that is also a FunctionAdapter over that
     * function.
     */
    override fun equals(other: Any?): Boolean =
        if (other is ValueObserver && other is FunctionAdapter) function == other.getFunctionDelegate() else false

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the function alone, matching equals.
     */
    override fun hashCode(): Int = function.hashCode()

    constructor(function: MainActivityCallback) :
            this(8, function)

    constructor(function: SwitchableCallback) :
            this(0, function)

    /**
     * The Byte argument is never read; it only makes a distinct overload, so the same function
     * type can get id 7 instead of 0. The Char, Int and other Byte overloads below work the same
     * way.
     */
    constructor(function: SwitchableCallback, @Suppress("UNUSED_PARAMETER") ignored: Byte) :
            this(7, function)

    constructor(function: ValueCallback) :
            this(3, function)

    constructor(function: MedTrackerClickListener) :
            this(9, function)

    constructor(function: LambdaDispatcher) :
            this(2, function)

    constructor(function: HomeStartUpdater) :
            this(14, function)

    constructor(function: SwitchingCallback) :
            this(6, function)

    constructor(function: SwitchingCallback, @Suppress("UNUSED_PARAMETER") ignored: Byte) :
            this(10, function)

    constructor(function: SwitchingCallback, @Suppress("UNUSED_PARAMETER") ignored: Char) :
            this(11, function)

    constructor(function: SwitchingCallback, @Suppress("UNUSED_PARAMETER") ignored: Int) :
            this(12, function)

    constructor(function: DispatchLambda) :
            this(4, function)

    constructor(function: DispatchLambda, @Suppress("UNUSED_PARAMETER") ignored: Byte) :
            this(5, function)

    constructor(function: WaterActivityCallback) :
            this(16, function)

    constructor(function: ActionLambda) :
            this(1, function)

    constructor(function: ResultCallback) :
            this(13, function)

    constructor(function: StateCallback) :
            this(15, function)
}
