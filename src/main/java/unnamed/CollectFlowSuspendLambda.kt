package unnamed

// Collects the flow tracked for the spec and hands each value to the collector
class CollectFlowSuspendLambda(
    private val source: MultiTypeHandler,
    private val spec: WorkSpec,
    private val collector: SuspendCollector
) {
    suspend fun run() {
        // This suspends until the flow built for the spec completes. Each value goes through
        // FlowOperator together with the collector and spec.
        source.createCompositeController(spec).collect(
            FlowOperator(6,
                collector,
                spec
            )
        )
    }
}
