/*
 * Settles a store purchase. It consumes the purchase if it is judged consumable, or acknowledges
 * it through the billing client, then pushes its product ids to purchaseStateFlow.
 */
package unnamed

import android.util.Log

suspend fun BillingRepository.acknowledgePurchase(purchase: StorePurchase) {
    // Verify that the purchase cannot contain a mixture of consumable and non-consumable items.
    var isConsumable = false
    // isConsumable turns true on a consumable id. A non-consumable id after that logs the mixture,
    // resets the flag to false and stops the loop, so [consumable, other] goes to the acknowledge
    // path.
    for (productId in purchase.products) {
        if (productId in consumableProductIds) {
            isConsumable = true
        } else {
            if (isConsumable) {
                Log.e("BillingManager", "processPurchaseList: Purchase cannot contain a mixture of consumable" +
                    "and non-consumable items: ${purchase.products}")
                isConsumable = false
                break
            }
        }
    }

    if (isConsumable) {
        consumePurchase(purchase)
    } else {
        // Acknowledge non-consumable purchase
        if (purchase.json.optBoolean("acknowledged", true)) {
            return
        }
        val client = billingClient
        val token = purchase.purchaseToken
            ?: throw IllegalArgumentException("Purchase token must be set")
        val acknowledgeParams = AcknowledgeParams()
        acknowledgeParams.purchaseToken = token

        // The callback completes this deferred, and await suspends until the client reports a
        // result.
        val deferred = newDeferred<BillingOutcome>()
        val callback = CallbackAdapter(9, false)
        callback.target = deferred
        client.acknowledge(acknowledgeParams, callback)
        val result = deferred.await()

        // Only response code 0 counts as success, so product states change only in that case.
        if (result.responseCode != 0) {
            Log.e("BillingManager",
                "processPurchaseList: Error acknowledging purchase: " +
                        purchase.products)
        } else {
            Log.d("BillingManager", "processPurchaseList: purchase acknowledged")
            for (productId in purchase.products) {
                setProductState(productId, ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED)
                onAcknowledged(productId, purchase)
            }
        }
    }

    purchaseStateFlow.update(purchase.products)
}
