/*
 * Keeps a sugar reading and user data in LiveData, derives counts and the unit flag from the
 * current profile, and saves user data off the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel

class BloodSugarViewModel(
    val repository: BloodRepository, val scheduler: RxScheduler
) : BaseViewModel2() {
    val sugarData = MutableLiveData<SugarModel?>()
    val userData = MutableLiveData<UserDataModel>()

    fun getSugarTag() = sugarData.value?.tagSugar

    /**
     * A missing profile or list adds 0, so 2 active blood plus 1 active sugar gives 3.
     */
    fun countActiveItems(): Int = (userData.value?.currentProfile?.listBlood?.count {
        it.isActive
    } ?: 0) + (userData.value?.currentProfile?.listSugar?.count {
        it.isActive
    } ?: 0)

    fun isSugarUnit(): Boolean {
        // Defaults to true when there is no user data, profile or stored unit.
        val isSugarUnit = userData.value?.currentProfile?.unitSugar ?: true
        return isSugarUnit
    }

    fun refreshUserData() {
        val data = userData.value
        // Saves the value read at call time; errors are only printed.
        addDisposable(RxSingle.fromCallable { repository.updateUserData(data) }
            .subscribeOn(scheduler)
            .observeOn(MainSchedulers.mainThread())
            .subscribe({ }, { it.printStackTrace() }))
    }

    fun setBloodSugar(float: Float) {
        sugarData.value?.setBloodSugar(float)
        // Reassigns a copy so observers get a new object; when the value is null, observers are
        // sent null.
        sugarData.value = sugarData.value?.copy()
    }
}
