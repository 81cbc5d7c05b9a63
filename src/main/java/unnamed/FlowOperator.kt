/*
 * Puts several flow operators behind one collector, chosen by kind: take-while, first match,
 * on-each, folding-feature extraction, subscription logging, network mapping and record
 * forwarding. The value field holds the function or view model, and target holds the downstream
 * collector or result holder. Both are cast for each kind, so each kind needs matching types.
 * Kinds 0 and 1 end collection by throwing EarlyExit carrying this collector.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Flow collector whose behaviour on each item is selected by [kind].
 */
class FlowOperator(
    val kind: Int,
    val value: Any?,
    val target: Any?
) : FlowCollector<Any?> {

    constructor(target: FlowCollector<Any?>, value: Any?, kind: Int) : this(kind, value, target)

    /**
     * Kind 2 runs the function on each item before passing it on.
     */
    constructor(target: FlowCollector<Any?>, function: Function2<*, *, *>) : this(2, function, target)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(item: Any?) {
        when (kind) {
            // Passes items on while the predicate holds, then stops the flow.
            0 -> if ((value as suspend (Any?) -> Boolean).invoke(item)) {
                (target as FlowCollector<Any?>).emit(item)
            } else {
                throw EarlyExit(this)
            }
            // Keeps the first item matching the predicate and stops the flow.
            1 -> if ((value as suspend (Any?) -> Boolean).invoke(item)) {
                (target as Ref.ObjectRef<Any?>).element = item
                throw EarlyExit(this)
            }
            2 -> {
                (value as suspend (Any?) -> Any?).invoke(item)
                (target as FlowCollector<Any?>).emit(item)
            }
            3 -> {
                val layout = item as WindowLayoutSnapshot
                value as ActivityViewModel2<Any?, Boolean>
                // Only the first folding feature of each snapshot is forwarded; a snapshot without
                // one emits nothing.
                val foldingInfo = layout.features.filterIsInstance<FoldingFeature2>().firstOrNull()
                if (foldingInfo != null) {
                    (target as FlowCollector<Any?>).emit(foldingInfo)
                }
            }
            4 -> loadSubscription(item as SubscriptionState)
            5 -> {
                val trigger = item as CurrentNetworkState
                value as ActivityFieldO<Any?, Any?>
                val mapped = ActivityFieldO.isConnected(trigger)
                val publisher = target as FlowCollector<Any?>
                publisher.emit(mapped)
            }
            else -> {
                // Any other kind hands the item and the WorkSpec target to the RecordSink held in
                // value.
                val record = item as BaseObject
                val publisher = target as WorkSpec
                val transform = value as RecordSink<Any?, Any?>
                transform.record(publisher, record)
            }
        }
    }

    suspend fun loadSubscription(sub: SubscriptionState) {
        if (sub is ActiveSubscription) {
            val productId = sub.productId
            val viewModel = value as PurchaseViewModel
            // Yearly and monthly products go to different live data; other product ids and
            // inactive subscriptions only reach the log.
            when (productId) {
                "pro_by_year_final" -> viewModel.purchasedProducts.setValue(sub)
                "pro_by_month" -> viewModel.subscriptionStatus.setValue(sub)
            }
        }
        // Every state is logged, with target cast to String.
        AppLog.logger.debug("loadSubscription ${target as String}: $sub")
    }
}
