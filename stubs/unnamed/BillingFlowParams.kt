// Stand-in for Play Billing's purchase parameters (the billing library is not served here; the app
// names them under unnamed): only the members the purchase screen sets. The billing manager
// (BillingConnection) refuses every flow, so they are only carried to it.
package unnamed

/** A product the store sells: its type ("inapp" or "subs") and offers. */
class ProductDetails(
    val productType: String,
    val oneTimeOffer: ProductOffer?,
    val subscriptionOffers: List<ProductOffer>?,
)

class ProductOffer(val offerToken: String?)

/** The parameters of one purchase flow: its products and the subscription update. */
class FlowParamsBuilder(val kind: Int, val flag: Boolean) {
    var updateParams: UpdateParamsBuilder? = null
    var productParamsList: ArrayList<ProductParams>? = null
}

class UpdateParamsBuilder(val mode: Int)

class ProductParamsBuilder(val kind: Int, val flag: Boolean) {
    var productInfo: ProductDetails? = null
    var offerToken: String? = null
}

/** One product of a flow with the offer to buy it by. */
class ProductParams(builder: ProductParamsBuilder) {
    val product: ProductDetails? = builder.productInfo
    val offerToken: String? = builder.offerToken
}
