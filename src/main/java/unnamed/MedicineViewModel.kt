/*
 * The view model for the add-or-edit medicine screen: selectMedicine fills in the edited medicine,
 * and the getters read dates and dose units from it.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineMedModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineTimeModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import java.util.Calendar

/**
 * The medicine being added or edited on AddNewMedicineActivity, with the user data it is saved
 * into. The edited medicine is one object, read under the names its callers use.
 */
class MedicineViewModel(
    val repository: MedicineRepository,
    val ioScheduler: RxScheduler
) : BaseViewModel2() {
    val userDataLiveData = CacheStore<UserDataModel>()
    val medicineLiveData = CacheStore<MedicineModel>()
    /**
     * medicine, medicineData and e all return the one medicineLiveData store.
     */
    val medicine get() = medicineLiveData
    val medicineData get() = medicineLiveData
    val e get() = medicineLiveData

    /** The medicine on the screen, the same object as medicineLiveData; null until selectMedicine runs. */
    val selectedMedicine = CacheStore<MedicineModel?>()

    /** The start date, which the start picker opens on. */
    val selectedTime: Long get() = medicineLiveData.value?.dateFrom ?: Calendar.getInstance().timeInMillis
    /**
     * Same value as selectedTime: the medicine's start date, or the current time when no medicine
     * is set.
     */
    val selectedDate: Long get() = selectedTime

    /**
     * Edits a copy of [model] (its times and doses copied too), or a new medicine with one dose
     * time now when [model] is null.
     */
    fun selectMedicine(model: MedicineModel?) {
        // A new medicine gets one time, given in minutes since midnight (14:05 gives 845), with
        // one dose of 1 pill.
        val now = Calendar.getInstance()
        // Times and doses are copied into new lists, so edits do not reach the lists of the model
        // passed in.
        val edited = model?.copy(listTime = ArrayList(model.listTime.map { time ->
            time.copy(listMedOfTime = ArrayList(time.listMedOfTime.map { it.copy() }))
        })) ?: MedicineModel(listTime = arrayListOf(MedicineTimeModel(
            now.timeInMillis, now.timeInMillis, now[Calendar.HOUR_OF_DAY] * 60 + now[Calendar.MINUTE],
            arrayListOf(MedicineMedModel(now.timeInMillis, "", "pill", 1f))
        )))
        // Both stores get the same object, and selectedMedicine is set first.
        selectedMedicine.value = edited
        medicineLiveData.value = edited
    }

    /** The unit key of dose [medId] at time [timeId] ("pill" when there is none). */
    fun getUnitKey(timeId: Long, medId: Long): String =
        medicineLiveData.value?.listTime?.firstOrNull { it.idTime == timeId }
            ?.listMedOfTime?.firstOrNull { it.medId == medId }?.unitMed ?: "pill"

    /**
     * Same lookup as getUnitKey, with the same pill fallback.
     */
    fun getMedUnit(timeId: Long, medId: Long): String = getUnitKey(timeId, medId)
}
