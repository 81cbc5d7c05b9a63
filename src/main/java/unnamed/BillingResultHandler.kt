/*
 * Passes a billing result and its product details list to the holder's onResult; every kind value
 * makes the same call.
 */
package unnamed

class BillingResultHandler(
    private val target: BillingClientHolder,
    private val kind: Int
) {
    fun onProductDetailsResult(
        billingResult: Dd,
        productDetailsList: BaseActivityAware
    ) {
        when (kind) {
            0 -> target.onResult(billingResult, productDetailsList)
            else -> target.onResult(billingResult, productDetailsList)
        }
    }
}
