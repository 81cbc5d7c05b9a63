/*
 * Collects the Rx subscriptions that view models register through addDisposable and disposes all
 * of them in onCleared, before ViewModel's own cleanup runs.
 */
package unnamed

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Base of the app's view models: keeps their Rx subscriptions and disposes them when cleared. */
open class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
