/*
 * Holds a fixed set of requirements for background work: network type, charging, idle, battery,
 * storage and content URI triggers, plus a wrapped network request. The values are set once
 * through one of three constructors: with every field given, with all defaults, or copied from
 * another instance. DEFAULT is a shared all-defaults instance. equals and hashCode cover the same
 * fields and compare the wrapper only by its networkRequest, so two instances with equal requests
 * in different wrapper objects are still equal.
 */
package unnamed

/**
 * Describes a set of requirements for running background work.
 */
class Constraints {
    /**
     * The minimum [NetworkType] required.
     */
    val requiredNetworkType: NetworkType

    /**
     * Whether the device has to be charging.
     */
    val requiresCharging: Boolean

    /**
     * Whether the device has to be idle.
     */
    val requiresDeviceIdle: Boolean

    /**
     * Whether the battery must not be low.
     */
    val requiresBatteryNotLow: Boolean

    /**
     * Whether the available device storage must not be low.
     */
    val requiresStorageNotLow: Boolean

    /**
     * Content URI update delay in milliseconds.
     */
    val contentTriggerUpdateDelayMillis: Long

    /**
     * Content URI trigger maximum delay in milliseconds.
     */
    val contentTriggerMaxDelayMillis: Long

    /**
     * The set of content URI triggers.
     */
    val contentUriTriggers: Set<Any>

    /**
     * The wrapper comes in as the first argument but is stored in networkRequestCompat, which is
     * declared after the constructors; each constructor must assign it because it is a val without
     * an initializer.
     */
    constructor(
        requiredNetworkRequestCompat: IntPairData,
        requiredNetworkType: NetworkType,
        requiresCharging: Boolean,
        requiresDeviceIdle: Boolean,
        requiresBatteryNotLow: Boolean,
        requiresStorageNotLow: Boolean,
        contentTriggerUpdateDelayMillis: Long,
        contentTriggerMaxDelayMillis: Long,
        contentUriTriggers: Set<Any>
    ) {
        networkRequestCompat = requiredNetworkRequestCompat
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    /**
     * The defaults are no required network, no device condition, -1 for both content trigger
     * delays, no URI triggers and a wrapper built from null.
     */
    constructor() {
        networkRequestCompat = IntPairData(null)
        requiredNetworkType = NetworkType.NOT_REQUIRED
        requiresCharging = false
        requiresDeviceIdle = false
        requiresBatteryNotLow = false
        requiresStorageNotLow = false
        contentTriggerUpdateDelayMillis = -1
        contentTriggerMaxDelayMillis = -1
        contentUriTriggers = emptySet()
    }

    /**
     * Copies field by field; the trigger set and the wrapper are the same objects as in other, not
     * new ones.
     */
    constructor(other: Constraints) {
        networkRequestCompat = other.networkRequestCompat
        requiredNetworkType = other.requiredNetworkType
        requiresCharging = other.requiresCharging
        requiresDeviceIdle = other.requiresDeviceIdle
        requiresBatteryNotLow = other.requiresBatteryNotLow
        requiresStorageNotLow = other.requiresStorageNotLow
        contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis
        contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis
        contentUriTriggers = other.contentUriTriggers
    }

    /**
     * Compares the Boolean and Long fields first and returns false at the first difference. The
     * network type is compared by identity (===), not by equals.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as Constraints
        if (requiresCharging != that.requiresCharging) return false
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) return false
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false
        return if (networkRequestCompat.networkRequest != that.networkRequestCompat.networkRequest) false else requiredNetworkType === that.requiredNetworkType && contentUriTriggers == that.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        // A Long is folded into an Int by xoring its high 32 bits into its low bits before
        // truncation.
        result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        // A null network request adds 0, which agrees with equals treating two null requests as
        // equal.
        result = 31 * result + (networkRequestCompat.networkRequest?.hashCode() ?: 0)
        return result
    }

    /**
     * The text leaves out networkRequestCompat.
     */
    override fun toString(): String {
        return "Constraints{requiredNetworkType=$requiredNetworkType, requiresCharging=$requiresCharging" +
            ", requiresDeviceIdle=$requiresDeviceIdle, requiresBatteryNotLow=$requiresBatteryNotLow" +
            ", requiresStorageNotLow=$requiresStorageNotLow" +
            ", contentTriggerUpdateDelayMillis=$contentTriggerUpdateDelayMillis" +
            ", contentTriggerMaxDelayMillis=$contentTriggerMaxDelayMillis" +
            ", contentUriTriggers=$contentUriTriggers, }"
    }

    val networkRequestCompat: IntPairData

    companion object {
        /**
         * Exposed to Java callers as a static field.
         */
        @JvmField
        val DEFAULT = Constraints()
    }
}
