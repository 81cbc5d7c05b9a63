// Stand-in for Play Billing's client (the store's billing service, which is not reachable here;
// the app names it under unnamed): only the members the app calls. The service is unavailable:
// the client is not ready until a test sets it so, and every purchase flow is answered
// BILLING_UNAVAILABLE, so nothing is ever bought.
package unnamed

import android.app.Activity

class BillingResult(val responseCode: Int, val debugMessage: String)

class Client {
    /** No connection to the service is made; only a test's own call sets this. */
    var ready = false

    fun isReady(): Boolean = ready

    /**
     * Play Billing's client shows its purchase screen here; this stub returns at once.
     */
    fun launchBillingFlow(activity: Activity, params: PurchaseFlowParams): BillingResult =
        BillingResult(BILLING_UNAVAILABLE, "Billing service unavailable on device.")

    companion object {
        const val BILLING_UNAVAILABLE = 3
    }
}
