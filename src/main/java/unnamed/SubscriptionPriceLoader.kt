/*
 * Logs and collects the price flow for one subscription product. It builds the flow from product
 * details already cached in the billing repository.
 */
package unnamed

import android.util.Log

class SubscriptionPriceLoader(
    private val productId: String,
    private val billingManager: PurchaseViewModel
) {
    suspend fun run() {
        RootLogger.log("loadSubscription $productId")
        // Throws ClassCastException if the manager is not a BillingRepository.
        val billing = billingManager.billingManager as BillingRepository
        Log.d("BillingManager", "getPriceSubscription: $productId")
        val details = billing.productDetailsMap[productId]
        // Without cached details for this id the flow is null, and run returns after the two logs
        // without querying anything.
        val priceFlow = if (details != null) ProductPriceFlow(details, billing, 1) else null
        // Suspends until the flow completes; only loading, error and successful-query events are
        // logged, and all others are ignored.
        priceFlow?.collect {
            when (it) {
                is FlowOperator.Loading -> {
                    RootLogger.log("loadSubscription LoadingProducts")
                }

                is FlowOperator.Error -> {
                    RootLogger.log("loadSubscription LoadingProductError $productId, ${it.errorMessage}")
                }

                is FlowOperator.SuccessQueryProduct -> {
                    RootLogger.log(
                        "loadSubscription fetchPrice ${
                            it.billingFlowParams.productDetails.name
                        } ${productId}"
                    )
                }

                else -> {}
            }
        }
    }
}
