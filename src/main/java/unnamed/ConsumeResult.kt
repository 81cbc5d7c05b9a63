/*
 * Holds a billing result together with an optional purchase token.
 */
package unnamed

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)
