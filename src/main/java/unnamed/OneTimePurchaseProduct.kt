/*
 * Billing product for a one-time purchase, holding its display price and product ID.
 */
package unnamed

data class OneTimePurchaseProduct(val formattedPrice: String, val productId: String) : BillingProduct()
