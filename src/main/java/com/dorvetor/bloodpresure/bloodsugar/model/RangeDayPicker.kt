/*
 * Holds a Serializable pair of Long bounds, start and end, both defaulting to zero.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import java.io.Serializable

data class RangeDayPicker(
    var start: Long = 0,
    var end: Long = 0
) : Serializable {
    override fun toString(): String {
        return "RangeDayPicker(start=$start, end=$end)"
    }
}
