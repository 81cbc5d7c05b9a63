/*
 * Dispatches lifecycle events to one of several behaviours chosen by kind, and each behaviour
 * casts the stored target to the type it needs. Kind 0 recreates the classes listed in restored
 * saved state by reflection and passes the stored view models back to the registry. Kind 1 ensures
 * the activity's view model store, kind 3 disables a callback, kind 4 attaches a saved state
 * provider, and other kinds clear a holder on ON_DESTROY. Kinds 0, 1 and 4 remove themselves as
 * observers, so their work runs once.
 */
package unnamed

import androidx.activity.ComponentActivity
import java.lang.reflect.Constructor
import java.util.HashMap
import androidx.lifecycle.Lifecycle

@Suppress("DEPRECATION")
class LifecycleObserverAdapter(
    val target: Any,
    val kind: Int
) : LifecycleEventObserver {

    /**
     * The secondary constructors set the kind from the target's type: 0 for a saved state owner, 4
     * for a provider and 2 for an adapter array. Any other kind is passed through the primary
     * constructor.
     */
    constructor(owner: SavedStateOwner) : this(owner, 0)
    constructor(provider: SavedStateProvider2) : this(provider, 4)
    constructor(generatedAdapters: Array<GeneratedAdapter>) : this(generatedAdapters, 2)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                // A first event other than ON_CREATE fails with an AssertionError.
                if (event != Lifecycle.Event.ON_CREATE) {
                    throw AssertionError("Next event must be ON_CREATE")
                }
                // The observer removes itself before doing the work, so the restore runs only once
                // even if more events arrive.
                source.lifecycle.removeObserver(this)
                val owner = target as SavedStateOwner
                val bundle = owner.getSavedStateRegistry().consumeRestoredState("androidx.savedstate.Restarter")
                // With no restored bundle there is nothing to recreate, and the observer simply
                // stays removed.
                if (bundle != null) {
                    val classes = bundle.getStringArrayList("classes_to_restore") ?: throw IllegalStateException(
                        "SavedState with restored state for the component " +
                                "\"androidx.savedstate.Restarter\" must contain list of strings by the key " +
                                "\"classes_to_restore\""
                    )
                    for (className in classes) {
                        val clazz: Class<out AutoRecreated> =
                            try {
                                // Loads the class without initializing it, using this class's
                                // loader. asSubclass throws ClassCastException if the named class
                                // does not implement AutoRecreated.
                                Class.forName(className, false, LifecycleObserverAdapter::class.java.classLoader)
                                    .asSubclass(AutoRecreated::class.java)
                            } catch (e: ClassNotFoundException) {
                                throw RuntimeException("Class $className wasn't found", e)
                            }
                        val constructor: Constructor<out AutoRecreated>
                        try {
                            constructor = clazz.getDeclaredConstructor()
                        } catch (e: NoSuchMethodException) {
                            throw IllegalStateException(
                                "Class " + clazz.simpleName + " must have " +
                                        "default constructor in order to be automatically recreated", e
                            )
                        }

                        // This makes a non-public no-argument constructor usable too.
                        constructor.setAccessible(true)
                        val instance: AutoRecreated
                        try {
                            instance = constructor.newInstance()
                        } catch (e: Exception) {
                            throw RuntimeException("Failed to instantiate $className", e)
                        }

                        // The cast means each listed class must also implement Recreatable, or it
                        // throws ClassCastException.
                        val recreatable = instance as Recreatable
                        if (owner !is ViewModelStoreOwner) {
                            throw IllegalStateException(
                                "Internal error: OnRecreation should be registered only on " +
                                        "components that implement ViewModelStoreOwner. " +
                                        "Received owner: $owner")
                        }
                        val viewModelStore = owner.getViewModelStore()
                        val registry = owner.getSavedStateRegistry()
                        // The keys are copied into a set first, so the loop does not walk the live
                        // map.
                        val keys = viewModelStore.map.keys.toSet()
                        for (key in keys) {
                            // Each stored view model is attached to the saved state registry again.
                            val viewModel = viewModelStore.map[key]
                            if (viewModel != null) {
                                CalendarFactory.attachToRegistry(viewModel, registry, owner.getLifecycle())
                            }
                        }
                        // Registers again while view models are still stored.
                        if (!viewModelStore.map.keys.toSet().isEmpty()) {
                            registry.runOnNextRecreation()
                        }
                    }
                }

            }

            1 -> {
                val activity = target as ComponentActivity
                // Runs on whichever event comes first, then unregisters, so the store is ensured
                // once.
                ComponentActivity.`_access$ensureViewModelStore`(activity)
                activity.getLifecycle().removeObserver(this)
            }

            2 -> {
                val calls = HashMap<Any, Any>()
                val adapters = target as Array<GeneratedAdapter>;
                if (!adapters.isEmpty()) {
                    val adapter = adapters[0]

                    throw NullPointerException()
                }
                if (!adapters.isEmpty()) {
                    val adapter = adapters[0]

                    throw NullPointerException()
                }
            }

            3 -> {
                val callback = target as Callback2
                // Disables the callback on every event it receives, not only on a particular one.
                callback.setEnabled(false)
            }

            4 -> {
                // Unlike kind 0, a wrong first event raises IllegalStateException, and the message
                // names the event.
                if (event != Lifecycle.Event.ON_CREATE) {
                    throw IllegalStateException("Next event must be ON_CREATE, it was $event")
                }
                source.lifecycle.removeObserver(this)
                (target as SavedStateProvider2).performAttach()
            }

            else -> {
                // Clearing owner and value on destroy leaves the holder with no reference to the
                // destroyed owner.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val holder = target as AppContext
                    holder.owner = null
                    holder.value = null
                }

            }
        }
    }
}
