/*
 * Checks one of five work constraint kinds, fixed by the constructor through type. The kinds are 0
 * for charging, 1 for battery not low, 2 for connected network and 3 for unmetered network. Any
 * other type means storage not low. hasConstraint tells whether a WorkSpec asks for that kind.
 * isConstrained takes the tracker's value and returns true when the requirement is not currently
 * met. reason returns requiredValue, which each constructor sets to its own number.
 */
package unnamed

import android.os.Build

class WorkConstraintController : ConstraintController<Any?> {
    val type: Int
    val requiredValue: Int

    /**
     * The Char, Byte and no-extra constructors fix the type at 4, 1 and 0. Only the argument types
     * differ.
     */
    constructor(tracker: BooleanConstraintTracker, char: Char) : super(tracker) {
        this.type = 4
        this.requiredValue = 9
    }

    /**
     * The type should be 2 or 3 here, because only those branches of isConstrained read a
     * NetworkState.
     */
    constructor(tracker: NetworkStateConstraintTracker, type: Int) : super(tracker) {
        this.type = type
        this.requiredValue = 7
    }

    constructor(tracker: BooleanConstraintTracker) : super(tracker) {
        this.type = 0
        this.requiredValue = 6
    }

    constructor(tracker: BooleanConstraintTracker, byte: Byte) : super(tracker) {
        this.type = 1
        this.requiredValue = 5
    }

    /**
     * Every branch returns requiredValue, so the reason depends only on which constructor was
     * used.
     */
    override val reason: Int
        get() {
            return when (type) {
                0 -> requiredValue

                1 -> requiredValue

                2 -> requiredValue

                3 -> requiredValue

                else -> requiredValue
            }
        }

    override fun isConstrained(value: Any?) = when (type) {
        0 -> !(value as Boolean)
        1 -> !(value as Boolean)
        2 -> {
            val state = (value as NetworkState)
            // On API 26 and later, a connected network also has to be validated. Below 26, being
            // connected is enough.
            !state.isConnected || if (Build.VERSION.SDK_INT >= 26) {
                !state.isValidated
            } else {
                false
            }
        }
        3 -> {
            val state = (value as NetworkState)
            // A metered network counts as constrained even when it is connected.
            !state.isConnected || state.isMetered
        }
        else -> !(value as Boolean)
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return when (type) {
            0 -> workSpec.constraints.requiresCharging()

            1 -> workSpec.constraints.requiresBatteryNotLow()

            2 -> workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED

            3 -> {
                val type = workSpec.constraints.requiredNetworkType
                // TEMPORARILY_UNMETERED counts only on API 30 and later. Below that, only
                // UNMETERED matches.
                type == NetworkType.UNMETERED || Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED
            }

            else -> workSpec.constraints.requiresStorageNotLow()
        }
    }
}
