/*
 * Holds the heart-rate result screen's state in LiveData, loaded from the repository, and writes
 * every change back before publishing it. The assignments use setValue, so they must run on the
 * main thread. Age and sex come from the current profile and feed classifyHeartRate. Deleting
 * marks the matching records inactive, saves them, refreshes the stored notification pulse and
 * posts an update event for other screens.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import org.greenrobot.eventbus.EventBus

/**
 * The heart-rate result screen's data: the profile's records ([currentUser]), the record shown
 * ([heartRateData], picked by DoneHeartRateHandler) and the zone that the profile's age and sex
 * give it.
 */
class DoneHeartRateViewModel(val repository: HealthRepository) : ViewModel() {
    val currentUser = MutableLiveData<UserDataModel>()
    val heartRateData = MutableLiveData<BloodModel?>()
    val historyData = MutableLiveData<ArrayList<BloodModel>>()

    /**
     * Defaults to 0 when no user or profile is loaded, so a reading classified before
     * loadBloodData is treated as for a male of age 0.
     */
    val age: Int get() = currentUser.value?.currentProfile?.age ?: 0
    val isMale: Boolean get() = currentUser.value?.currentProfile?.userGenderMale ?: true

    fun loadBloodData() {
        currentUser.value = repository.getAllData()
    }

    fun loadHistory() {
        historyData.value = repository.getAllData().heartRateData
    }

    fun setCurrentUser(user: UserModel) {
        // Does nothing until loadBloodData has set currentUser.
        val data = currentUser.value ?: return
        data.setUserModel(user)
        repository.updateUserData(data)
        // Reassigning the same mutated object still notifies observers.
        currentUser.value = data
    }

    fun classifyHeartRate(heartRate: BloodModel): TagUtils.HeartRateValue =
        TagUtils.getHeartRateType(isMale, age, TagUtils.getTagFromName(heartRate.tag), heartRate.pulse)

    /** Keeps the record inactive, as edits keep their old copies, and renews the notification's pulse. */
    fun deleteHeartRate(heartRate: BloodModel) {
        // Falls back to a fresh repository read when the screen has not loaded a user.
        val data = currentUser.value ?: repository.getAllData()
        data.currentProfile?.listBlood?.filter { it.bloodKey == heartRate.bloodKey }?.forEach { it.isActive = false }
        repository.updateUserData(data)
        MainApplication.instance.preferences?.edit()
            ?.putString("key_noti_heart_rate", data.heartRateData.firstOrNull()?.pulse?.toString() ?: "--")?.apply()
        currentUser.value = data
        // The screens that list the profile's readings reload, as after every other change.
        EventBus.getDefault().post(BusEventUpdate(true))
    }
}
