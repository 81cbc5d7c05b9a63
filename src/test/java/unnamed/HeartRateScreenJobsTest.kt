package unnamed

import android.view.MotionEvent
import com.dorvetor.bloodpresure.bloodsugar.api.AppService
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import java.lang.reflect.Proxy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.widget.rulerPicker.RulerValuePicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The heart-rate jobs, each from the app's start: main → tracker tab → heart-rate page. */
@RunWith(RobolectricTestRunner::class)
class HeartRateScreenJobsTest {

    private fun heartTab(): HeartRateFragment {
        // A man of 40.
        AppStart.returningUser()
        val main = AppStart.launch() as MainActivity
        main.binding!!.navView.selectedItemId = R.id.navigation_tracker
        AppStart.idle()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        home.binding.navHostFragment.setCurrentItem(1, false)
        AppStart.idle()
        return main.supportFragmentManager.fragments.first { it is HeartRateFragment } as HeartRateFragment
    }

    private inline fun <reified T : DialogFragment> dialog(host: Fragment): T = host.parentFragmentManager.fragments.first { it is T } as T

    /** A finger drags the ruler (a notch every 10 dp) until it shows the value, then lets go. */
    private fun RulerValuePicker.drag(to: Int) {
        val x = 500f - (to - currentValue) * 10 * resources.displayMetrics.density
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x))
            dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, 0f, 0))
    }

    /** Lets the background reads and writes finish and their results reach the main thread. */
    private fun settle() = repeat(10) { Thread.sleep(100); AppStart.idle(1) }

    @Test
    fun aReadingAddedByHandShowsOnTheTab() {
        val tab = heartTab()
        tab.binding.homeAddNew.performClick()
        AppStart.idle()
        dialog<AddHeartRateDialogFragment>(tab).getBinding().addManual.performClick()
        AppStart.idle()
        val add = AppStart.next() as AddNewHeartRateActivity
        add.binding!!.heartRateRulerPicker.drag(110)
        add.binding!!.addNewSave.performClick()
        AppStart.idle()
        val tags = add.supportFragmentManager.fragments.first { it is TagDialog } as TagDialog
        tags.binding.exerciseRunning.performClick()
        tags.binding.btnDialogConfirmYes.performClick()
        settle()
        assertEquals(listOf(110), tab.viewModel.getHeartRateData().map { it.pulse })
    }
}
