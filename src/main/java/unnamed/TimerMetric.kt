/*
 * Times an SDK metric: markStart and markEnd store System.nanoTime readings, and getValue returns
 * their gap in whole milliseconds.
 */
package unnamed

import com.vungle.ads.internal.protos.Sdk

open class TimerMetric(metricType: Sdk.SDKMetric.b) : PairedSdkMetric(metricType) {

    override fun getValue(): Long {
        return calculateIntervalDuration()
    }

    open fun markEnd() {
        valueSecond = getCurrentTime()
    }

    open fun markStart() {
        valueFirst = getCurrentTime()
    }

    private fun getCurrentTime(): Long = System.nanoTime()

    private fun calculateIntervalDuration(): Long {
        val currentTime = getCurrentTime()

        // An unset mark counts as now, so before markEnd it reads the running duration.
        val endTimeNanos = valueSecond ?: currentTime
        val startTimeNanos = valueFirst ?: currentTime

        val durationNanos = endTimeNanos - startTimeNanos

        return durationNanos / 1000000
    }
}
