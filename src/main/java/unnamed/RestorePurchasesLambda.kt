/*
 * Refreshes the stored purchase flags from the billing manager and then publishes the resulting
 * VIP status. It first queries the one-time product and copies it into isPremium, then queries the
 * three subscription products and copies them into the year, month and week flags. Nothing runs,
 * and nothing is emitted, unless the billing connection reports ready. The VIP result always goes
 * to pendingPurchase, and also to restoreFlow when isNotifyResult is true.
 */
package unnamed

import android.util.Log
import kotlin.Result

class RestorePurchasesLambda(val viewModel: PurchaseViewModel, val isNotifyResult: Boolean) {
    suspend fun run() {
            if (viewModel.billingManager.connection.isReady()) {
                val inAppLifeTime: List<jg0> = viewModel.billingManager.queryPurchases(
                    listOf("remove_ads").toTypedArray(),
                    "inapp"
                )
                if (!inAppLifeTime.isEmpty()) {
                    for (purchase in inAppLifeTime) {
                        // optBoolean returns the default true when the key is absent, so a
                        // purchase without an acknowledged entry passes this check.
                        if (purchase.c.optBoolean("acknowledged", true) && purchase.a()
                                .contains("remove_ads")
                        ) {
                            viewModel.purchasePreferences.isPremium = true
                        }
                    }
                } else {
                    // isPremium is cleared only when the query returns no purchases; a non-empty
                    // list can only set it to true.
                    viewModel.purchasePreferences.isPremium = false
                }
                val subscriptions: List<jg0> = viewModel.billingManager.queryPurchases(
                    listOf("pro_by_year_final", "pro_by_month", "pro_by_week").toTypedArray(),
                    "subs"
                )
                if (!subscriptions.isEmpty()) {
                    for (purchase in subscriptions) {
                        // For each acknowledged purchase the else-if chain sets at most one flag,
                        // checking year, then month, then week.
                        if (purchase.c.optBoolean("acknowledged", true)) {
                            if (purchase.a()
                                    .contains("pro_by_year_final")
                            ) {
                                viewModel.purchasePreferences.proByYear = true
                            } else if (purchase.a()
                                    .contains("pro_by_month")
                            ) {
                                viewModel.purchasePreferences.proByMonth = true
                            } else if (purchase.a()
                                    .contains("pro_by_week")
                            ) {
                                viewModel.purchasePreferences.proByWeek = true
                            }
                        }
                    }
                } else {
                    // Like isPremium, the three pro flags are reset only when the subscription
                    // query returns nothing.
                    viewModel.purchasePreferences.proByYear = false
                    viewModel.purchasePreferences.proByMonth = false
                    viewModel.purchasePreferences.proByWeek = false
                }
                Log.d(
                    "TAG5",
                    "InAppPurchaseViewModel_restorePurchase: listInAppLifeTime = $inAppLifeTime"
                )
                Log.d(
                    "TAG5",
                    "InAppPurchaseViewModel_restorePurchase: subscriptions = $subscriptions"
                )
                Log.d(
                    "TAG5",
                    "InAppPurchaseViewModel_restorePurchase: isUserVip = " + viewModel.purchasePreferences.isUserVip()
                )
                // isUserVip is read after both queries have updated the flags, so the emitted
                // value reflects both results.
                viewModel.pendingPurchase.emit(Result.success(viewModel.purchasePreferences.isUserVip()))
                if (isNotifyResult) {
                    viewModel.restoreFlow.emit(Result.success(viewModel.purchasePreferences.isUserVip()))
                }
            }
        }

}
