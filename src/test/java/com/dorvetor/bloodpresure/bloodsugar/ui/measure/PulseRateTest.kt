/*
 * Checks pulseRate, which turns peak timestamps and the number of peaks to use into beats per
 * minute.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.measure

import org.junit.Assert.assertEquals
import org.junit.Test

class PulseRateTest {

    @Test
    fun peakTimesGiveBeatsAMinute() {
        // 25 peaks 833 ms apart (72 a minute), each off by 40 ms either way
        val times = LongArray(25) { 5_000L + it * 833L + if (it % 2 == 0) 40 else -40 }
        // 24 intervals over 19992 ms average 833 ms, and 60000 / 833 gives 72.
        assertEquals(72, pulseRate(times, 25))
        // the first ten peaks alone: 9 intervals over 7417 ms
        assertEquals(73, pulseRate(times, 10))
        // one peak gives no rate
        assertEquals(0, pulseRate(times, 1))
    }
}
