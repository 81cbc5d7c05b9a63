/*
 * A Single that, for each subscriber, subscribes to source through observeOn(scheduler), so both
 * the value and any error reach the observer on that scheduler.
 */
package unnamed

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Delivers what source emits on scheduler (the main thread, for the view models' results). */
class ScheduledSingle(val source: Single<*>, val scheduler: Scheduler, val kind: Int) : Single<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        (source as Single<Any>).observeOn(scheduler).subscribe(observer)
    }

    /**
     * Another name for subscribe with two consumers. The returned Disposable stops delivery.
     */
    fun listen(onSuccess: Consumer<in Any>, onError: Consumer<in Throwable>): Disposable = subscribe(onSuccess, onError)
}
