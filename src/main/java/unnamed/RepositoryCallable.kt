/*
 * Wraps one PrefsNetworkSource call as a Callable, so an Rx source can run it on a worker thread
 * and emit its answer. The kind fixed at construction picks the call in call(). The secondary
 * constructors only reorder arguments, except the AppModel one: it calls getAllData on the
 * constructing thread while the object is built, not later in call().
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.AppModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import java.util.concurrent.Callable

// The same task under the name some view models use.
typealias IndexedCallable = RepositoryCallable

/**
 * A repository call run off the main thread: kind 0 loads the user data, kind 1 the manager
 * settings, any other kind saves [data] and answers true.
 */
class RepositoryCallable(
    val repository: PrefsNetworkSource,
    val kind: Int,
    val data: UserDataModel? = null
) : Callable<Any> {
    constructor(kind: Int, repository: PrefsNetworkSource, data: UserDataModel?) : this(repository, kind, data)

    constructor(kind: Int, data: UserDataModel?, repository: PrefsNetworkSource) : this(repository, kind, data)

    /** Kind 13: the merged profiles of a sync, stored, then answered as one upload a year. */
    constructor(kind: Int, model: AppModel, repository: PrefsNetworkSource) :
        this(repository, kind, repository.getAllData().apply { userModel = model.user })

    override fun call(): Any = when (kind) {
        0 -> repository.getAllData()
        1 -> repository.loadManagerModel()
        // Kind 13 stores data first, so postsByYear works on the same merged model that was just
        // saved. Here data must be non-null, or the !! throws after the save.
        13 -> {
            repository.updateUserData(data)
            CallableTask.postsByYear(data!!.userModel)
        }
        else -> {
            repository.updateUserData(data)
            true
        }
    }
}
