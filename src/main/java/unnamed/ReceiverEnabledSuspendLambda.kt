/*
 * Switches the WorkManager RescheduleReceiver component on or off through ReceiverStateManager.
 */
package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver

suspend fun updateReceiverEnabled(context: Context, enabled: Boolean) {
    ReceiverStateManager.setReceiverEnabled(context, RescheduleReceiver::class.java, enabled)
}
