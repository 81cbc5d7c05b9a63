/*
 * Holds every profile in one list and picks the current one by key. Each reading getter reads only
 * that profile, drops inactive records and returns a new list sorted newest first. setUserModel
 * and deleteUserModel move currentKey along with the list, and getUserModel turns the older
 * single-user settings into a profile.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel

/**
 * All the app's data: the profiles and the key of the current one. Kept as Gson JSON in the
 * preferences (key com.dorvetor.bloodpresure.bloodsugar_USER_DATA). The reading lists are those of
 * the current profile: active records only, newest first.
 */
class UserDataModel(
    var userModel: ArrayList<UserModel> = arrayListOf(),
    var currentKey: String = ""
) {
    val allProfile: ArrayList<UserModel>
        get() = userModel

    /** The profile whose key is current, else the first one; setting it replaces that profile. */
    var currentProfile: UserModel?
        get() = userModel.firstOrNull { it.userKey == currentKey } ?: userModel.firstOrNull()
        set(value) {
            // A null assignment is ignored; any other profile is added or replaced by key and
            // becomes current.
            if (value != null) setUserModel(value)
        }

    fun setCurrentProfile(key: String) {
        // The key is not checked; an unknown key makes currentProfile fall back to the first
        // profile.
        currentKey = key
    }

    /** Adds the profile, or replaces the one with its key, and makes it current. */
    fun setUserModel(user: UserModel) {
        val index = userModel.indexOfFirst { it.userKey == user.userKey }
        // Matching is by userKey alone, so this method never lists two profiles with the same key.
        if (index >= 0) userModel[index] = user else userModel.add(user)
        currentKey = user.userKey
    }

    /** Removes the profile; when it was current, the first remaining one becomes current. */
    fun deleteUserModel(user: UserModel) {
        userModel.removeAll { it.userKey == user.userKey }
        // Deleting the last profile leaves currentKey empty and currentProfile null.
        if (currentKey == user.userKey) currentKey = userModel.firstOrNull()?.userKey ?: ""
    }

    /**
     * [user] if given, else a profile built from the settings kept before profiles existed in
     * [manager] (age, sex, name), keyed like a new profile: "m|f_Name_Age" without spaces.
     */
    fun getUserModel(user: UserModel?, manager: ManagerModel): UserModel {
        if (user != null) return user
        val model = UserModel(userGenderMale = manager.userGenderMale)
        // A stored name of "default" becomes an empty name.
        model.userNameUser = if (manager.userName == "default") "" else manager.userName
        if (manager.userAge > 0) model.setAge(manager.userAge)
        val name = if (model.userName.isNotEmpty()) "_" + model.userName else ""
        val age = if (manager.userAge > 0) "_" + manager.userAge else ""
        // Example: a man whose userName reads "Home User", aged 40, gets "m_HomeUser_40"; with no
        // name and no age, the key is just "m".
        model.userKey = ((if (model.userGenderMale) "m" else "f") + name + age).replace(" ", "")
        return model
    }

    /** Every blood record, pressure and heart rate alike, newest first. */
    val allBloodData: ArrayList<BloodModel>
        get() = newest(currentProfile?.listBlood?.filter { it.isActive })

    /** Blood-pressure readings: records with a systolic value. */
    val bloodPressureData: ArrayList<BloodModel>
        get() = newest(currentProfile?.listBlood?.filter { it.isActive && it.systolic > 0 })

    /** Heart-rate readings: records with a pulse and no systolic value. */
    val heartRateData: ArrayList<BloodModel>
        get() = newest(currentProfile?.listBlood?.filter { it.isActive && it.systolic <= 0 && it.pulse > 0 })

    /**
     * sortedByDescending is stable, so readings with the same timeTest keep their stored order.
     * Because the result is a copy, adding to it leaves the profile untouched.
     */
    val sugarData: ArrayList<SugarModel>
        get() = ArrayList(currentProfile?.listSugar?.filter { it.isActive }?.sortedByDescending { it.timeTest } ?: emptyList())

    val bmiData: ArrayList<BmiModel>
        get() = ArrayList(currentProfile?.listBmi?.filter { it.isActive }?.sortedByDescending { it.timeTest } ?: emptyList())

    /**
     * With no profile, a fresh WaterModel is returned that belongs to no profile, so changes to it
     * are not kept in userModel.
     */
    val waterData: WaterModel
        get() = currentProfile?.waterData ?: WaterModel()

    val medData: ArrayList<MedicineModel>
        get() = currentProfile?.listMed ?: arrayListOf()

    /**
     * Shared by the three blood getters; a null list (no profile) gives an empty list.
     */
    private fun newest(list: List<BloodModel>?): ArrayList<BloodModel> =
        ArrayList(list?.sortedByDescending { it.timeTest } ?: emptyList())
}
