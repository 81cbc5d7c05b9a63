package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMainBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentHomeBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenWeightActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlarmManager

/** The BMI jobs, each from the app's start: main screen, tracker tab, the BMI page in its mode dialog. */
@RunWith(RobolectricTestRunner::class)
class BmiScreenJobsTest {

    private fun bmiPage(): BmiFragment {
        AppStart.returningUser()
        // The user has allowed exact alarms, which the page switch asks for.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = AppStart.launch() as MainActivity
        (main.binding as ActivityMainBinding).navView.selectedItemId = R.id.navigation_tracker
        AppStart.idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        (home.binding as FragmentHomeBinding).chooseMode.performClick()
        AppStart.idle()
        (main.supportFragmentManager.findFragmentByTag("ModeDialogFragment") as HomeModeFragment).binding.modeBmi.performClick()
        AppStart.idle()
        return main.supportFragmentManager.fragments.filterIsInstance<BmiFragment>().single()
    }

    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theFullScreenButtonOpensTheWeightChart() {
        (bmiPage().binding as FragmentBmiBinding).homeGraphFull.performClick()
        AppStart.idle()
        val full = AppStart.next()
        assertTrue(full is FullScreenWeightActivity)
        assertTrue(texts(full!!.window.decorView).any { " - " in it })
    }
}
