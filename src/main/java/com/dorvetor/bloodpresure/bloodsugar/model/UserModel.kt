/*
 * Holds one user's profile, unit choices and recorded measurement lists, and carries them between
 * Android components as a Parcelable. The age accessors turn an age into a stored birth year and
 * back against the current calendar year, while the name accessors swap spaces and underscores.
 * writeToParcel flattens every field in a fixed order: scalars first, then each list as a count
 * followed by its elements, with the water object in the middle. Creator reads that same order
 * back, so the two must change together. equals and hashCode cover the same 14 constructor fields.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import java.util.ArrayList
import java.util.Calendar
import kotlinx.parcelize.parcelableCreator

/**
 * cách dùng
 * @userGenderMale = true thì nam, = false là nữ
 * @userName là tên người dùng, mặc định là default
 * @unitSugar là đon vị đường huyết,
 */
data class UserModel(
    var userKey: String = "",
    var timeTest: Long = System.currentTimeMillis(),
    var userAge: Int = 0,
    var userGenderMale: Boolean = true,
    var userName: String = "default",
    var avatar: String = "none",
    var unitSugar: Boolean = true,
    var unitWeight: Boolean = true,
    var unitHeight: Boolean = true,
    var listBlood: ArrayList<BloodModel> = arrayListOf(),
    var listSugar: ArrayList<SugarModel> = arrayListOf(),
    var listBmi: ArrayList<BmiModel> = arrayListOf(),
    var waterData: WaterModel = WaterModel(),
    val listMed: ArrayList<MedicineModel> = arrayListOf()

) : Parcelable {
    /**
     * Computed on each read from the current year. A stored year 30 below the current year reads
     * as 30, and the value shifts by one when the calendar year changes.
     */
    val age: Int get() {
        // userAge lưu năm sinh, 0 là chưa có
        if (userAge != 0) {
            return Calendar.getInstance()[Calendar.YEAR] - userAge
        } else return 0
    }

    /**
     * Stores the birth year, not the age, so a later read of age gives back about the same age.
     * setAge(0) stores the current year, and age then also reads 0.
     */
    fun setAge(age: Int) {
        userAge = Calendar.getInstance()[Calendar.YEAR] - age
    }

    /**
     * Returns the stored year untouched. Passing it to cloneAge on another model copies the value
     * exactly, whereas going through age and setAge recomputes it from the current year.
     */
    val realAge: Int get() {
        return userAge
    }

    /**
     * Copies a raw birth year with no conversion. Pass the value from realAge, not an age.
     */
    fun cloneAge(age: Int) {
        userAge = age
    }

    /**
     * The getter never yields null even though the type allows it. The setter maps null or "" to
     * "none", the same value the constructor uses by default.
     */
    var avatarUser: String? get() {
        return avatar
    }

    set(avt) {
        if (avt != "" && avt != null) {
            avatar = avt
        } else {
            avatar = "none"
        }
    }

    /**
     * Spaces are stored as underscores. Reading userNameUser turns them back, so any underscore the
     * user typed also reads back as a space.
     */
    var userNameUser: String set(name) {
        userName = name.replace(" ", "_")
    }

    get() {
        return userName.replace("_", " ")
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Every list is read as an Int
     * count and then that many elements, so adding or moving a field on one side only misreads
     * everything after it.
     */
    class Creator : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel): UserModel {
            // The !! throws if a null string was written. writeToParcel only writes these non-null
            // String properties.
            val userKey = parcel.readString()!!
            val timeTest = parcel.readLong()
            val userAge = parcel.readInt()
            // Booleans travel as Ints, and any nonzero value reads as true.
            val userGenderMale = parcel.readInt() != 0
            val userName = parcel.readString()!!
            val avatar = parcel.readString()!!
            val unitSugar = parcel.readInt() != 0
            val unitWeight = parcel.readInt() != 0
            val unitHeight = parcel.readInt() != 0

            val listBloodSize = parcel.readInt()
            // The count read just before sets the initial capacity and the number of element
            // reads.
            val listBlood = ArrayList<BloodModel>(listBloodSize)
            repeat(listBloodSize) {
                listBlood.add(BloodModel.CREATOR.createFromParcel(parcel))
            }

            val listSugarSize = parcel.readInt()
            val listSugar = ArrayList<SugarModel>(listSugarSize)
            repeat(listSugarSize) {
                // SugarModel's creator comes from kotlinx.parcelize instead of a CREATOR field.
                // Its element format must still match what SugarModel.writeToParcel writes.
                listSugar.add(parcelableCreator<SugarModel>().createFromParcel(parcel))
            }

            val listBmiSize = parcel.readInt()
            val listBmi = ArrayList<BmiModel>(listBmiSize)
            repeat(listBmiSize) {
                listBmi.add(BmiModel.CREATOR.createFromParcel(parcel))
            }

            // The water object has no count prefix and sits between the BMI list and the medicine
            // list.
            val waterData = WaterModel.CREATOR.createFromParcel(parcel)

            val listMedSize = parcel.readInt()
            val listMed = ArrayList<MedicineModel>(listMedSize)
            repeat(listMedSize) {
                listMed.add(MedicineModel.CREATOR.createFromParcel(parcel))
            }

            return UserModel(
                userKey,
                timeTest,
                userAge,
                userGenderMale,
                userName,
                avatar,
                unitSugar,
                unitWeight,
                unitHeight,
                listBlood,
                listSugar,
                listBmi,
                waterData,
                listMed
            )
        }

        override fun newArray(size: Int): Array<UserModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = Creator()
    }

    /**
     * 0 declares that no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the contract Creator.createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userKey)
        parcel.writeLong(timeTest)
        parcel.writeInt(userAge)
        parcel.writeInt(if (userGenderMale) 1 else 0)
        parcel.writeString(userName)
        parcel.writeString(avatar)
        parcel.writeInt(if (unitSugar) 1 else 0)
        parcel.writeInt(if (unitWeight) 1 else 0)
        parcel.writeInt(if (unitHeight) 1 else 0)

        // The size goes first so the reader knows how many elements follow.
        parcel.writeInt(listBlood.size)
        listBlood.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(listSugar.size)
        listSugar.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(listBmi.size)
        listBmi.forEach {
            it.writeToParcel(parcel, flags)
        }

        // The water object is written with no size prefix, and then the medicine count follows.
        waterData.writeToParcel(parcel, flags)
        parcel.writeInt(listMed.size)
        listMed.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Lists compare by ArrayList equality, element by element and in order, so the same entries in
     * a different order count as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserModel) return false

        if (userKey != other.userKey) return false
        if (timeTest != other.timeTest) return false
        if (userAge != other.userAge) return false
        if (userGenderMale != other.userGenderMale) return false
        if (userName != other.userName) return false
        if (avatar != other.avatar) return false
        if (unitSugar != other.unitSugar) return false
        if (unitWeight != other.unitWeight) return false
        if (unitHeight != other.unitHeight) return false
        if (listBlood != other.listBlood) return false
        if (listSugar != other.listSugar) return false
        if (listBmi != other.listBmi) return false
        if (waterData != other.waterData) return false
        if (listMed != other.listMed) return false

        return true
    }

    /**
     * Folds the fields from equals in the same order as result = 31 * result + fieldHash, so equal
     * models hash the same. For example, starting from 7 and adding a field hash of 2 gives 31 * 7
     * + 2 = 219.
     */
    override fun hashCode(): Int {
        var result = userKey.hashCode()
        result = 31 * result + timeTest.hashCode()
        // An Int is its own hash, so the stored year is added directly.
        result = 31 * result + userAge
        result = 31 * result + userGenderMale.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + unitSugar.hashCode()
        result = 31 * result + unitWeight.hashCode()
        result = 31 * result + unitHeight.hashCode()
        result = 31 * result + listBlood.hashCode()
        result = 31 * result + listSugar.hashCode()
        result = 31 * result + listBmi.hashCode()
        result = 31 * result + waterData.hashCode()
        result = 31 * result + listMed.hashCode()
        return result
    }
}
