/*
 * Represents one blood pressure reading whose key and test time default to the current moment. The
 * date getter formats timeTest, and pressure sorts the systolic and diastolic pair into a
 * PressureValue band. Instances pass through a Parcel by writeToParcel and CREATOR, which must
 * handle the nine fields in the same order.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * bloodKey and timeTest each call Calendar separately, so their defaults can differ slightly.
 */
data class BloodModel(
    var bloodKey: Long = Calendar.getInstance().timeInMillis,
    var systolic: Int = 0,
    var diastolic: Int = 0,
    var pulse: Int = 0,
    var timeTest: Long = Calendar.getInstance().timeInMillis,
    var bodyPosition: String = BodyPosition.SITTING.nameBody,
    var measureArm: String = MeasureArm.LEFT.measure,
    var tag: String = TagUtils.Tag.RESTING_RESTING.value,
    var isActive: Boolean = true
) : Parcelable {

    enum class BodyPosition(val nameBody: String) {
        STANDING("STANDING"),
        SITTING("SITTING"),
        SUPINE("SUPINE")
    }

    enum class MeasureArm(val measure: String) {
        LEFT("LEFT"),
        RIGHT("RIGHT")
    }

    /**
     * Formats timeTest as day-month-year in the device's default time zone, building a new
     * formatter on each read.
     */
    val date: String
        get() {
            val date = Date(timeTest)
            val dateFormat =
                SimpleDateFormat("dd-MM-yyyy", Locale.US)
            return dateFormat.format(date)
        }

    /**
     * Checks run in order and the first match wins, so one value in a higher band is enough:
     * 125/85 gives HYPERTENSION_STAGE_1 because 85 is in 80..89. Pairs matching no band, such as
     * 85/55, reach the final HYPOTENSION return.
     */
    val pressure: PressureValue
        get() {
            val systolic = systolic
            val diastolic = diastolic
            // Check for hypertensive cases first
            if ((systolic in 181..300) || (diastolic in 121..300)) {
                return PressureValue.HYPERTENSIVE
            }

            // Check for hypertension stages
            if ((systolic in 140..180) || (diastolic in 90..120)) {
                return PressureValue.HYPERTENSION_STAGE_2
            } else if ((systolic in 130..139) || (diastolic in 80..89)) {
                return PressureValue.HYPERTENSION_STAGE_1
            }

            // Check for elevated blood pressure
            if ((systolic in 120..129) && (diastolic in 60..79)) {
                return PressureValue.ELEVATED
            }

            // Check for normal blood pressure
            if ((systolic in 90..119) && (diastolic in 60..79)) {
                return PressureValue.NORMAL
            }

            // Check for hypotension
            if (systolic >= 90 && diastolic >= 60) {
                return PressureValue.HYPOTENSION
            }

            return PressureValue.HYPOTENSION

        }

    enum class PressureValue {
        HYPOTENSION,
        NORMAL,
        ELEVATED,
        HYPERTENSION_STAGE_1,
        HYPERTENSION_STAGE_2,
        HYPERTENSIVE,
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, with isActive stored as 1 or 0; createFromParcel relies
     * on this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(bloodKey)
        dest.writeInt(systolic)
        dest.writeInt(diastolic)
        dest.writeInt(pulse)
        dest.writeLong(timeTest)
        dest.writeString(bodyPosition)
        dest.writeString(measureArm)
        dest.writeString(tag)
        dest.writeInt(if (isActive) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BloodModel> {
        /**
         * Reads back in the order writeToParcel wrote; the !! makes a null string in the parcel
         * throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): BloodModel {
            return BloodModel(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BloodModel?> {
            return arrayOfNulls(size)
        }
    }
}
