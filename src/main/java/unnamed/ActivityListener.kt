/*
 * Triggers a Hilt_ screen's injection when its context becomes ready, using the component that the
 * screen itself exposes as a GeneratedComponentManager.
 */
package unnamed

import androidx.activity.ComponentActivity
import com.core.baseui.BaseActivity
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The context listener of the Hilt_ screens: once the context is ready (before the base screen's
 * onCreate reads them) it sets the base screen's fields and the screen's own @Inject fields from
 * the app-wide graph. [kind] is the screen's number in the first injectors.
 */
class ActivityListener(private val activity: BaseActivity<*>, @Suppress("unused") private val kind: Int) :
    ContextReadyListener {
    override fun onContextReady(activity: ComponentActivity) {
        // Both casts throw ClassCastException unless the held screen implements
        // GeneratedComponentManager and its component is an ActivityComponentImpl; the activity
        // argument is not read, the held one is used.
        val component = (this.activity as GeneratedComponentManager<*>).generatedComponent() as ActivityComponentImpl
        component.injectBaseActivity(this.activity)
    }
}
