/*
 * Holds one drink as a timestamp and an amount. It writes them to a Parcel as a Long then a Float,
 * and Creator reads them back in that same order.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import android.os.Parcel
import android.os.Parcelable

data class WaterDrink(var timeDrink: Long, var waterDrink: Float) : Parcelable {

    class Creator : Parcelable.Creator<WaterDrink> {
        override fun createFromParcel(parcel: Parcel): WaterDrink {
            val timeDrink = parcel.readLong()
            val waterDrink = parcel.readFloat()

            return WaterDrink(timeDrink, waterDrink)
        }

        override fun newArray(size: Int): Array<WaterDrink?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaterDrink> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * Any new field must be added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeDrink)
        parcel.writeFloat(waterDrink)
    }
}
