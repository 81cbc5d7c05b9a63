/*
 * Supplies the dependency component for one owner. It is built lazily on the first
 * generatedComponent or getComponent call and then reused for the owner's life. A fragment's
 * component wraps the app graph together with its host activity's component. Any other owner is
 * cast to Activity and gets a new ActivityComponentImpl over the app graph.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The component manager of the Hilt_ fragments (and of the feedback screen): a fragment's
 * component holds the app-wide graph and its activity's component.
 */
class ComponentManager(private val owner: Any) : GeneratedComponentManager<Any> {
    private val ownerComponent: Any by lazy {
        if (owner is Fragment) {
            val activity = owner.requireActivity()
            // requireActivity throws if the fragment is not attached yet. The host must also be a
            // GeneratedComponentManager whose component is an ActivityComponentImpl, or the cast
            // throws.
            DelegatingHolder(
                ActivityComponentManager.appGraph(activity),
                (activity as GeneratedComponentManager<*>).generatedComponent() as ActivityComponentImpl
            )
        } else {
            ActivityComponentImpl(ActivityComponentManager.appGraph(owner as Activity))
        }
    }

    override fun generatedComponent(): Any = ownerComponent

    fun getComponent(): Any = ownerComponent

    val savedStateHandleHolder by lazy { SavedStateHandleHolder(owner is androidx.activity.ComponentActivity) }

    companion object {
        @JvmStatic
        fun findActivity(context: Context): Context = FragmentComponentManager.findActivity(context)

        @JvmStatic
        fun getActivity(context: Context): Context = findActivity(context)
    }
}
