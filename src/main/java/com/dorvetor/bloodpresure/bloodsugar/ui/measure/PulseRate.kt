/*
 * Turns peak times into beats per minute. A zero or negative span also gives 0, and the result is
 * rounded to the nearest whole beat, so 5 peaks over 3000 ms give 80.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.measure

import kotlin.math.roundToInt

/**
 * Beats a minute from the first [count] peak times in ms of [MeasureActivity.mTimeArray]: the
 * intervals between them over the time they span. Fewer than two peaks give 0 (no rate).
 */
fun pulseRate(times: LongArray, count: Int): Int {
    if (count < 2) return 0
    val span = times[count - 1] - times[0]
    return if (span <= 0) 0 else (60000.0 * (count - 1) / span).roundToInt()
}
