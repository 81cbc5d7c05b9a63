/*
 * A Single that, on each subscription, subscribes to source and passes its item through mapper.
 */
package unnamed

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the list that source emits through mapper (the view models' list chains use kind 2); runOn
 * moves that work to the given scheduler.
 */
class ListSaveTask(val kind: Int, val source: Single<*>, val mapper: Function<*, *>) : Single<Any>() {

    /**
     * The casts are unchecked; if mapper returns null, RxJava's map signals an error to the
     * observer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        (source as Single<Any>).map(mapper as Function<Any, Any>).subscribe(observer)
    }

    /**
     * subscribeOn moves only the subscription, so mapping runs on whichever thread source emits
     * on.
     */
    fun runOn(scheduler: Scheduler): Single<Any> = subscribeOn(scheduler)
}
