/*
 * An Rx consumer that pushes each received value into the target view model's LiveData state.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer

/** Hands an Rx result to the view model it was made for: kind 4 posts the loaded data into a [SchedulerViewModel]'s state. */
class DispatchingCallback(val target: Any?, val kind: Int) : Consumer<Any> {
    /**
     * postValue lets an Rx background thread hand the value over, and observers get it on the main
     * thread. Rapid repeated posts may deliver only the latest value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        ((target as SchedulerViewModel).state as MutableLiveData<Any?>).postValue(value)
    }
}
