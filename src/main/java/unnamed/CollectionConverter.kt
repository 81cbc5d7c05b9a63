/*
 * Wraps a list in a Single that emits that same list instance once to each subscriber.
 */
package unnamed

import io.reactivex.rxjava3.core.Single

/** Turns a list that a screen hands over into a source that the view models' save chains map. */
object CollectionConverter {
    fun fromList(list: ArrayList<*>): Single<ArrayList<*>> = Single.just(list)
}
