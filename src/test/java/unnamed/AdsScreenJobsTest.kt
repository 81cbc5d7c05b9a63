package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentBillingBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentSettingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The premium jobs from the settings tab, over the billing stand-in that answers "not bought". */
@RunWith(RobolectricTestRunner::class)
class AdsScreenJobsTest {

    private fun settings(): Pair<MainActivity, FragmentSettingBinding> {
        AppStart.returningUser()
        val main = AppStart.launch() as MainActivity
        main.navigateToMenuItem(R.id.navigation_setting)
        AppStart.idle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        return main to page.binding as FragmentSettingBinding
    }

    @Test
    fun thePremiumScreenOpensShowsNoPurchaseAndABuyIsRefused() {
        val (main, rows) = settings()
        assertEquals(View.VISIBLE, rows.settingBilling.visibility)
        rows.settingBilling.performClick()
        AppStart.idle()
        val premium = main.supportFragmentManager.findFragmentByTag("BillingDialogFragment") as BillingFragment
        val screen = FragmentBillingBinding.bind(premium.requireView())
        assertEquals("Selected: None", screen.noteText.text.toString())
        screen.freeTryLayout.performClick()
        AppStart.idle()
        assertFalse(MainApplication.instance.isPremium())
        assertNotNull(main.supportFragmentManager.findFragmentByTag("BillingDialogFragment"))
    }

    @Test
    fun restoringWithNothingBoughtKeepsTheBuyRows() {
        val (_, rows) = settings()
        rows.settingRestore.performClick()
        AppStart.idle()
        assertFalse(MainApplication.instance.isPremium())
        assertEquals(View.VISIBLE, rows.settingBilling.visibility)
        assertEquals(View.GONE, rows.settingBillingVip.visibility)
    }
}
