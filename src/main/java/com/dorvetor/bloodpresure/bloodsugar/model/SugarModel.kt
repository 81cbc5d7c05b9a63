/*
 * Represents one blood sugar reading that can be passed as a Parcelable. It holds the measured
 * value, a key, a test timestamp, a tag name and an active flag. Callers can read the value as
 * stored or converted by a fixed factor, and can format the test time as a day string.
 * getSugarValue resolves the tag name through TagUtils and picks one of three threshold sets to
 * place the value in one of four SugarValue bands.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import android.os.Parcelable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.parcelize.Parcelize

@Parcelize
data class SugarModel(
    var bloodKey: Long = Calendar.getInstance().timeInMillis, private var bloodSugar: Float = 5f,
    var timeTest: Long = Calendar.getInstance().timeInMillis,
    var tagSugar: String = TagUtils.TagSugar.DEFAULT.value, var isActive: Boolean = true,
) : Parcelable {
    fun getBloodSugar(): Float {
        return bloodSugar
    }

    fun setBloodSugar(newBlood: Float) {
        bloodSugar = newBlood
    }

    // The stored value is in mmol/L; when unit is false it is converted to mg/dL.
    fun getBloodSugar(unit: Boolean): Float {
        // For example, a stored 5.0 with unit false returns about 90.09.
        return if (unit) bloodSugar else bloodSugar * 18.0182f
    }

    fun getDate(): String {
        val date = Date(timeTest)
        // A new formatter is built on each call and uses the default time zone, so the same
        // timeTest can yield different days on different devices.
        return SimpleDateFormat("dd-MM-yyyy", Locale.US).format(date)
    }

    fun getSugarValue(): SugarValue {
        // Only the two after-eating tags get their own thresholds; any other resolved tag falls
        // into the else set.
        return with(TagUtils.getTagSugarFromName(tagSugar)) {
            when (this) {
                TagUtils.TagSugar.AFTER_EATING_1H -> {
                    when {
                        bloodSugar < 4 -> SugarValue.SUGAR_LOW
                        // Branches are tried in order, so a value that matches two ranges at a
                        // shared bound takes the earlier band.
                        bloodSugar in 4.0..7.8 -> SugarValue.SUGAR_NORMAL
                        bloodSugar in 7.8..8.5 -> SugarValue.SUGAR_PRE_DIABETES
                        bloodSugar > 8.5 -> SugarValue.SUGAR_EXTREME
                        else -> SugarValue.SUGAR_NORMAL
                    }
                }
                TagUtils.TagSugar.AFTER_EATING_2H -> {
                    when {
                        bloodSugar < 4 -> SugarValue.SUGAR_LOW
                        // For example, with this tag 6.0 is pre-diabetes and 7.5 is extreme.
                        bloodSugar in 4.0..4.7 -> SugarValue.SUGAR_NORMAL
                        bloodSugar in 4.7..7.0 -> SugarValue.SUGAR_PRE_DIABETES
                        bloodSugar > 7 -> SugarValue.SUGAR_EXTREME
                        else -> SugarValue.SUGAR_NORMAL
                    }
                }
                else -> {
                    when {
                        bloodSugar < 4 -> SugarValue.SUGAR_LOW
                        bloodSugar in 4.0..5.5 -> SugarValue.SUGAR_NORMAL
                        bloodSugar in 5.5..7.0 -> SugarValue.SUGAR_PRE_DIABETES
                        // NaN fails every comparison and reaches else, which reports SUGAR_NORMAL.
                        bloodSugar > 7 -> SugarValue.SUGAR_EXTREME
                        else -> SugarValue.SUGAR_NORMAL
                    }
                }
            }
        }
    }

    enum class SugarValue {
        SUGAR_LOW, SUGAR_NORMAL, SUGAR_PRE_DIABETES, SUGAR_EXTREME
    }

    override fun toString(): String {
        // Prints the stored value, not the unit-converted one.
        return "SugarModel(bloodKey=$bloodKey, bloodSugar=$bloodSugar, timeTest=$timeTest, tagSugar=$tagSugar, isActive=$isActive)"
    }
}
