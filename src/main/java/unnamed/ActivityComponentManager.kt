/*
 * Creates an activity's component lazily on first request and caches it until release, so every
 * injection in one activity's life shares one component over the Application's graph.
 */
package unnamed

import android.app.Activity
import android.content.Context
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Builds an activity's component over the app-wide graph that the Application holds, and drops it
 * when the activity is destroyed.
 */
open class ActivityComponentManager(private val activity: Activity) : GeneratedComponentManager<Any> {
    private var component: ActivityComponentImpl? = null

    /**
     * The first call builds the component and stores it, and later calls return the same object.
     * After release clears it, the next call builds a fresh one.
     */
    override fun generatedComponent(): Any =
        component ?: ActivityComponentImpl(appGraph(activity)).also { component = it }

    /**
     * Only forces the component into being; it sets no fields itself.
     */
    fun injectIfNecessary() {
        generatedComponent()
    }

    fun release() {
        component = null
    }

    /**
     * appGraph throws ClassCastException unless the Application implements
     * GeneratedComponentManager and its component is an AppDependencies.
     */
    companion object {
        /** The graph that the Application created (it is a [GeneratedComponentManager]). */
        @JvmStatic
        fun appGraph(context: Context): AppDependencies =
            (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppDependencies
    }
}

/** The component manager under the name that the Done, History and Current screens use. */
class ActivityComponentHolder(activity: Activity) : ActivityComponentManager(activity) {
    fun initialize() = injectIfNecessary()
}
