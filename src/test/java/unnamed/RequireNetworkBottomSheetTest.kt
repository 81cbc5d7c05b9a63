/*
 * Checks that the network-required bottom sheet cannot be cancelled by back press or an outside
 * tap. It also checks that its reconnect button runs the callback set on it and removes the sheet.
 */
package unnamed

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequireNetworkBottomSheetTest {

    @Test
    fun onlyItsButtonsCloseTheSheetAndReconnectIsReported() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = RequireNetworkBottomSheet()
        var reconnected = false
        // The callback must be set before the click, and the local flag records that it ran.
        sheet.onReconnectCallback = { reconnected = true }
        sheet.show(activity.supportFragmentManager, "network")
        // show() commits its fragment transaction asynchronously, so the main looper is drained
        // before the binding is touched.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isCancelable)

        sheet.binding.reconnectButton.performClick()
        // Dismissal is queued too, so the looper is drained again before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(reconnected)
        assertFalse(sheet.isAdded)
    }
}
