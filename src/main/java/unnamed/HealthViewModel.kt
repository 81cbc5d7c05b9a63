/*
 * Holds a health tracker's screen state in LiveData fields and moves records between a repository,
 * its API service and those fields through Rx chains. Each chain works on the injected scheduler,
 * delivers results on the main thread and is handed to addDisposable. Getters read the current
 * profile, manager and measurement lists out of userData or managerData, and fall back to fixed
 * defaults when those are null. Save methods write through the repository and then post a
 * timestamp, so observers treat a state field as a "changed" signal rather than as data. Sync
 * pulls pages from the server and merges each record by bloodKey, then reloads the stored data and
 * uploads per-year posts one after another.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkPostByYear
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkResponse
import com.dorvetor.bloodpresure.bloodsugar.model.NetworkResults
import com.dorvetor.bloodpresure.bloodsugar.model.AppModel
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.model.WaterModel
import java.io.FileOutputStream

/**
 * repository is public and scheduler is private; the companion's uploadYearData reaches both
 * through the instance it is given, which Kotlin allows inside the same class.
 */
class HealthViewModel(
    val repository: HealthRepository,
    private val scheduler: RxScheduler
) : BaseViewModel() {

    /**
     * Readers cast the value to ManagerModel?. Setters change the model in place and then assign
     * the value back to itself, which makes LiveData notify observers.
     */
    val managerData = MutableLiveData<Any?>()
    /**
     * Read with "as UserDataModel?", so null is tolerated, but a non-null value of any other type
     * would throw ClassCastException in every getter.
     */
    val userData = MutableLiveData<Any?>()
    val autoSync = MutableLiveData<Any?>()
    /**
     * These four measurement signals get System.currentTimeMillis() from the reload methods.
     * bloodPressureState also gets a UIState from getBloodPressures and a caller-chosen time from
     * saveBloodPressureDataAtTime, so observers must accept both kinds of value.
     */
    val sugarState = MutableLiveData<Any?>()
    val bloodPressureState = MutableLiveData<Any?>()
    val bmiState = MutableLiveData<Any?>()
    val heartRateState = MutableLiveData<Any?>()
    var currentIndex: Int = -1
    val waterState = MutableLiveData<Any?>()
    val medicineState = MutableLiveData<Any?>()
    /**
     * Each list state gets the current time after its matching save succeeds; nothing is posted
     * when a save fails.
     */
    val sugarListState = MutableLiveData<Any?>()
    val bloodListState = MutableLiveData<Any?>()
    val dayRangeState = MutableLiveData<Any?>()
    val bmiListState = MutableLiveData<Any?>()
    val heartRateListState = MutableLiveData<Any?>()
    val medicineListState = MutableLiveData<Any?>()
    val waterListState = MutableLiveData<Any?>()
    val syncState = MutableLiveData<Any?>()
    val loadingState = MutableLiveData<Any?>()
    val errorState = MutableLiveData<Any?>()
    val successState = MutableLiveData<Any?>()
    val refreshState = MutableLiveData<Any?>()
    /**
     * Gets the first element of whatever pair the repository's export call returns, for every
     * export mode.
     */
    val exportState = MutableLiveData<Any?>()
    /** The sugar tab's chosen tags: apart from the export's answers, which are numbers. */
    val sugarTagState = MutableLiveData<Any?>()
    val deleteState = MutableLiveData<Any?>()
    val timeFilter = MutableLiveData<Any?>()
    val selectedItem = MutableLiveData<Any?>()
    /**
     * The last page received from getAllData. It starts with null pagination, so the first
     * fetchPagedData call asks for page 0 + 1 = 1.
     */
    var pagedResponse: NetworkResponse<Any?> = NetworkResponse(null, ArrayList())

    companion object {
        // Returns 0 when the application, its preferences or the stored key is missing.
        fun getHomeScreenMode(): Int {
            return AppUtils.mainApplication?.preferences?.getInt(
                "keyModeHomeScreen",
                0
            ) ?: 0
        }

        // @JvmStatic lets Java callers use it as a plain static method; nothing is written if the
        // application or its preferences are null.
        @JvmStatic
        fun setHomeScreenMode(value: Int) {
            AppUtils.mainApplication?.preferences?.edit()
                ?.putInt("keyModeHomeScreen", value)?.apply()
        }

        // Posts the year at currentIndex, then moves on to the next one
        fun uploadYearData(
            currentIndex: Int,
            viewModel: HealthViewModel,
            list: ArrayList<NetworkPostByYear>,
            done: (Any?) -> Unit
        ) {
            // list[currentIndex] is read before subscribing, so an empty list or an index out of
            // range throws at once instead of reaching done. The next upload starts only from the
            // success callback, so posts run strictly in sequence.
            viewModel.addDisposable(
                viewModel.repository.apiService.postDataAllByYear(list[currentIndex])
                    .subscribeOn(viewModel.scheduler)
                    .observeOn(MainSchedulers.mainThread()).subscribe(
                        {
                            // With three posts, indexes 0 and 1 recurse, and at index 2 the check
                            // 2 < 2 fails, so done gets null.
                            if (currentIndex < list.size - 1) {
                                uploadYearData(currentIndex + 1, viewModel, list, done)
                            } else {
                                done.invoke(null)
                            }
                        },
                        {
                            // The first failure stops the chain, so later years are not posted,
                            // and done gets the throwable instead of null.
                            done.invoke(it)
                        }
                    )
            )
        }
    }

    /** The home tab calls it 500 ms after it resumes; this version schedules nothing there to drop. */
    fun removeSchedule() {}

    fun getBloodPressureData(): ArrayList<BloodModel> {
        // Callers that edit the result wrap it in a new ArrayList first, as fetchPagedData does
        // before it removes and adds records.
        return (userData.value as UserDataModel?)?.bloodPressureData ?: arrayListOf()
    }

    /**
     * With no profile it classifies as a 20-year-old male. The record's tag name is turned back
     * into a tag before the lookup.
     */
    fun classifyHeartRate(heartRate: BloodModel): TagUtils.HeartRateValue {
        return TagUtils.getHeartRateType(
            (userData.value as UserDataModel?)?.currentProfile?.userGenderMale ?: true,
            (userData.value as UserDataModel?)?.currentProfile?.age ?: 20,
            TagUtils.getTagFromName(heartRate.tag),
            heartRate.pulse
        )
    }

    /**
     * Gives 0 when no profile is loaded, while classifyHeartRate assumes 20 in the same case.
     */
    fun getAge(): Int {
        return (userData.value as UserDataModel?)?.currentProfile?.age ?: 0
    }

    fun getUserName(): String? {
        // Gives an empty string, not null, when no profile is loaded, although the return type
        // allows null.
        var mUserName = (userData.value as UserDataModel?)?.currentProfile?.userName ?: ""
        return mUserName
    }

    fun isUnitWeightKg(): Boolean {
        // This and the unit getters below default to true (kg, cm, mmol, ml, male) when userData
        // or the profile is null.
        var mUnitWeightKg = (userData.value as UserDataModel?)?.currentProfile?.unitWeight ?: true
        return mUnitWeightKg
    }

    fun isUnitHeightCm(): Boolean {
        var mUnitHeightCm = (userData.value as UserDataModel?)?.currentProfile?.unitHeight ?: true
        return mUnitHeightCm
    }

    fun isUnitSugarMmol(): Boolean {
        var mUnitMmol = (userData.value as UserDataModel?)?.currentProfile?.unitSugar ?: true
        return mUnitMmol
    }

    fun isWaterUnitMl(): Boolean {
        var mWaterUnitMl = (userData.value as UserDataModel?)?.waterData?.waterUnit ?: true
        return mWaterUnitMl
    }

    fun isMaleUser(): Boolean {
        var mMaleUser = (userData.value as UserDataModel?)?.currentProfile?.userGenderMale ?: true
        return mMaleUser
    }

    fun getDailyWaterGoal(): Float {
        // 2000 is used when no water data is loaded.
        var mRealDailyGoal = (userData.value as UserDataModel?)?.waterData?.realDailyGoal ?: 2000f
        return mRealDailyGoal
    }

    fun getHeartRateData(): ArrayList<BloodModel> {
        var mHeartRateData = (userData.value as UserDataModel?)?.heartRateData ?: arrayListOf()
        return mHeartRateData
    }

    fun getBmiData(): ArrayList<BmiModel> {
        var mBmiData = (userData.value as UserDataModel?)?.bmiData ?: arrayListOf()
        return mBmiData
    }

    fun getSugarData(): ArrayList<SugarModel> {
        var mSugarData = (userData.value as UserDataModel?)?.sugarData ?: arrayListOf()
        return mSugarData
    }

    fun getMedicineData(): ArrayList<MedicineModel> {
        var medData = (userData.value as UserDataModel?)?.medData ?: arrayListOf()
        return medData
    }

    /** The medicine tracker's list: the current profile's active medicines. */
    suspend fun getBloodPressures() {
        // Uses the value setter, so it must run on the main thread; nothing here suspends.
        // Inactive medicines are dropped before the list is wrapped in UIState.SuccessState.
        bloodPressureState.value = UIState.SuccessState(getMedicineData().filter { it.isActive })
    }

    fun getManagerEmail(): String? {
        // A missing manager and an empty email both give null, so callers see only non-empty
        // values; the name and thumb getters below follow the same rule.
        if ((managerData.value as ManagerModel?)?.email == "") {
            return null
        }
        return (managerData.value as ManagerModel?)?.email
    }

    fun getManagerName(): String? {
        if ((managerData.value as ManagerModel?)?.name == "") {
            return null
        }
        return (managerData.value as ManagerModel?)?.name
    }

    fun getManagerThumb(): String? {
        if ((managerData.value as ManagerModel?)?.thumb == "") {
            return null
        }
        return (managerData.value as ManagerModel?)?.thumb
    }

    fun deleteAllData() {
        // The model is read on the calling thread before the background task starts. Neither
        // success nor failure posts to any state field.
        val model = userData.value as UserDataModel?
        addDisposable(
            RxTask.fromCallable {
                repository.deleteDataAll(model)
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                }, {
                })
        )
    }

    fun getGenderLabel(): String {
        var mGender = (userData.value as UserDataModel?)?.currentProfile?.userGenderMale
        // A null gender (no profile) gives "FEMALE", whereas isMaleUser treats the same case as
        // male.
        if (mGender == true) {
            return "MALE"
        } else {
            return "FEMALE"
        }
    }

    fun getMaxBloodSugar(): Float {
        // takeIf stops reduce from running on an empty list, where reduce would throw; no data or
        // no records gives 1f. Example: readings 5.2, 7.8 and 6.1 give 7.8.
        var max = (userData.value as UserDataModel?)?.sugarData?.map {
            it.getBloodSugar()
        }?.takeIf {
            it.isNotEmpty()
        }?.reduce { t1, t2 ->
            maxOf(t1, t2)
        } ?: 1f

        return max
    }

    fun getMaxSystolic(): Int {
        // An empty or missing list gives 199. Example: systolic values 120 and 135 give 135.
        var list = (userData.value as UserDataModel?)?.bloodPressureData?.map {
            it.systolic
        }?.takeIf {
            it.isNotEmpty()
        }?.reduce { t1, t2 ->
            maxOf(t1, t2)
        } ?: 199

        return list
    }

    fun getMinDiastolic(): Int {
        // An empty or missing list gives 41. Example: diastolic values 80 and 72 give 72.
        var list = (userData.value as UserDataModel?)?.bloodPressureData?.map {
            it.diastolic
        }?.takeIf {
            it.isNotEmpty()
        }?.reduce { t1, t2 ->
            minOf(t1, t2)
        } ?: 41

        return list
    }

    // Loads the page after the last loaded one, 100 records at a time
    fun fetchPagedData(onError: (Any?) -> Unit) {
        // The page asked for is one more than the last stored page. After a reply that reports
        // page 1, the next call asks for page 2.
        pagedResponse.let {
            addDisposable(
                repository.apiService.getAllData(
                    (it.pagination?.page ?: 0) + 1,
                    100
                ).subscribeOn(
                    scheduler
                ).observeOn(MainSchedulers.mainThread()).subscribe(
                    { resp ->
                        pagedResponse = resp as NetworkResponse<Any?>
                        // An empty or missing data list ends the paging. Otherwise each record is
                        // merged by type, and then the next page is fetched.
                        if (!resp.data.isNullOrEmpty()) {
                            resp.data?.forEach {
                                when (it) {
                                    is BloodModel -> {
                                        // Merge rule: drop any stored record with the same
                                        // bloodKey, then append the new one. A replaced record
                                        // therefore moves to the end. Example: keys [1, 2, 3]
                                        // merged with key 2 become [1, 3, 2].
                                        var list = ArrayList(getBloodPressureData())
                                        list.removeIf { bm ->
                                            bm.bloodKey == it.bloodKey
                                        }
                                        list.add(it)
                                        // A BloodModel goes into both the blood pressure list and
                                        // the heart rate list, and each is saved on its own.
                                        saveBloodPressureNow(list)
                                        list = ArrayList(getHeartRateData())
                                        list.removeIf { bm ->
                                            bm.bloodKey == it.bloodKey
                                        }
                                        list.add(it)
                                        saveHeartRateList(list)
                                    }
                                    is UserModel -> {
                                        // Posts the same UserDataModel object after changing its
                                        // profile in place. If userData is null, null is posted.
                                        userData.postValue(
                                            (userData.value as? UserDataModel)?.apply {
                                                currentProfile = it.copy()
                                            }
                                        )
                                    }
                                    is SugarModel -> {
                                        var list = ArrayList(getSugarData())
                                        list.removeIf { bm ->
                                            bm.bloodKey == it.bloodKey
                                        }
                                        list.add(it)
                                        saveSugarList(list)
                                    }
                                    is BmiModel -> {
                                        var list = ArrayList(getBmiData())
                                        list.removeIf { bm ->
                                            bm.bloodKey == it.bloodKey
                                        }
                                        list.add(it)
                                        saveBmiList(list)
                                    }
                                    // The server sends each stored record in a wrapper: its profiles join the stored ones.
                                    is NetworkResults<*> -> CallableTask(AppModel(user = repository.getAllData().userModel), NetworkResponse(null, arrayListOf(it)), repository).call()
                                }
                            }
                            // Fetches the next page from inside this callback. The loop keeps
                            // going while pages carry data and relies on the server's pagination
                            // to move forward.
                            fetchPagedData(onError)
                        } else {
                            // The reload runs on its own chain; the upload below starts without
                            // waiting for it.
                            fetchAllRecords()
                            // Then the merged profiles go up, a year at a time; the answer is whether all went.
                            uploadYearData(0, this, CallableTask.postsByYear(repository.getAllData().userModel)) { error ->
                                if (error == null) setLastSyncTime(System.currentTimeMillis())
                                // onError gets a Boolean: true only when every year was posted. A
                                // failed page request also sends false.
                                onError.invoke(error == null)
                            }
                        }
                    }, { throwable ->
                        onError.invoke(false)
                    }
                )
            )
        }
    }

    /**
     * If managerData is null, nothing is changed, but saveManagerData still runs with a null
     * model.
     */
    fun setNotification(value: Boolean) {
        (managerData.value as ManagerModel?)?.notification = value
        managerData.value = managerData.value
        saveManagerData()
    }

    fun updateManagerInfo(
        name: String? = null, email: String? = null, token: String? = null, thumb: String? = null
    ) {
        // Only the non-null arguments overwrite fields. An empty string does overwrite, and the
        // manager getters then turn it into null.
        email?.let {
            (managerData.value as ManagerModel?)?.email = it
        }
        name?.let {
            (managerData.value as ManagerModel?)?.name = it
        }
        token?.let {
            (managerData.value as ManagerModel?)?.token = it
        }
        thumb?.let {
            (managerData.value as ManagerModel?)?.thumb = it
        }
        managerData.value = managerData.value
        saveManagerData()
    }

    fun selectItem(model: BloodModel?) {
        // Uses the value setter, so it must be called on the main thread.
        selectedItem.value = model
    }

    fun setAutoSync(value: Boolean) {
        autoSync.value = value
    }

    fun setLastSyncTime(value: Long) {
        (managerData.value as ManagerModel?)?.lastSyncDataSuccess = value
        managerData.value = managerData.value
        saveManagerData()
    }

    fun saveManagerData() {
        // The model is read on the calling thread; the repository write happens on the scheduler,
        // and its result is ignored.
        val model = managerData.value as ManagerModel?
        addDisposable(
            RxTask.fromCallable {
                repository.saveDataManager(model)
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                }, {
                })
        )
    }

    /** Adds a measured pulse under [tag] to the current profile and saves it; returns its key. */
    fun saveHeartRate(tag: TagUtils.Tag, bpm: Int): Long {
        val record = BloodModel(pulse = bpm, tag = tag.value)
        (userData.value as UserDataModel?)?.currentProfile?.listBlood?.add(record)
        // The save runs in the background, so the key is returned before the write finishes.
        saveHeartRateList(getHeartRateData())
        return record.bloodKey
    }

    fun saveHeartRateList(value: ArrayList<BloodModel>) {
        // Pattern shared by the list saves: wrap the value, write it on the scheduler, then post
        // the current time to one state field. A failed write posts nothing.
        addDisposable(
            RxValue.just(value).map {
                repository.saveHearRateData(it)
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                    heartRateListState.postValue(System.currentTimeMillis())
                }, {
                })
        )
    }

    fun saveBmiList(value: ArrayList<BmiModel>) {
        addDisposable(
            RxValue.just(value).map {
                repository.saveBmiData(it)
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                    bmiListState.postValue(System.currentTimeMillis())
                }, {
                })
        )
    }

    fun setDayRange(value: RangeDayPicker?) {
        // postValue queues a later update with the same value, while the direct assignment applies
        // it at once, so observers can see the range twice. The blood pressure list is then saved
        // through saveMedicineList.
        dayRangeState.postValue(value)
        dayRangeState.value = value

        saveMedicineList(getBloodPressureData())
    }

    /**
     * Writes the list with saveBloodPressureData, like saveBloodList and
     * saveBloodPressureDataAtTime. The three differ only in which field they signal and with what
     * value.
     */
    fun saveMedicineList(value: ArrayList<BloodModel>) {
        addDisposable(
            RxValue.just(value).map {
                repository.saveBloodPressureData(it)
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                    medicineListState.postValue(System.currentTimeMillis())
                }, {
                })
        )
    }

    fun saveWaterData(value: WaterModel) {
        addDisposable(
            RxValue.just(value).map {
                repository.saveWaterData(it)
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                    waterState.postValue(System.currentTimeMillis())
                }, {
                })
        )
    }

    fun saveWaterList(value: ArrayList<WaterModel>) {
        addDisposable(
            RxValue.just(value).map {
                // Each water model is saved on its own, in list order. A failure partway leaves
                // the earlier ones saved and posts nothing.
                it.forEach(repository::saveWaterData)
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                    waterListState.postValue(System.currentTimeMillis())
                }, {
                })
        )
    }

    fun saveSugarList(value: ArrayList<SugarModel>) {
        addDisposable(
            RxValue.just(value).map {
                repository.saveSugarData(it)
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                    sugarListState.postValue(System.currentTimeMillis())
                }, {
                })
        )
    }

    fun saveBloodList(value: ArrayList<BloodModel>) {
        addDisposable(
            RxValue.just(value).map {
                repository.saveBloodPressureData(it)
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                    bloodListState.postValue(System.currentTimeMillis())
                }, {
                })
        )
    }

    fun saveBloodPressureNow(value: ArrayList<BloodModel>) {
        // The time is taken when the call is made, not when the write completes.
        saveBloodPressureDataAtTime(value, System.currentTimeMillis())
    }

    fun saveBloodPressureDataAtTime(value: ArrayList<BloodModel>, time: Long) {
        addDisposable(
            RxValue.just(value).map {
                repository.saveBloodPressureData(it)
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                    // Posts the caller's time rather than the completion time, so observers can
                    // match the signal to that time.
                    bloodPressureState.postValue(time)
                }, {
                })
        )
    }

    fun getWaterData(): WaterModel {
        // A missing water record gives a fresh WaterModel on each call, so changes to it do not
        // reach userData.
        return (userData.value as UserDataModel?)?.waterData ?: WaterModel()
    }

    /**
     * Same as fetchAllRecords, but it also reloads the manager model. loadManagerModel runs in
     * this main-thread callback rather than on the scheduler.
     */
    fun reloadMeasurements() {
        addDisposable(
            RxTask.fromCallable {
                repository.getAllData()
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                    // The cast lets the result be posted as UserDataModel; a result of any other
                    // type throws here.
                    it as UserDataModel
                    userData.postValue(it)
                    managerData.postValue(repository.loadManagerModel())
                    heartRateState.postValue(System.currentTimeMillis())
                    bmiState.postValue(System.currentTimeMillis())
                    sugarState.postValue(System.currentTimeMillis())
                    bloodPressureState.postValue(System.currentTimeMillis())
                }, {
                })
        )
    }

    fun fetchAllRecords() {
        addDisposable(
            RxTask.fromCallable {
                repository.getAllData()
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                    it as UserDataModel
                    userData.postValue(it)
                    heartRateState.postValue(System.currentTimeMillis())
                    bmiState.postValue(System.currentTimeMillis())
                    sugarState.postValue(System.currentTimeMillis())
                    bloodPressureState.postValue(System.currentTimeMillis())
                }, {
                })
        )
    }

    /**
     * The loaded medicines are not kept here; only a timestamp is posted to medicineState.
     */
    fun fetchAllMedicines() {
        addDisposable(
            RxTask.fromCallable {
                repository.getAllMedicineData()
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                    medicineState.postValue(System.currentTimeMillis())
                }, {
                })
        )
    }

    /**
     * Loads everything but only signals heartRateState; userData is not updated from this load.
     */
    fun fetchAllHeartRates() {
        addDisposable(
            RxTask.fromCallable {
                repository.getAllData()
            }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                .subscribe({
                    it as UserDataModel
                    heartRateState.postValue(System.currentTimeMillis())
                }, {
                })
        )
    }

    fun exportData(fos: FileOutputStream, uri: Uri?, exportMode: Int) {
        // Mode 0 calls exportJson, 1 calls exportPDF, and 2 and 3 call exportImportData with the
        // mode. Any other mode, or a null uri, does nothing.
        when (exportMode) {
            1 -> {
                uri?.let {
                    addDisposable(
                        RxTask.fromCallable {
                            repository.exportPDF(fos, it)
                        }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                            .subscribe({
                                exportState.postValue(it.first)
                            }, {
                            })
                    )
                }
            }
            2 -> {
                uri?.let {
                    addDisposable(
                        RxTask.fromCallable {
                            repository.exportImportData(fos, uri, 2)
                        }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                            .subscribe({
                                exportState.postValue(it.first)
                            }, {
                            })
                    )
                }
            }
            3 -> {
                uri?.let {
                    addDisposable(
                        RxTask.fromCallable {
                            repository.exportImportData(fos, uri, 3)
                        }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                            .subscribe({
                                // Only an answer whose first element is 3 has its second element
                                // read as a NetworkResponse, and its records are merged the same
                                // way as in fetchPagedData. An answer of another type is skipped
                                // through "as?".
                                if (it.first == 3) {
                                    (it.second as? NetworkResponse<Any?>)?.data
                                        ?.toMutableList()?.run {
                                            forEach {
                                                when (it) {
                                                    is BloodModel -> {
                                                        // Here the blood list is saved through
                                                        // saveBloodList, which signals bloodListState, while
                                                        // fetchPagedData uses saveBloodPressureNow; both
                                                        // write the same data.
                                                        var list = ArrayList(getBloodPressureData())
                                                        list.removeIf { bm ->
                                                            bm.bloodKey == it.bloodKey
                                                        }
                                                        list.add(it)
                                                        saveBloodList(list)
                                                        list = ArrayList(getHeartRateData())
                                                        list.removeIf { bm ->
                                                            bm.bloodKey == it.bloodKey
                                                        }
                                                        list.add(it)
                                                        saveHeartRateList(list)
                                                    }

                                                    is UserModel -> {
                                                        userData.postValue(
                                                            (userData.value as? UserDataModel)
                                                                ?.apply {
                                                                    currentProfile = it.copy()
                                                                }
                                                        )
                                                    }

                                                    is SugarModel -> {
                                                        var list = ArrayList(getSugarData())
                                                        list.removeIf { bm ->
                                                            bm.bloodKey == it.bloodKey
                                                        }
                                                        list.add(it)
                                                        saveSugarList(list)
                                                    }

                                                    is BmiModel -> {
                                                        var list = ArrayList(getBmiData())
                                                        list.removeIf { bm ->
                                                            bm.bloodKey == it.bloodKey
                                                        }
                                                        list.add(it)
                                                        saveBmiList(list)
                                                    }
                                                    is NetworkResults<*> -> CallableTask(AppModel(user = repository.getAllData().userModel), NetworkResponse(null, arrayListOf(it)), repository).call()
                                                }
                                            }
                                        }
                                }
                                // Posted right after the merge is started; the merge's saves may
                                // still be running on the scheduler.
                                exportState.postValue(it.first)
                            }, {
                            })
                    )
                }
            }
            0 -> {
                uri?.let {
                    addDisposable(
                        RxTask.fromCallable {
                            repository.exportJson(fos, uri)
                        }.subscribeOn(scheduler).observeOn(MainSchedulers.mainThread())
                            .subscribe({
                                exportState.postValue(it.first)
                            }, {
                            })
                    )
                }
            }
        }
    }
}
