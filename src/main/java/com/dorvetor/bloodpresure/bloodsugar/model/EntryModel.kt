/*
 * Pairs a chart Entry (default x = 0f) with a pressure level, default NORMAL.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import com.github.mikephil.charting.data.Entry

data class EntryModel(
    var entry: Entry = Entry().apply {
        x = 0f
    },
    var pressureValue: BloodModel.PressureValue = BloodModel.PressureValue.NORMAL
)
