package unnamed

import android.os.SystemClock

// Refreshes the repository when the app is in the foreground and more than four hours have passed.
internal fun BillingRepository.sessionCheckCoroutine(): suspend (Boolean) -> Unit = { isForeground ->
    if (isForeground && SystemClock.elapsedRealtime() - lastDisconnectTime > 4 * 3_600_000) {
        // Restarting the timer first means checks within the next four hours skip the refresh.
        lastDisconnectTime = SystemClock.elapsedRealtime()
        BillingRepository.refresh(this)
    }
}
