/*
 * Suspends the caller, switches to the main dispatcher and asks the main screen to check the alarm
 * permission there.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The start tab's step after notifications were allowed and the info alarm was stored: back on the
 * main thread, the main screen checks that exact alarms may be set, so the alarm rings on time.
 */
class ActivityCallbackJob(
    private val activity: MainActivity,
    private val callback: IndexedCallback,
    continuation: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() = withContext(Dispatchers.Main) {
        // The empty lambda means this step adds no follow-up action of its own once the check is
        // done.
        activity.checkAlarmPermission {}
    }
}
