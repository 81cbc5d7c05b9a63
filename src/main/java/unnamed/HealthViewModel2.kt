/*
 * Holds the record being added or edited and the user's data in CacheStores, and writes edits back
 * into the current profile's blood list. A screen loads a record with onRecordsLoaded, sets its
 * tag, time and pulse through the setters, then calls saveBloodRecord. saveBloodRecord also stores
 * the latest heart-rate reading in preferences and starts refreshNotification. The setters change
 * the shared record in place and do nothing until a record is loaded.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import java.util.Calendar

class HealthViewModel2 constructor(
    val repository: BloodRepository,
    val scheduler: RxScheduler,
) : BaseViewModel2() {

    val selectedBloodLiveData = CacheStore<BloodModel>()
    val userDataLiveData = CacheStore<UserDataModel>()
    val heartRateLiveData = CacheStore<BloodModel>()

    fun getUserAge(): Int {
        // Falls back to 0 when user data or its profile is missing.
        return userDataLiveData.value?.currentProfile?.age ?: 0
    }

    fun getHeartRateValue(heartRate: BloodModel): TagUtils.HeartRateValue {
        // Without a profile the rating assumes a male aged 20, unlike getUserAge, which falls back
        // to 0.
        val male = userDataLiveData.value?.currentProfile?.userGenderMale ?: true
        val age = userDataLiveData.value?.currentProfile?.age ?: 20
        val tag = TagUtils.getTagFromName(heartRate.tag)
        return TagUtils.getHeartRateType(male, age, tag, heartRate.pulse)
    }

    /** The record to edit ([key] among [records], as a copy), or a new one when none matches. */
    fun onRecordsLoaded(records: List<BloodModel>, key: Long) {
        selectedBloodLiveData.value = records.firstOrNull { it.bloodKey == key }?.copy() ?: BloodModel()
    }

    fun updateUserData() = repository.updateUserData(userDataLiveData.value)

    fun getSelectedTag(): String {
        return selectedBloodLiveData.value?.tag ?: TagUtils.Tag.RESTING_RESTING.value
    }

    fun setSelectedTag(name: String) {
        selectedBloodLiveData.value?.tag = name
    }

    fun updateTimeTest(time: Long) {
        selectedBloodLiveData.value?.timeTest = time
    }

    /** The pulse picked on the ruler for the record being added or edited. */
    fun updateBloodPressureValue(value: Int) {
        selectedBloodLiveData.value?.pulse = value
    }

    fun countActiveRecords(): Int {
        // Counts active entries across both the blood and sugar lists; a missing list adds 0.
        val bCount = userDataLiveData.value?.currentProfile?.listBlood?.count {
            it.isActive == true
        } ?: 0
        val hCount = userDataLiveData.value?.currentProfile?.listSugar?.count {
            it.isActive == true
        } ?: 0
        return bCount + hCount
    }

    fun saveBloodRecord(isAdd: Boolean, tag: TagUtils.Tag) {
        if (isAdd) {
            selectedBloodLiveData.value?.let {
                it.tag = tag.value
                userDataLiveData.value?.currentProfile?.listBlood?.add(it)
            }
        } else {
            // forEachIndexed keeps overwriting, so the last record with a matching key wins; with
            // no match nothing is replaced or added.
            var selectedIndex: Int? = null
            userDataLiveData.value?.currentProfile?.listBlood?.forEachIndexed { index, bloodModel ->
                if (bloodModel.bloodKey == selectedBloodLiveData.value?.bloodKey) {
                    selectedIndex = index
                }
            }
            // The edited record replaces the old one, which is kept as inactive
            selectedIndex?.let { idx ->
                userDataLiveData.value?.currentProfile?.listBlood?.getOrNull(idx)?.isActive = false
                selectedBloodLiveData.value?.let {
                    // A fresh time-based key keeps the new record apart from the inactive
                    // original, and inserting at idx pushes the original to idx + 1.
                    it.bloodKey = Calendar.getInstance().timeInMillis
                    it.tag = tag.value
                    userDataLiveData.value?.currentProfile?.listBlood?.add(idx, it)
                }
            }
        }
        // Store the first pulse value for the notification, or "--" when there is none
        val sortList =
            userDataLiveData.value?.heartRateData?.sortedWith(compareByDescending { it.timeTest })
        // heartRateData is sorted newest timeTest first, so index 0 is the latest reading; an
        // empty or null list writes the fallback.
        if (sortList?.getOrNull(0) != null) {
            val value = sortList[0].pulse.toString()
            MainApplication.instance.preferences.edit()?.putString("key_noti_heart_rate", value)?.apply()
        } else {
            MainApplication.instance.preferences.edit()?.putString("key_noti_heart_rate", "--")?.apply()
        }
        // Runs after the preference write, whether or not a record was saved.
        refreshNotification()
    }
    /**
     * Runs on scheduler, delivers on MainSchedulers.mainThread(), and the subscription is registered with
     * addDisposable.
     */
    fun refreshNotification() {
        addDisposable(
            repository.observeBlood(userDataLiveData.value)
                .subscribeOn(scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({ }, { it.printStackTrace() })
        )
    }
}
