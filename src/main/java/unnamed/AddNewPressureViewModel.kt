/*
 * Keeps the pressure reading being added or edited, the user data it will be saved into, and a
 * loading flag, each in its own CacheStore. seedBloodModel needs userData set first if an edit is
 * to find its reading. After that, the change helpers mutate that one model and set it again.
 * saveUserData writes the whole user data on the io scheduler.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import java.util.Date

/**
 * Holds the reading being added or edited on AddNewPressureActivity, with the user data it is
 * saved into.
 */
class AddNewPressureViewModel(
    val repository: HealthRepository,
    val ioScheduler: RxScheduler
) : BaseViewModel2() {
    val userData = CacheStore<UserDataModel>()
    val bloodModel = CacheStore<BloodModel>()
    val managerData = CacheStore<ManagerModel>()
    val loading = CacheStore<Boolean>()

    /**
     * Seeds the edited reading once: a copy of the reading with oldBloodKey, or when the key is
     * zero the new reading that the wheels show.
     */
    fun seedBloodModel(oldBloodKey: Long, shown: BloodModel) {
        // Once a model is seeded, later calls keep the edits already made instead of reseeding.
        if (bloodModel.getValue() != null) return
        val model = if (oldBloodKey == 0L) shown
        else userData.getValue()?.currentProfile?.listBlood?.lastOrNull { it.bloodKey == oldBloodKey }?.copy()
        model?.let { bloodModel.setValue(it) }
    }

    fun onSystolicChanged(value: Int) = change { it.systolic = value }

    fun onDiastolicChanged(value: Int) = change { it.diastolic = value }

    fun onPulseChanged(value: Int) = change { it.pulse = value }

    fun onDateChanged(date: Date) = change { it.timeTest = date.time }

    private fun change(edit: (BloodModel) -> Unit) {
        // An empty store makes every edit a no-op instead of creating a model.
        val model = bloodModel.getValue() ?: return
        edit(model)
        bloodModel.setValue(model)
    }

    /**
     * Returns 0 when no user data is loaded.
     */
    fun getRecordCount(): Int = userData.getValue()?.bloodPressureData?.size ?: 0

    fun setLoading(isLoading: Boolean) = loading.setValue(isLoading)

    fun saveUserData() {
        val model = userData.getValue()
        // The user data is read when the save starts; failures are only printed.
        addDisposable(
            RxSingle.fromCallable { repository.updateUserData(model) }
                .subscribeOn(ioScheduler)
                .subscribe({ }, { it.printStackTrace() })
        )
    }
}
