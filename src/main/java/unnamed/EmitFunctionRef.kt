package unnamed

// Function reference to ValueCollector.emit.
class EmitFunctionRef {
    /**
     * Forwards the single value unchanged to the collector's emit.
     */
    suspend operator fun invoke(collector: ValueCollector, single: Any?) = collector.emit(single)
}
