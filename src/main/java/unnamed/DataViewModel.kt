/*
 * View model that keeps a repository, a scheduler and a CacheStore of Boolean values.
 */
package unnamed

class DataViewModel(
    val repository: OptionalHolder,
    val scheduler: RxScheduler
) : BaseViewModel2() {
    val cacheStore: CacheStore<Boolean> = CacheStore<Boolean>()
}
