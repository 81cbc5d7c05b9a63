/*
 * Drives the purchase path from the settings screen to the store inside a Robolectric app. The
 * test primes the billing object from the app graph with a ready client and one offer, opens the
 * premium dialog from settings and taps its trial button. The store's reply is the failure logged
 * under the BillingManager tag, so no purchase flow is recorded and the app stays non-premium.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentBillingBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentSettingBinding
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    @Test
    fun theBuyButtonStartsTheStoresPurchaseWhichIsUnavailableSoNothingIsBought() {
        AppStart.returningUser()
        val main = AppStart.launch() as MainActivity
        // The test's own call: the store's client is ready and sells the yearly plan.
        val billing = (AppStart.app as MainApplication).appGraph.lazyDependency2.get()
        billing.billingClient.ready = true
        billing.productDetailsFlows[ProductId.SUB_0D] = MutableStateFlow(ProductDetails("subs", null, listOf(ProductOffer("year-offer"))))
        AppStart.online()
        main.navigateToMenuItem(R.id.navigation_setting)
        // Idle runs the pending main-thread work, so the settings fragment is attached before it
        // is looked up; single() fails on none or several.
        AppStart.idle()
        val settings = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        (settings.binding as FragmentSettingBinding).settingBilling.performClick()
        AppStart.idle()
        val premium = main.supportFragmentManager.findFragmentByTag("BillingDialogFragment") as BillingFragment

        FragmentBillingBinding.bind(premium.requireView()).freeTryLayout.performClick()
        AppStart.idle()

        // Only lines starting with "Billing failed" are compared, so other messages under the same
        // tag don't matter, and exactly one failure is expected.
        assertEquals(listOf("Billing failed: + Billing service unavailable on device."), ShadowLog.getLogsForTag("BillingManager").map { it.msg }.filter { it.startsWith("Billing failed") })
        // A null billingFlowLaunched means no purchase flow was recorded.
        assertEquals(null, billing.billingFlowLaunched.value)
        assertFalse(MainApplication.instance.isPremium())
    }
}
