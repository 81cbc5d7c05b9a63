/*
 * Loads and saves user data through the repository on the given scheduler, and delivers the
 * results on the main thread into the CacheStore holders. Each subscription goes to addDisposable.
 * Each error handler is empty, so a failure leaves the stores unchanged. saveCurrentUser merges
 * userLive into userDataLive and writes the result back.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AdsViewModel(
    val repository: PrefsNetworkSource,
    val scheduler: RxScheduler
) : BaseViewModel() {

    val userDataLive = CacheStore<UserDataModel>()
    val userLive = CacheStore<UserModel>()
    val userListLive = CacheStore<Any?>()

    fun loadProfiles() {
        val single = RxSingle.fromCallable(repository::getAllData)
        val disposable = single.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { userDataLive.value = it },
            {}
        )
        addDisposable(disposable)
    }

    fun loadUsers() {
        val single = RxSingle.fromCallable(repository::loadManagerModel)
        val disposable = single.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { userListLive.value = it },
            {}
        )
        addDisposable(disposable)
    }

    fun saveCurrentUser() {
        val user = userLive.value
        if (user != null) {
            // Skipped when userDataLive is still empty, for example before loadProfiles has
            // delivered; updateUserData then receives null.
            userDataLive.value?.setUserModel(user)
            userDataLive.value?.setCurrentProfile(user.userKey)
        }
        userLive.setValue(userLive.value)
        val userData = userDataLive.value
        val single = RxSingle.fromCallable { repository.updateUserData(userData) }
        val disposable = single.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {},
            {}
        )
        addDisposable(disposable)
    }

    /** The onboarding screen's ad state: whether its ads may show, that is the app is not premium. */
    val adsState = androidx.lifecycle.MutableLiveData<Boolean>()

    /**
     * postValue lets this be called off the main thread; ads may show only for users who are not
     * VIP.
     */
    fun loadAdsState() = adsState.postValue(!PurchasePreferences(com.dorvetor.bloodpresure.bloodsugar.MainApplication.instance).isUserVip())
}
