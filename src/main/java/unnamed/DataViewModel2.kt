/*
 * Holds user data in LiveData and writes it through a background Rx task, then returns to the main
 * thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import io.reactivex.rxjava3.core.Observable

class DataViewModel2(
    private val repository: PrefsNetworkSource,
    private val scheduler: RxScheduler
) : BaseViewModel2() {

    val userDataHolder = MutableLiveData<Any?>()

    fun persistUserData() {
        // The held value is cast to UserDataModel, and a null value is passed to the task
        // unchanged. Errors are only printed, and success does nothing.
        val data = userDataHolder.value as UserDataModel?
        addDisposable(
            Observable.fromCallable(CallableTask(17, repository, data))
                .subscribeOn(scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(
                {
                },
                { error ->
                    error.printStackTrace()
                }
            )
        )
    }
}
