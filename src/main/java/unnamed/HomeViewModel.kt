/*
 * Holds the home screen's LiveData and loads it from HealthRepository. Each load builds an
 * RxSingle that calls the repository on the injected scheduler and delivers the result on the main
 * thread. Disposables are tracked through addDisposable. The getters read the UserDataModel held
 * in userData, and they fall back to fixed defaults until it has been loaded. Changes to the
 * current user are written back through saveUserData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel

class HomeViewModel(
    val repository: HealthRepository,
    val scheduler: RxScheduler
) : BaseViewModel() {
    val heartRateData = MutableLiveData<Any?>()
    val sugarData = MutableLiveData<Any?>()
    val pressureData = MutableLiveData<Any?>()
    val ageData = MutableLiveData<Any?>()
    val userData = MutableLiveData<Any?>()
    val loadStateData = MutableLiveData<Any?>()

    /**
     * maxOfOrNull returns null for an empty list, so both a missing model and no readings give 1f.
     */
    fun getMaxBloodSugar(): Float {
        return (userData.value as UserDataModel?)?.sugarData?.maxOfOrNull {
            it.getBloodSugar()
        } ?: 1f
    }

    /**
     * With no model or no pressure readings, the result is 199.
     */
    fun getMaxSystolic(): Int {
        return (userData.value as UserDataModel?)?.bloodPressureData?.maxOfOrNull {
            it.systolic
        } ?: 199
    }

    /**
     * With no model or no pressure readings, the result is 41.
     */
    fun getMinDiastolic(): Int {
        return (userData.value as UserDataModel?)?.bloodPressureData?.minOfOrNull {
            it.diastolic
        } ?: 41
    }

    fun setCurrentUser(user: UserModel) {
        (userData.value as UserDataModel?)?.setUserModel(user)
        // The model was changed in place, so writing the same value back makes LiveData notify its
        // observers. setValue must run on the main thread.
        userData.value = userData.value
        saveUserData()
    }

    /**
     * These unit and gender flags default to true when there is no model or no current profile.
     */
    fun isMale(): Boolean = (userData.value as UserDataModel?)?.currentProfile?.userGenderMale ?: true
    fun isUnitHeight(): Boolean = (userData.value as UserDataModel?)?.currentProfile?.unitHeight ?: true
    fun isUnitWeight(): Boolean = (userData.value as UserDataModel?)?.currentProfile?.unitWeight ?: true
    fun isUnitSugar(): Boolean = (userData.value as UserDataModel?)?.currentProfile?.unitSugar ?: true

    /**
     * This returns 0 when no profile exists, while classifyHeartRate falls back to age 20.
     */
    fun getAge(): Int = (userData.value as UserDataModel?)?.currentProfile?.age ?: 0

    fun classifyHeartRate(heartRate: BloodModel): TagUtils.HeartRateValue {
        return TagUtils.getHeartRateType(
            isMale(),
            (userData.value as UserDataModel?)?.currentProfile?.age ?: 20,
            TagUtils.getTagFromName(heartRate.tag),
            heartRate.pulse
        )
    }

    fun loadHistory() {
        // Failures are only printed, and the LiveData keeps its previous value.
        addDisposable(
            RxSingle.fromCallable { repository.getAllData().sugarData }
                .subscribeOn(scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(
                    { data ->
                        sugarData.value = data
                    }, { error ->
                        error.printStackTrace()
                    }
                )
        )
    }

    fun loadBloodData() {
        addDisposable(
            RxSingle.fromCallable { repository.getAllData().heartRateData }
                .subscribeOn(scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(
                    { data ->
                        heartRateData.value = data
                    }, { error ->
                        error.printStackTrace()
                    }
                )
        )
    }

    fun loadUserData() {
        addDisposable(
            RxSingle.fromCallable { repository.getAllData() }
                .subscribeOn(scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({ data -> userData.value = data }, { error -> error.printStackTrace() })
        )
    }

    fun saveUserData() {
        // The model is read here on the calling thread. The background call therefore writes this
        // snapshot, even if userData changes afterwards.
        val model = userData.value as UserDataModel?
        addDisposable(
            RxSingle.fromCallable { repository.updateUserData(model) }
                .subscribeOn(scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(
                    { }, {
                        // A failed save is only printed, and the in-memory model keeps its
                        // changes.
                        it.printStackTrace()
                    }
                )
        )
    }
}
