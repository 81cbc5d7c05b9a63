/*
 * Holds one set of app-open ad settings and gives it value semantics: two instances are equal,
 * hash alike and print alike exactly when all six constructor values match.
 */
package unnamed

class AppOpenAdTypeConfig(
    val timeMillisDelayBeforeShow: Long,
    val timeInterval: Long,
    val isEnableRetry: Boolean,
    val maxRetryCount: Int,
    val reopenMode: String,
    val retryIntervalSecondList: List<*>
) {
    /**
     * Equality checks every field in turn and stops at the first difference, so it stays
     * consistent with hashCode, which mixes the same six fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppOpenAdTypeConfig) return false

        if (timeMillisDelayBeforeShow != other.timeMillisDelayBeforeShow) return false
        if (timeInterval != other.timeInterval) return false
        if (isEnableRetry != other.isEnableRetry) return false
        if (maxRetryCount != other.maxRetryCount) return false
        if (reopenMode != other.reopenMode) return false
        // The list is compared with List equality, so the same intervals in a different order make
        // the configs unequal.
        if (retryIntervalSecondList != other.retryIntervalSecondList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timeMillisDelayBeforeShow.hashCode()
        result = 31 * result + timeInterval.hashCode()
        result = 31 * result + isEnableRetry.hashCode()
        // The Int is added as is, since an Int's hash is its own value.
        result = 31 * result + maxRetryCount
        result = 31 * result + reopenMode.hashCode()
        result = 31 * result + retryIntervalSecondList.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppOpenAdTypeConfig(timeMillisDelayBeforeShow=$timeMillisDelayBeforeShow, " +
                "timeInterval=$timeInterval, isEnableRetry=$isEnableRetry, maxRetryCount=$maxRetryCount, " +
                "reopenMode=$reopenMode, retryIntervalSecondList=$retryIntervalSecondList)"
    }
}
