/*
 * Collects the billing repository's purchase events from the view model, handling each with an
 * update action.
 */
package unnamed

class CollectLambda2(val factory: PurchaseViewModel) {

    suspend fun invoke() {
        val trigger = (factory.billingManager as BillingRepository).purchaseEvents
        val action = UpdateAction(factory, 1)
        (trigger.source as RunnableProcessor).collect(action)
    }
}
