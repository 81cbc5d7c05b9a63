package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMainBinding
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenLineActivity
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pressure jobs, each from the app's start: main → home → pressure tab. */
@RunWith(RobolectricTestRunner::class)
class PressureScreenJobsTest {

    private fun pressureTab(): PressureFragment {
        AppStart.returningUser()
        val main = AppStart.launch() as MainActivity
        (main.binding as ActivityMainBinding).navView.selectedItemId = R.id.navigation_tracker
        AppStart.idle()
        return main.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
    }

    /** A user's scroll of a picker: the value changes and the listener hears of it. */
    private fun pick(picker: NumberPicker, value: Int) =
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)

    private fun addReading(tab: PressureFragment, systolic: Int, diastolic: Int): AddNewPressureActivity {
        tab.binding.homeAddNewLayout.performClick()
        AppStart.idle()
        val add = AppStart.next() as AddNewPressureActivity
        val views = add.binding as ActivityAddNewBinding
        pick(views.m, systolic)
        pick(views.k, diastolic)
        (if (views.b.visibility == View.VISIBLE) views.b else views.e.imgOption).performClick()
        AppStart.idle()
        return add
    }

    @Test
    fun readingsAddedFromTheTabAreSaved() {
        val tab = pressureTab()
        assertTrue(addReading(tab, 120, 80).isFinishing)
        val saved = (addReading(tab, 150, 95).viewModel.userData.getValue() as UserDataModel).bloodPressureData
        assertEquals(setOf(120 to 80, 150 to 95), saved.map { it.systolic to it.diastolic }.toSet())
    }

    @Test
    fun aSystolicNotAboveTheDiastolicIsRefused() {
        val add = addReading(pressureTab(), 80, 120)
        assertFalse(add.isFinishing)
        assertEquals(0, (add.viewModel.userData.getValue() as UserDataModel).bloodPressureData.size)
    }

    @Test
    fun theFullScreenChartsOpen() {
        val tab = pressureTab()
        tab.binding.chartFullScreenButton.performClick()
        assertTrue(AppStart.next() is FullScreenLineActivity)
        tab.binding.chartColumnFullScreenButton.performClick()
        assertTrue(AppStart.next() is FullScreenColumnPressureActivity)
    }
}
