/*
 * Copies the billing connection into UI state. Each billing flow updates a nullable StateFlow,
 * which stays null until its first value, and some also emit to shared event flows. The premium
 * status is also saved to preferences. Products load on request, and a premium refresh can be
 * started on request.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PurchaseViewModel(
    val billingManager: BillingConnection,
    val productIdProvider: ProductIdProvider,
    val purchasePreferences: PurchasePreferences
) : BaseViewModel() {

    val premiumStatus = createStateFlow(null as Boolean?)
    val purchasedProducts = createStateFlow(null as Set<String>?)
    val subscriptionStatus = createStateFlow(null as SubscriptionStatus?)

    init {
        createStateFlow(null as Any?)
    }

    val pendingPurchase = createStateFlow(null as Boolean?)
    val productDetails = createStateFlow(null as Map<String, SubscriptionPrice>?)

    val premiumFlow = createSharedFlowBuffer<Boolean>()
    val productFlow = createSharedFlowBuffer<ProductData>()
    val purchaseFlow = createSharedFlowBuffer<PurchaseResultUI>()
    val subscriptionFlow = createSharedFlowBuffer<SubscriptionStatus>()
    val restoreFlow = createSharedFlowBuffer<Set<String>>()
    val errorFlow = createSharedFlowBuffer<ErrorSeedWord>()

    /**
     * This init block comes after all flow properties because initializers run in textual order. A
     * collector that starts at once must find its target flows already created.
     */
    init {
        viewModelScope.launch {
            // Each source gets its own child coroutine because collecting suspends the caller.
            // With `collectLatest`, a block still suspended when a new value arrives is cancelled.
            launch {
                billingManager.isPremiumUserFlow.collectLatest { isPremium ->
                    premiumStatus.update { isPremium }
                    premiumFlow.emitAction(isPremium)
                    purchasePreferences.setPremiumUser(isPremium)
                }
            }
            launch {
                billingManager.purchasedProductsFlow.collectLatest { set ->
                    purchasedProducts.update { set }
                    restoreFlow.emitAction(set)
                }
            }
            launch {
                billingManager.subscriptionStatusFlow.collectLatest { status ->
                    subscriptionStatus.update { status }
                    subscriptionFlow.emitAction(status)
                }
            }
            launch {
                billingManager.pendingPurchaseFlow.collectLatest { isPending ->
                    pendingPurchase.update { isPending }
                    // Only `true` emits Processing; `false` changes only the state.
                    if (isPending) {
                        purchaseFlow.emitAction(PurchaseResultUI.Processing)
                    }
                }
            }
            launch {
                billingManager.errorFlow.collectLatest { error ->
                    errorFlow.emitAction(error)
                    // Each error is sent twice: as the raw error on `errorFlow`, and as an Error
                    // with its message on `purchaseFlow`.
                    purchaseFlow.emitAction(PurchaseResultUI.Error(error.errorMessage))
                }
            }
            launch {
                // Product details go only to state, with no event emitted.
                billingManager.productsFlow.collectLatest { productDetailsList ->
                    productDetails.update { productDetailsList }
                }
            }
        }
    }

    /**
     * Each call starts one more collector, and earlier collectors keep running until
     * `viewModelScope` ends. Null results emit nothing.
     */
    fun loadProductDetails(id: String) {
        viewModelScope.launch {
            billingManager.hasSubscription(id).collectLatest {
                if (it != null) {
                    productFlow.emitAction(ProductData(
                        id,
                        it.price,
                        it.priceAmount,
                        it.priceCurrencyCode
                    ))
                }
            }
        }
    }

    fun refreshPremium(force: Boolean) {
        // The collector ignores every value, and the UI sees premium changes only through the
        // flows collected in init.
        viewModelScope.launch { billingManager.hasPremium(force).collectLatest { } }
    }
}
