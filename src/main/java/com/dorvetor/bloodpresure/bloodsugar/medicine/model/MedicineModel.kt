/*
 * Models a medicine schedule: a days value, a description, a date range, an active flag and a list
 * of dose times. writeToParcel writes the scalar fields, then the time list as a count followed by
 * each MedicineTimeModel's fields inline, so that nested layout becomes part of this one.
 */
package com.dorvetor.bloodpresure.bloodsugar.medicine.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

import unnamed.MultiParcelableCreator

data class MedicineModel(
    var idMedicine: Long = Calendar.getInstance().timeInMillis,
    var days: Int = 127,// 0b01111111
    var description: String = "",
    var dateFrom: Long = Calendar.getInstance().timeInMillis,
    var dateEnd: Long = 0L,
    var listTime: ArrayList<MedicineTimeModel> = arrayListOf(),
    var isActive: Boolean = true
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.idMedicine)
        dest.writeInt(this.days)
        dest.writeString(this.description)
        dest.writeLong(this.dateFrom)
        dest.writeLong(this.dateEnd)
        // The count comes first so a reader knows how many nested time records follow; an empty
        // list writes just 0.
        dest.writeInt(this.listTime.size)
        for (model in this.listTime) {
            model.writeToParcel(dest, flags)
        }
        // Boolean stored as int 1 or 0.
        dest.writeInt(if (this.isActive) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicineModel> = MultiParcelableCreator(12) as Parcelable.Creator<MedicineModel>
    }

}
