package unnamed

import androidx.activity.ComponentActivity
import com.core.baseui.BaseActivity
import dagger.hilt.internal.GeneratedComponentManager

/** The context listener of the screens whose injected fields all sit in their base screen. */
class ActivityListener(private val activity: BaseActivity<*>, @Suppress("unused") private val kind: Int) :
    ContextReadyListener {
    override fun onContextReady(activity: ComponentActivity) {
        val component = (this.activity as GeneratedComponentManager<*>).generatedComponent() as ActivityComponentImpl
        component.injectBaseActivity(this.activity)
    }
}
