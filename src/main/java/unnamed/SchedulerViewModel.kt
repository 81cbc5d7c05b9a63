/*
 * A view model holding a repository, an Rx scheduler and a cache of user data.
 */
package unnamed

class SchedulerViewModel(val repository: MedicineRepository, val scheduler: RxScheduler) : BaseViewModel2() {

    val state = CacheStore<com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel>()

}
