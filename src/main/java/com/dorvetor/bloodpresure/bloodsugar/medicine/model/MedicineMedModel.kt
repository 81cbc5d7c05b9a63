/*
 * Holds one medicine entry (name, unit, amount) and flattens it into a Parcel field by field;
 * MedicineTimeModel writes each entry inline through writeToParcel.
 */
package com.dorvetor.bloodpresure.bloodsugar.medicine.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

import unnamed.MultiParcelableCreator

data class MedicineMedModel(
    val medId: Long = Calendar.getInstance().timeInMillis,
    var medName: String = "",
    var unitMed: String = "pill",
    var numberMed: Float = 1F
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Write order is the parcel layout (long, string, string, float); any reader must consume them
     * in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.medId)
        dest.writeString(this.medName)
        dest.writeString(this.unitMed)
        dest.writeFloat(this.numberMed)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicineMedModel> = MultiParcelableCreator(11) as Parcelable.Creator<MedicineMedModel>
    }

}
