/*
 * Models one dose time of day with its medicines and the days it was marked done.
 * MedUtils.getTimeStatus compares timeInMinutes with the current hour and minute, and scans
 * listDoneTimeMed for a timestamp on the same calendar day. writeToParcel writes both lists as a
 * count followed by their items, with each MedicineMedModel nested inline.
 */
package com.dorvetor.bloodpresure.bloodsugar.medicine.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

import unnamed.MultiParcelableCreator

data class MedicineTimeModel(
    val idTime: Long = Calendar.getInstance().timeInMillis,
    var timeEdit: Long = Calendar.getInstance().timeInMillis,
    var timeInMinutes: Int = 9 * 60,
    val listMedOfTime: ArrayList<MedicineMedModel> = arrayListOf(),
    val listDoneTimeMed: ArrayList<Long> = arrayListOf()// timestamps of the days marked done
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.idTime)
        dest.writeLong(this.timeEdit)
        dest.writeInt(this.timeInMinutes)
        dest.writeInt(this.listMedOfTime.size)
        for (model in this.listMedOfTime) {
            model.writeToParcel(dest, flags)
        }
        // The done timestamps follow the medicine records, written as one long each after their
        // count.
        dest.writeInt(this.listDoneTimeMed.size)
        for (number in this.listDoneTimeMed) {
            dest.writeLong(number)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicineTimeModel> = MultiParcelableCreator(13) as Parcelable.Creator<MedicineTimeModel>
    }

}
