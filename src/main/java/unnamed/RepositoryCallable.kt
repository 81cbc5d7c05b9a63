package unnamed

import java.util.concurrent.Callable

/**
 * A repository read for an Rx source: kind 0 the user data, kind 1 the manager settings.
 */
class RepositoryCallable(val repository: HealthRepository, val kind: Int) : Callable<Any> {
    override fun call(): Any = when (kind) {
        0 -> repository.getAllData()
        else -> repository.loadManagerModel()
    }
}
