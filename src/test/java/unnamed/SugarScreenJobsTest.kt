package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils.TagSugar
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sugar jobs, each from the app's start: main → tracker tab → the sugar page. */
@RunWith(RobolectricTestRunner::class)
class SugarScreenJobsTest {

    private fun sugarTab(): SugarFragment {
        AppStart.returningUser()
        val main = AppStart.launch() as MainActivity
        main.binding!!.navView.selectedItemId = R.id.navigation_tracker
        AppStart.idle()
        val home = main.pagerAdapter!!.fragmentCache[1] as HomeFragment
        // The mode dialog's pick turns the page so.
        home.binding.navHostFragment.setCurrentItem(2, false)
        AppStart.idle()
        return home.pagerAdapter!!.fragmentCache[2] as SugarFragment
    }

    /** Add → the add screen: unit, a tag from the tag dialog, the ruler let go at 5.4; save keeps it and starts the result screen. */
    @Test
    fun aReadingAddedFromTheTabIsKeptAndItsResultScreenStarts() {
        val tab = sugarTab()
        tab.binding.homeAddNew.performClick()
        AppStart.idle()
        val add = AppStart.next() as AddNewSugarActivity
        val b = add.binding!!
        if (!b.heartRateValueCheck.isChecked) b.heartRateValueCheck.performClick()
        b.tagLabel.performClick()
        AppStart.idle()
        val tags = add.supportFragmentManager.findFragmentByTag("TagSugarFragment") as TagSugarFragment
        tags.binding.sugarDuringFasting.performClick()
        tags.binding.btnDialogConfirmYes.performClick()
        AppStart.idle()
        b.sugarRulerPicker.selectValue(54)
        val t = SystemClock.uptimeMillis()
        b.sugarRulerPicker.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        b.sugarRulerPicker.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, 10f, 0))
        b.saveButton.performClick()
        AppStart.idle()
        val saved = add.viewModel.userData.d()!!.currentProfile!!.listSugar.single()
        assertEquals(5.4f, saved.getBloodSugar(), 0.01f)
        assertEquals(TagSugar.DURING_FASTING.value, saved.tagSugar)
        assertTrue(add.isFinishing)
        val done = shadowOf(AppStart.app).nextStartedActivity
        assertEquals(DoneSugarActivity::class.java.name, done.component!!.className)
        assertEquals(saved.bloodKey, done.getBundleExtra("key_bundle")!!.getLong("key_old_heart_rate"))
    }
}
