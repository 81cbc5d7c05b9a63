/*
 * Holds the BMI record being edited and the user data whose profile list owns it, and writes the
 * whole user data back after a save. saveBmi changes the profile list in place, then persists that
 * same object on the given scheduler, with the result observed on the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel

/**
 * State of the add/edit BMI screen: the record being edited and the user data it is saved into.
 */
class AddNewBmiViewModel(
    val repository: BloodRepository, val scheduler: RxScheduler
) : BaseViewModel2() {
    val bmi = MutableLiveData<BmiModel>()
    val userLiveData = MutableLiveData<UserDataModel>()

    /**
     * Defaults to true while no user data or profile is loaded.
     */
    fun useMetricWeight(): Boolean = userLiveData.value?.currentProfile?.unitWeight ?: true

    fun useMetricHeight(): Boolean = userLiveData.value?.currentProfile?.unitHeight ?: true

    /** Weight in kg of the record being edited. */
    fun getFirstValue(): Float? = bmi.value?.getWeight()

    /** Height in cm of the record being edited. */
    fun getSecondValue(): Float? = bmi.value?.getHeight()

    /**
     * A new record is added; an edited one stays inactive at its index and its copy takes its
     * place with a new key.
     */
    fun saveBmi(oldKey: Long, time: Long) {
        val record = bmi.value ?: return
        val list = userLiveData.value?.currentProfile?.listBmi ?: return
        record.timeTest = time
        val index = list.indexOfFirst { it.bloodKey == oldKey }
        // An oldKey of 0, or one not in the list, appends a new record at the end. Otherwise,
        // editing the record at index 2 marks it inactive and inserts the edited record at index
        // 2, pushing the old one to index 3.
        if (oldKey != 0L && index >= 0) {
            list[index].isActive = false
            // The current time becomes the new key, so the edited record never shares the old
            // one's key.
            record.bloodKey = System.currentTimeMillis()
            list.add(index, record)
        } else {
            list.add(record)
        }
        val data = userLiveData.value
        // Success is ignored and failure only printed; the in-memory list already holds the change
        // either way.
        addDisposable(RxSingle.fromCallable { repository.updateUserData(data) }
            .subscribeOn(scheduler)
            .observeOn(MainSchedulers.mainThread())
            .subscribe({ }, { it.printStackTrace() }))
    }
}
