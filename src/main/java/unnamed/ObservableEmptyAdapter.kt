package unnamed

import io.reactivex.rxjava3.functions.Function

/** The list mappers' name for RxJava's mapping function. */
typealias ObservableEmptyAdapter<T, R> = Function<T, R>
