/*
 * Keeps the user's health data for the report screen and runs export, refresh and sync jobs in the
 * background. Getters read the latest UserDataModel from userData and fall back to defaults when
 * nothing is loaded. Each job runs on the injected scheduler and delivers its result on the main
 * thread to a handler built around this view model. Each job is also registered through
 * addDisposable.
 */
package unnamed

import android.net.Uri
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import java.io.FileOutputStream

class ReportViewModel(
    @JvmField val repository: HealthRepository,
    @JvmField val scheduler: RxScheduler,
) : BaseViewModel2() {

    /**
     * Read by every getter below through current(). A stored value of a type other than
     * UserDataModel fails the cast.
     */
    @JvmField
    val userData = CacheStore<Any?>()

    @JvmField
    val exportSubject = CacheStore<Any?>()

    @JvmField
    val refreshSubject = CacheStore<ArrayList<TagUtils.Tag>>()

    @JvmField
    val syncSubject = CacheStore<Any?>()

    @JvmField
    val statusSubject = CacheStore<Any?>()

    /**
     * Each data getter returns a new empty list when no user data is loaded.
     */
    fun getHeartRateData(): ArrayList<BloodModel> = (this.userData.current() as UserDataModel?)?.heartRateData ?: arrayListOf()
    fun getBloodPressureData(): ArrayList<BloodModel> = (this.userData.current() as UserDataModel?)?.bloodPressureData ?: arrayListOf()
    fun getSugarData(): ArrayList<SugarModel> = (this.userData.current() as UserDataModel?)?.sugarData ?: arrayListOf()
    fun getBmiData(): ArrayList<BmiModel> = (this.userData.current() as UserDataModel?)?.bmiData ?: arrayListOf()

    /**
     * The output stream is passed to the task as is, and this method does not close it.
     */
    fun exportData(output: FileOutputStream, customPath: Uri?, reportType: Int) {

        // Report types map to task codes out of order: 0 to 0, 1 to 2, 2 to 3 and 3 to 1. A null
        // customPath or a type outside 0 to 3 does nothing.
        when (reportType) {

            // Each branch pairs its task with its own success handler and its own error handler.
            0 -> if (customPath != null) addDisposable(
                RxSingle.fromCallable(
                    CsvExportTask(
                        this,
                        output,
                        customPath,
                        0,
                    )
                )
                    .subscribeOn(scheduler)
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(
                        ReportResultHandler(this, 0),
                        ErrorHandlers.firstExportError
                    ))

            1 -> if (customPath != null) addDisposable(
                RxSingle.fromCallable(
                    CsvExportTask(
                        this,
                        output,
                        customPath,
                        2,
                    )
                )
                    .subscribeOn(scheduler)
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(
                        ReportStateHandler(this, 0),
                        ErrorHandlers.secondExportError
                    ))

            2 -> if (customPath != null) addDisposable(
                RxSingle.fromCallable(
                    CsvExportTask(
                        this,
                        output,
                        customPath,
                        3,
                    )
                )
                    .subscribeOn(scheduler)
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(
                        ReportOutputHandler(this, 0),
                        ErrorHandlers.thirdExportError
                    ))

            3 -> if (customPath != null) addDisposable(
                RxSingle.fromCallable(
                    CsvExportTask(
                        this,
                        output,
                        customPath,
                        1,
                    )
                )
                    .subscribeOn(scheduler)
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(
                        CallbackHolder3(
                            this,
                            25,
                        ),
                        ErrorHandlers.fourthExportError
                    ))
        }
    }

    /**
     * With no profile, the name is empty, getUserGender returns FEMALE, isUserMale returns true
     * and getUserAge returns 0.
     */
    fun getUserName() = (this.userData.current() as UserDataModel?)?.currentProfile?.userName ?: ""
    fun getUserGender() = if ((this.userData.current() as UserDataModel?)?.currentProfile?.userGenderMale == true) "MALE" else "FEMALE"
    fun isUserMale() = (this.userData.current() as UserDataModel?)?.currentProfile?.userGenderMale ?: true
    fun getUserAge() = (this.userData.current() as UserDataModel?)?.currentProfile?.age ?: 0

    /**
     * Each unit flag defaults to true when no profile is loaded.
     */
    fun isWeightUnitMetric() = (this.userData.current() as UserDataModel?)?.currentProfile?.unitWeight ?: true
    fun isHeightUnitMetric() = (this.userData.current() as UserDataModel?)?.currentProfile?.unitHeight ?: true
    fun isSugarUnitMetric() = (this.userData.current() as UserDataModel?)?.currentProfile?.unitSugar ?: true

    /**
     * Unlike getUserAge, this method defaults a missing age to 20 and a missing gender to male.
     */
    fun getHeartRateValue(heartRate: BloodModel): TagUtils.HeartRateValue = TagUtils.getHeartRateType(
        (this.userData.current() as UserDataModel?)?.currentProfile?.userGenderMale ?: true,
        (this.userData.current() as UserDataModel?)?.currentProfile?.age ?: 20,
        TagUtils.getTagFromName(heartRate.tag),
        heartRate.pulse
    )

    fun refreshRepository() {
        // Loads from the repository with code 0 and passes the result to ReportResultHandler with
        // code 1.
        addDisposable(RxSingle.fromCallable(
            RepositoryCallable(repository, 0)
        ).subscribeOn(scheduler)
            .observeOn(MainSchedulers.mainThread())
            .subscribe(
                ReportResultHandler(this, 1),
                ErrorHandlers.refreshError
            ))
    }

    fun syncData(rawData: ArrayList<*>) {
        // The converted list is saved with task code 2 on the scheduler. ScheduledSingle then
        // moves delivery to the main thread, where ReportStateHandler with code 1 receives it.
        val combinedList = CollectionConverter.fromList(rawData)

        val saveTask = ListSaveTask(2, combinedList, ListSaveMapper(this)).runOn(this.scheduler)
        val mainScheduler = MainSchedulers.mainThread()
        ScheduledSingle(saveTask, mainScheduler, 0)
            .listen(ReportStateHandler(this, 1), ErrorHandlers.saveListError)
            .let { addDisposable(it) }
    }
}
