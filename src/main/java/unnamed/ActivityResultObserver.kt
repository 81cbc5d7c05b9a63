/*
 * Keeps a result callback registered in the registry for a key only while its lifecycle owner is
 * started, and hands it any result already stored for that key. On ON_START it stores the contract
 * and callback under the key, then delivers the value held in f and the ActivityResult held in g,
 * removing each first so it reaches the callback once; g's entry is passed through
 * contract.parseResult. ON_STOP unregisters the callback, and ON_DESTROY calls registry.f with the
 * key.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle

private class ActivityResultObserver<O>(
        private val registry: ActivityResultRegistry,
        private val key: String,
        private val callback: ActivityResultCallback<O>,
        private val contract: IntentResultContract<Any?, O>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_START == event) {
            registry.keyToCallback[key] = ActivityResultKey(contract, callback)

            // f's value is delivered even when it is null, as long as the key is present.
            if (registry.f.containsKey(key)) {
                @Suppress("DEPRECATION")
                val result = registry.f[key]
                registry.f.remove(key)
                callback.onActivityResult(result)
            }

            val pendingResult = registry.g
                    .getParcelableCompat(key, ActivityResult::class.java)
            if (pendingResult != null) {
                registry.g.remove(key)
                callback.onActivityResult(
                        contract.parseResult(pendingResult.resultCode, pendingResult.data)
                )
            }

        } else if (Lifecycle.Event.ON_STOP == event) {
            registry.keyToCallback.remove(key)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.f(key)
        }
    }
}
