/*
 * Parcelable status, time and description of one medicine time; the no-argument constructor starts
 * at FUTURE with an empty description.
 */
package com.dorvetor.bloodpresure.bloodsugar.medicine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.MedicineTimeStatus

@Parcelize
data class WeekTimeModel(
    var timeStatus: MedicineTimeStatus,
    var timeMed: MedicineTimeModel,
    var timeDes: String
) : Parcelable {
    constructor() : this(MedicineTimeStatus.FUTURE, MedicineTimeModel(), "")
}
