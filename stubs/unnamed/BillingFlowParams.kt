// Stand-in for Play Billing's purchase parameters (the billing library is not served here; the app
// names them under unnamed): only the members the purchase screen sets and the flow launcher
// (billingFlowLauncher) reads; the client (BillingClient.kt) answers every flow unavailable.
package unnamed

import com.google.android.gms.internal.play_billing.zzbl
import org.json.JSONObject

/** A product the store sells: its type ("inapp" or "subs") and offers. */
class ProductDetails(
    val productType: String,
    val oneTimeOffer: ProductOffer?,
    val subscriptionOffers: List<ProductOffer>?,
    val json: JSONObject = JSONObject(),
)

class ProductOffer(val offerToken: String?)

/** The parameters of one purchase flow: its products and the subscription update. */
typealias BillingFlowParamsBuilder = FlowParamsBuilder
class FlowParamsBuilder(val kind: Int, val flag: Boolean) {
    var updateParams: UpdateParamsBuilder? = null
    var productParamsList: ArrayList<ProductParams>? = null
}

typealias UpdateParams = UpdateParamsBuilder
class UpdateParamsBuilder(val mode: Int)

class ProductParamsBuilder(val kind: Int, val flag: Boolean) {
    var productInfo: ProductDetails? = null
    var offerToken: String? = null
}

/** One product of a flow with the offer to buy it by. */
class ProductParams(builder: ProductParamsBuilder) {
    val product: ProductDetails = zzbl.zzc(builder.productInfo, "ProductDetails is required for constructing ProductDetailsParams.")
    val offerToken: String? = builder.offerToken
}

/** The built parameters of one purchase flow, as the client takes them. */
class PurchaseFlowParams {
    var hasPackageName = false
    var updateParams: UpdateParams? = null
    var detailsList: ArrayList<Any?> = ArrayList()
    var productParamsList: List<Any?> = emptyList()
}
