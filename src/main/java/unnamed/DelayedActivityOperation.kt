package unnamed

import com.core.baseui.BaseActivity

// Waits a second, then runs the action only while the activity is still alive.
fun delayedActivityOperation(
    activity: BaseActivity,
    runWhenAlive: Boolean,
): suspend TaskScope.() -> Unit = {
    delay(1000)
    val action = DelayedActivityAction(activity, runWhenAlive)
    if (!activity.isDestroyed && !activity.isFinishing) {
        // Checked after the delay because the activity may finish during that second.
        action.invoke(activity)
    }
}
