/*
 * Stores one body mass reading, with weight in kilograms and height in centimetres as the formula
 * and conversion factors imply. calculateBMI turns them into a BMI, getBmiValue maps that to a
 * band using different cut-offs for men and women, and the flagged getters convert to imperial
 * units. Weight and height stay private behind explicit accessors, and the record crosses a Parcel
 * in a fixed five-field order.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class BmiModel(
    var bloodKey: Long = Calendar.getInstance().timeInMillis,
    private var weight: Float = 65f,
    private var height: Float = 170f,
    var timeTest: Long = Calendar.getInstance().timeInMillis,
    var isActive: Boolean = true,
) : Parcelable {

    enum class BmiValue {
        VERY_SEVERELY_UNDERWEIGHT,
        SEVERELY_UNDERWEIGHT,
        UNDERWEIGHT,
        NORMAL,
        OVERWEIGHT,
        OBESE_CLASS_1,
        OBESE_CLASS_2,
        OBESE_CLASS_3
    }

    /**
     * Divides kilograms by height in metres squared: 65 kg at 170 cm gives 65 / (1.7 * 1.7), about
     * 22.5. A zero height returns 0 instead of dividing by zero, which getBmiValue then reports as
     * VERY_SEVERELY_UNDERWEIGHT.
     */
    fun calculateBMI(): Float {
        return if (height == 0f) {
            0f
        } else {
            weight / ((height / 100) * (height / 100))
        }
    }

    val date: String
        get() {
            val date = Date(timeTest)
            val dateFormat =
                SimpleDateFormat("dd-MM-yyyy", Locale.US)
            return dateFormat.format(date)
        }

    /**
     * Explicit accessors expose the private weight and height properties.
     */
    fun getHeight(): Float {
        return height
    }

    fun setHeight(value: Float) {
        height = value
    }

    fun getWeight(): Float {
        return weight
    }

    fun setWeight(value: Float) {
        weight = value
    }

    /**
     * True returns centimetres; false converts to feet, so 170 cm becomes about 5.58.
     */
    fun getHeight(heightValue: Boolean): Float {
        return if (heightValue) {
            height
        } else {
            height * 0.0328084f
        }
    }

    /**
     * True returns kilograms; false converts to pounds, so 65 kg becomes about 143.3.
     */
    fun getWeight(weightValue: Boolean): Float {
        return if (weightValue) {
            weight
        } else {
            weight * 2.20462f
        }
    }

    /**
     * The female branch uses lower cut-offs from NORMAL upward, so a BMI of 24 is NORMAL for men
     * but OVERWEIGHT for women. The trailing NORMAL returns are reached only when bmi is NaN,
     * since every comparison is then false.
     */
    fun getBmiValue(genderIsMale: Boolean): BmiValue {
        val bmi = calculateBMI()
        if (genderIsMale) {
            if (bmi < 16) {
                return BmiValue.VERY_SEVERELY_UNDERWEIGHT
            } else if (16f <= bmi && bmi < 17f) {
                return BmiValue.SEVERELY_UNDERWEIGHT
            } else if (17f <= bmi && bmi < 18.5f) {
                return BmiValue.UNDERWEIGHT
            } else if (18.5f <= bmi && bmi < 25f) {
                return BmiValue.NORMAL
            } else if (25f <= bmi && bmi < 30f) {
                return BmiValue.OVERWEIGHT
            } else if (30f <= bmi && bmi < 35f) {
                return BmiValue.OBESE_CLASS_1
            } else if (35f <= bmi && bmi < 40f) {
                return BmiValue.OBESE_CLASS_2
            } else if (bmi >= 40) {
                return BmiValue.OBESE_CLASS_3
            }
            return BmiValue.NORMAL
        } else {
            if (bmi < 16) {
                return BmiValue.VERY_SEVERELY_UNDERWEIGHT
            } else if (16f <= bmi && bmi < 17f) {
                return BmiValue.SEVERELY_UNDERWEIGHT
            } else if (17f <= bmi && bmi < 18.5f) {
                return BmiValue.UNDERWEIGHT
            } else if (18.5f <= bmi && bmi < 23f) {
                return BmiValue.NORMAL
            } else if (23f <= bmi && bmi < 25f) {
                return BmiValue.OVERWEIGHT
            } else if (25f <= bmi && bmi < 30f) {
                return BmiValue.OBESE_CLASS_1
            } else if (30f <= bmi && bmi < 35f) {
                return BmiValue.OBESE_CLASS_2
            } else if (bmi >= 35) {
                return BmiValue.OBESE_CLASS_3
            }
            return BmiValue.NORMAL
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes weight before height to match constructor order, which createFromParcel reads back
     * positionally; isActive goes as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(bloodKey)
        dest.writeFloat(weight)
        dest.writeFloat(height)
        dest.writeLong(timeTest)
        dest.writeInt(if (isActive) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BmiModel> {
        override fun createFromParcel(parcel: Parcel): BmiModel {
            return BmiModel(
                parcel.readLong(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BmiModel?> {
            return arrayOfNulls(size)
        }
    }
}
