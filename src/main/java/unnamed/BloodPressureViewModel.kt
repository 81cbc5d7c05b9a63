/*
 * Loads the user data through the repository on the given scheduler, delivers it on the main
 * thread and keeps it in userDataLiveData. The derived getters below read that latest value and
 * fall back to fixed defaults until a load has finished. The other loaders send their results to
 * MultiRoleAdapter or pressureData instead, and every subscription is registered with
 * addDisposable. Saving blocks a scheduler thread on the suspending repository call, then posts
 * the outcome to resultState.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.runBlocking

class BloodPressureViewModel(
    val repository: HealthRepository,
    val scheduler: RxScheduler
) : BaseViewModel2() {
    val userDataLiveData = CacheStore<UserDataModel>()
    val loadingState = CacheStore<Any?>()
    val errorState = CacheStore<Any?>()
    val waterState = CacheStore<Any?>()
    val profileState = CacheStore<Any?>()
    val saveState = CacheStore<Any?>()
    val deleteState = CacheStore<Any?>()
    val resultState = CacheStore<Any?>()
    val pressureData = CacheStore<Any?>()
    /**
     * Both handlers only print the stack trace, so a failed call leaves every state store as it
     * was.
     */
    val loadErrorHandler = Consumer<Throwable> { it.printStackTrace() }
    val defaultErrorHandler = Consumer<Throwable> { it.printStackTrace() }
    val getBloodPressureData: ArrayList<BloodModel>
        get() {
            // Returns a new empty list when nothing is loaded, so changes made to that list are
            // not kept anywhere.
            return userDataLiveData.value?.bloodPressureData ?: arrayListOf()
        }
    val bloodPressureData: ArrayList<BloodModel>
        get() = getBloodPressureData
    val maxSystolic: Int
        get() {
            // Falls back to 199 when nothing is loaded or the list is empty; systolic readings
            // 120, 135 and 128 give 135.
            return getBloodPressureData.maxByOrNull { it.systolic }?.systolic ?: 199
        }
    val minDiastolic: Int
        get() {
            // Falls back to 41 in the same cases; diastolic readings 80, 72 and 90 give 72.
            return getBloodPressureData.minByOrNull { it.diastolic }?.diastolic ?: 41
        }
    val isUnitWeight: Boolean
        get() {
            return userDataLiveData.value?.currentProfile?.unitWeight ?: true
        }

    /**
     * Getters in this class see the loaded data only after this call posts to userDataLiveData.
     */
    fun loadData() {
        addDisposable(
            Single.fromCallable { repository.getAllData() }.subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userDataLiveData.postValue(it) }, loadErrorHandler)
        )
    }

    /** Loads the user data, and the water days within range (all without one) into profileState. */
    fun loadData(range: RangeDayPicker?) {
        addDisposable(
            Single.fromCallable { repository.getAllData() }.subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MultiRoleAdapter(9, this, range)::accept, loadErrorHandler)
        )
    }

    /**
     * Builds the systolic (key 0) and diastolic (key 1) points of the line charts.
     */
    fun loadPressureChart(list: ArrayList<BloodModel>) {
        addDisposable(
            Single.fromCallable { BackgroundTask(this, list).call()!! }.subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pressureData.postValue(it) }, loadErrorHandler)
        )
    }

    val isMale: Boolean
        get() {
            return userDataLiveData.value?.currentProfile?.userGenderMale ?: true
        }
    val age: Int
        get() {
            return userDataLiveData.value?.currentProfile?.age ?: 0
        }
    val isUnitSugar: Boolean
        get() {
            return userDataLiveData.value?.currentProfile?.unitSugar ?: true
        }
    val maxBloodSugar: Float
        get() {
            // Falls back to 1f when nothing is loaded or there are no sugar readings.
            return userDataLiveData.value?.sugarData?.maxByOrNull { it.getBloodSugar() }?.getBloodSugar()
                ?: 1f
        }
    val waterGoal: Float
        get() {
            // Falls back to 2000f when no water data is loaded.
            return userDataLiveData.value?.waterData?.realDailyGoal ?: 2000f
        }
    val isWaterUnit: Boolean
        get() {
            return userDataLiveData.value?.waterData?.waterUnit ?: true
        }

    fun insertBloodData(list: ArrayList<BloodModel>) {
        addDisposable(
            Single.fromCallable { runBlocking { repository.saveBloodPressureData(list) } }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resultState.postValue(it) }, defaultErrorHandler)
        )
    }

}
