/*
 * Returns a suspend block that checks the product list held by the builder, assembles a
 * PurchaseFlowParams from it and passes it to the holder's billing client. The launch result
 * decides the outcome: success is published through the holder's billingFlowLaunched, and any
 * other response is logged.
 */
package unnamed

import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.internal.play_billing.zzca

/**
 * Coroutine block that builds the purchase flow parameters from [builder]
 * and starts the billing flow on [activity].
 */
internal fun billingFlowLauncher(
    activity: FragmentActivity,
    holder: BillingClientHolder,
    builder: BillingFlowParamsBuilder
): suspend LaunchScope.() -> Unit = {
    val client = holder.client
    val products = builder.productParamsList as ArrayList<*>?
    if (products == null || products.isEmpty()) {
        // An absent list and an empty list are rejected the same way, before any parameter is
        // built.
        throw IllegalArgumentException("Details of the products must be provided.")
    }
    val productsToCheck = builder.productParamsList as ArrayList<*>?
    if (productsToCheck != null) {
        for (productParams in productsToCheck) {
            if (productParams == null) {
                // Every element is checked before index 0 is read and cast below, so a null first
                // entry fails here with this message.
                throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            }
        }
    }
    val params = PurchaseFlowParams()
    params.hasPackageName = !((builder.productParamsList as ArrayList<*>)[0] as ProductParams).product.json.optString("packageName").isEmpty()
    // Fails with a NullPointerException when no update parameters were set
    (builder.updateParams as UpdateParams).javaClass
    val hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)
    val noExternalTransaction = TextUtils.isEmpty(null)
    if (hasOldPurchase && !noExternalTransaction) {
        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
    }
    params.updateParams = UpdateParams(6)
    params.detailsList = ArrayList()
    val productList = builder.productParamsList as ArrayList<*>?
    params.productParamsList = if (productList != null) zzca.zzj(productList) else zzca.zzk()
    val result = client.launchBillingFlow(activity, params)
    if (result.responseCode == 0) {
        // A response code of 0 is the only case treated as launched; any other code is logged and
        // nothing is published.
        holder.billingFlowLaunched.publish(true)
    } else {
        Log.e("BillingManager", "Billing failed: + " + result.debugMessage)
    }
}
