/*
 * View model holding a profile store and a status store; its loadUserData reads the saved user
 * data, may add a profile built from manager data, and posts the result to status.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import io.reactivex.rxjava3.core.Observable

class UserDataViewModel(val repository: PrefsNetworkSource) : BaseViewModel() {

    val mutableProfile = CacheStore<UserDataModel>()
    val profile: CacheStore<UserDataModel> = mutableProfile

    val mutableStatus = CacheStore<Any>()
    val status: CacheStore<Any> = mutableStatus

    var initialized = false

    companion object {
        /**
         * Loads the stored user data. Before the first update, when no profile exists yet,
         * a profile built from the manager data is saved if it holds anything.
         */
        @JvmStatic
        fun loadUserData(viewModel: UserDataViewModel) {
            // blockingFirst blocks the calling thread until the repository callable has produced
            // its value.
            val pref = Observable.fromCallable(RepositoryCallable(viewModel.repository, 0)).blockingFirst() as UserDataModel
            // The flag reads as false when the key is absent, so seeding is tried until the flag
            // has been written as true.
            val firstUpdate = viewModel.repository.prefs.getBoolean("com.dorvetor.bloodpresure.bloodsugar_first_update", false)

            if (!firstUpdate && pref.allProfile.isEmpty()) {
                val infoAll = Observable.fromCallable(RepositoryCallable(viewModel.repository, 1)).blockingFirst() as ManagerModel
                val data = pref.getUserModel(null, infoAll)

                // A built profile with zero age, a blank name and no blood entries holds nothing,
                // so it is not saved.
                if (data.realAge != 0 || data.userNameUser.isNotBlank() || data.listBlood.isNotEmpty()) {
                    pref.apply {
                        setUserModel(data)
                        setCurrentProfile(data.userKey)
                    }
                    // This waits for the save to finish; the result is ignored, and an empty
                    // observable gives false.
                    Observable.fromCallable(IndexedCallable(18, viewModel.repository, pref)).blockingFirst(false)
                }
            }
            // Status receives pref in every case, whether or not a profile was added.
            viewModel.mutableStatus.post(pref)
        }
    }
}
