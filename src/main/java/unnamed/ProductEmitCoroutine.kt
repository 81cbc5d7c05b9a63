package unnamed

/**
 * The caller suspends while productsFlow.emit is pending. The value emitted is purchase.a(), not
 * the purchase itself.
 */
private suspend fun BillingClientHolder.productEmit(purchase: jg0) {
    productsFlow.emit(purchase.a())
}
