package unnamed

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    @Test
    fun billingReportsNotPurchasedAndRefusesAPurchase() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PurchasePreferences(app)
        prefs.isPremium = true
        val billing = BillingConnection(app, ProductIdProvider(), AdjustAnalytics())
        val viewModel = PurchaseViewModel(billing, ProductIdProvider(), prefs)
        val results = mutableListOf<PurchaseResultUI>()
        val job = GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { viewModel.purchaseFlow.collect { results += it } }
        shadowOf(Looper.getMainLooper()).idle()

        // The store says nothing is bought, and that reaches the preferences the screens read.
        assertEquals(false, viewModel.premiumStatus.value)
        assertFalse(prefs.isUserVip())
        assertEquals(false, prefs.purchasedState.value)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertFalse(billing.billingClient.isReady())
        billing.scope.launch { billing.startBillingFlow(activity, null) }
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        assertTrue(results.single() is PurchaseResultUI.Error)
        assertFalse(prefs.isUserVip())
    }
}
