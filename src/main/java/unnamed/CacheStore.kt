/*
 * Gives MutableLiveData's operations other names. update sets the value at once and must run on
 * the main thread. post and publish both go through postValue, which can be called from any
 * thread, and rapid posts may deliver only the last value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

// The app's names for a LiveData holder; all are androidx MutableLiveData.
typealias CacheStore<T> = MutableLiveData<T>

// Other names the callers use for the holder's value and for setting it.
fun <T> MutableLiveData<T>.current(): T? = value

fun <T> MutableLiveData<T>.currentValue(): T? = value

fun <T> MutableLiveData<T>.update(newValue: T) {
    value = newValue
}

fun <T> MutableLiveData<T>.post(newValue: T) {
    postValue(newValue)
}

fun <T> MutableLiveData<T>.publish(newValue: T) {
    postValue(newValue)
}
