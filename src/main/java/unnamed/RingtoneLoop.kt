/*
 * Keeps the test service's media player playing by polling every 200 ms. The loop stops when the
 * given scope's job is no longer active, or when 30 seconds have passed since startTime; in the
 * second case it first stops the service on the main thread.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.medicine.service.TestService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ringtoneLoop(coroutineScope: CoroutineScope, testService: TestService, startTime: Long) {
    while (true) {
        // When the scope has no Job, this check never breaks the loop, so only the time limit or
        // cancellation of delay ends it.
        val job = coroutineScope.coroutineContext[Job]
        if (job?.isActive == false) {
            break
        }
        try {
            val mediaPlayer = testService.mediaPlayer
            // Playback restarts only when a player exists and is not playing, so a finished clip
            // plays again. Exceptions from start are printed, and the loop keeps going.
            if (mediaPlayer != null && !mediaPlayer.isPlaying) {
                testService.mediaPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val currentTime = System.currentTimeMillis()
        // After 30 seconds, finish on the main thread and end the loop
        if (currentTime - startTime >= 30000) {
            withContext(Dispatchers.Main) {
                testService.stopSelf()
            }
            break
        }

        // Example: about 150 passes of roughly 200 ms each fit before the 30000 ms limit, a little
        // fewer counting the work done in each pass.
        delay(200L)
    }
}
