/*
 * Animates the splash activity's progress toward targetProgress in 75 even steps. Each step writes
 * the value to lastProgress and passes it, with countdownMillis, to updateProgress. At the end it
 * snaps to the target unless progressStarted has been set.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SplashProgressLambda(private val activity: SplashActivity, private val targetProgress: Int) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Advances the progress in 16 ms steps until the job is cancelled or progressStarted is set
		val steps = 75L.toInt().coerceAtLeast(1)
		for (i in 1..steps) {
			if (scope.coroutineContext[Job]?.isActive == false || activity.progressStarted) break
			// Multiplication comes before integer division. With targetProgress 100, step 1 gives
			// 100*1/75 = 1 and step 75 gives exactly 100.
			activity.lastProgress = targetProgress * i / steps
			activity.updateProgress(activity.lastProgress, activity.countdownMillis)
			delay(16L)
		}
		// Reached after all steps or after the early break. It is skipped when a cancellation is
		// thrown from inside delay.
		if (!activity.progressStarted) {
			activity.lastProgress = targetProgress
			activity.updateProgress(targetProgress, activity.countdownMillis)
		}
	}

}
