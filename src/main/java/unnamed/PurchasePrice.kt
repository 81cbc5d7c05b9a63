/*
 * Holds a product type with its price in micros and its currency code.
 */
package unnamed

data class PurchasePrice(
    val productType: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
)
