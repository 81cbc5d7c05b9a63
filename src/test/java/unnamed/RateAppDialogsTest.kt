/*
 * Checks the rate dialog on a bare AppCompatActivity. The rate button stays disabled until a star
 * is picked, and tapping the fifth star then rate hands 5 to the first callback. Cancelling a
 * second dialog, as the back key does, calls the second callback once.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateAppDialogsTest {

    @Test
    fun rateSendsTheStarsPickedAndBackPutsItOff() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rated = ArrayList<Int>()
        var later = 0
        val dialog = RateAppDialogs.showRateAppDialog(activity, { rated += it }, { later += 1 })
        dialog.show()
        // Runs the main looper's queued work so the shown dialog has its views before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val rate = dialog.findViewById<View>(ResourceIds.btnRate)!!
        assertFalse(rate.isEnabled)
        dialog.findViewById<View>(ResourceIds.imageStar5)!!.performClick()
        rate.performClick()
        assertEquals(listOf(5), rated)

        val again = RateAppDialogs.showRateAppDialog(activity, { rated += it }, { later += 1 })
        again.show()
        again.cancel()
        // A dialog's cancel reaches its listener through a queued message, so the looper must run
        // before the count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, later)
    }
}
