/*
 * Stops the service's player, then cancels its vibrator; only exceptions from the cancel step are
 * caught and printed.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.medicine.service.TestService

class VibrationStopper(val service: TestService) {

    suspend fun stop() {
        service.stopPlayer()

        //Stop vibration
        try {
            // A null vibrator skips the cancel call.
            service.getVibrator()?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
