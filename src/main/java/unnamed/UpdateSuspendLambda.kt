package unnamed

class UpdateSuspendLambda(val viewModel: PurchaseViewModel) {
    // Collects the billing events for the view model; this never returns normally.
    suspend fun invokeSuspend(): Nothing {
        // Throws ClassCastException if billingManager is not a BillingClientHolder.
        val events = (viewModel.billingManager as BillingClientHolder).events
        events.a.a(BillingEventCollector(viewModel, 0))
    }
}
