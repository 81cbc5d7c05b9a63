/*
 * Shows the sugar tag dialog in a bare activity and checks that its confirm button stays disabled
 * until a tag is tapped. Confirm then hands exactly that tag to the listener and closes the
 * dialog.
 */
package unnamed

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TagSugarFragmentTest {

    @Test
    fun confirmWaitsForATagAndHandsItOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = ArrayList<TagUtils.TagSugar>()
        val dialog = TagSugarFragment()
        // The listener collects every tag it receives, so a list of one proves a single call.
        dialog.listener = TagSelectionListener { picked.add(it) }
        dialog.show(activity.supportFragmentManager, "TagSugarFragment")
        // show() commits asynchronously, so the looper is drained before the binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.binding.btnDialogConfirmYes.isEnabled)

        dialog.binding.sugarAfterEating2H.performClick()
        // Tapping a tag is enough to enable confirm.
        assertTrue(dialog.binding.btnDialogConfirmYes.isEnabled)
        dialog.binding.btnDialogConfirmYes.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(TagUtils.TagSugar.AFTER_EATING_2H), picked)
        assertFalse(dialog.isAdded)
    }
}
