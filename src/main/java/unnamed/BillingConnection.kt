/*
 * Offers the app's billing surface, but nothing in this class ever marks a purchase. The premium,
 * product, subscription and pending flows keep the empty or false values they start with, and the
 * only events come from the error flow that onProductDetailsMissing feeds. Callers reach the same
 * Client through billingClient, connection or client, and the typealiases let the class also be
 * named as a repository or a client holder. The data classes below carry the ids, prices and
 * states these flows are typed with.
 */
package unnamed

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * The billing manager. The store's billing service is not reachable in this build: its client
 * (the stand-in [Client]) is not ready, nothing is purchased, queries find nothing, and a purchase
 * flow is answered unavailable.
 */
class BillingConnection(
    val application: Application,
    val productIdProvider: ProductIdProvider,
    val adjustAnalytics: AdjustAnalytics,
) {
    /**
     * SupervisorJob keeps one failing child from cancelling the rest, and Dispatchers.Main runs
     * the scope's work on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The store connection. */
    val billingClient = Client()
    /**
     * Both getters return billingClient itself, so all three names always refer to one Client.
     */
    val connection get() = billingClient
    val client get() = billingClient

    private val premium = MutableStateFlow(false)
    val isPremiumUserFlow: Flow<Boolean> = premium
    val purchasedProductsFlow: Flow<Set<String>> = MutableStateFlow(emptySet())
    val subscriptionStatusFlow: Flow<SubscriptionStatus> = MutableStateFlow(SubscriptionStatus(null, false))
    val pendingPurchaseFlow: Flow<Boolean> = MutableStateFlow(false)
    /**
     * With no replay, an error emitted while nobody collects is lost; the eight extra slots let
     * emit return at once while collectors lag.
     */
    private val errors = MutableSharedFlow<ErrorSeedWord>(extraBufferCapacity = 8)
    val errorFlow: Flow<ErrorSeedWord> = errors
    val productsFlow: Flow<Map<String, SubscriptionPrice>> = MutableStateFlow(emptyMap())
    val productDetailsFlows = HashMap<String, StateFlow<Any?>>()

    /** Set when the store's purchase screen opened. */
    val billingFlowLaunched = MutableLiveData<Boolean>()

    /** Billing events for the purchase screens. */
    val eventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 8)

    /** The ids of the products that can be bought again. */
    val consumableProductIds: List<String> = emptyList()

    /**
     * Reads premium when hasPremium is called, not when the flow is collected, and emits that
     * single value.
     */
    fun hasPremium(force: Boolean): Flow<Boolean> = flowOf(premium.value)

    /**
     * Emits a single null whatever the id.
     */
    fun hasSubscription(id: String): Flow<SubscriptionPrice?> = flowOf(null)

    suspend fun startBillingFlow(activity: FragmentActivity, params: BillingFlowParamsBuilder) {
        // billingFlowLauncher returns a function that is applied to scope at once.
        billingFlowLauncher(activity, this, params)(scope)
    }

    suspend fun onProductDetailsMissing() {
        // Each call emits a new event with the same message, and nothing merges repeats.
        errors.emit(ErrorSeedWord("Product details not found"))
    }
}

typealias BillingRepository = BillingConnection
typealias BillingClientHolder = BillingConnection
typealias LaunchScope = CoroutineScope

/** The product ids the app sells. */
class ProductIdProvider {
    val inAppIds = listOf("remove_ads")
    /**
     * ProductId.SUB_0D repeats the first subscription id, so the two must be changed together.
     */
    val subscriptionIds = listOf("pro_by_year_final", "pro_by_month", "pro_by_week")
}

object ProductId {
    const val SUB_0D = "pro_by_year_final"
}

/** Attribution analytics; it has no server here, so it only holds the app's calls. */
class AdjustAnalytics

/** Warms up ad loads for the app; loads go through [AdmobManager]. */
class AdPreloader(val context: android.content.Context)

data class SubscriptionStatus(val productId: String?, val isActive: Boolean)
data class SubscriptionPrice(val price: String, val priceAmount: Long, val priceCurrencyCode: String)
data class ErrorSeedWord(val errorMessage: String)
data class ProductData(val id: String, val price: String, val priceAmount: Long, val priceCurrencyCode: String)

/** A product the store sells, with its price. */
abstract class BillingProduct

sealed class PurchaseResultUI {
    object Processing : PurchaseResultUI()
    data class Error(val message: String) : PurchaseResultUI()
}
