package unnamed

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

    override fun call(): Any = when (kind) {
        0 -> repository.getAllData()
        1 -> repository.loadManagerModel()
        else -> {
            repository.updateUserData(data)
            true
        }
    }
}
