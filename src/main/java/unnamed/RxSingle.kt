/*
 * Aliases only: each Single name here is the same RxJava type, so values pass between them with no
 * conversion.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

// The app's names for RxJava's sources and scheduler.
typealias RxSingle<T> = Single<T>
typealias SingleTask<T> = Single<T>
typealias RxTask<T> = Single<T>
typealias CallableSource<T> = Single<T>
typealias RxValue<T> = Observable<T>
typealias RxScheduler = Scheduler
