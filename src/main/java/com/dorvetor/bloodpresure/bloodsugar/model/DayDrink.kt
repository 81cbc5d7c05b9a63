/*
 * Groups WaterDrink entries under a Long day value and makes the group Parcelable. The parcel
 * holds the day, then the entry count, then each entry in its own WaterDrink layout. The parcel
 * constructor reads them back in that same order.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import android.os.Parcel
import android.os.Parcelable

data class DayDrink(
    var dayDrink: Long,
    var listDrink: ArrayList<WaterDrink> = arrayListOf()
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readLong()) {
        parcel.apply {
            // The count must be read before the entries, matching writeToParcel's order.
            val size = readInt()
            listDrink = arrayListOf<WaterDrink>().apply {
                for (i in 0 until size) {
                    add(WaterDrink.CREATOR.createFromParcel(parcel))
                }
            }
        }
    }

    /**
     * Sums waterDrink over every entry; an empty list gives 0f.
     */
    fun getTotalOfDay(): Float {
        var total = 0f
        listDrink.forEach {
            total += it.waterDrink
        }
        return total
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(dayDrink)
            writeInt(listDrink.size)
            listDrink.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DayDrink> {
        override fun createFromParcel(parcel: Parcel): DayDrink {
            return DayDrink(parcel)
        }

        override fun newArray(size: Int): Array<DayDrink?> {
            return arrayOfNulls(size)
        }
    }
}
