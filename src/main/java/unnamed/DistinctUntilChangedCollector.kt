package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DistinctUntilChangedCollector<T>(
    private val emitted: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {
    // Values are dropped while the predicate holds; after the first miss every value is passed on
    override suspend fun emit(value: T) {
        // The flag lives in a shared Ref, so once set it stays set for the whole collection.
        if(emitted.element) {
            downstream.emit(value)
            return
        }

        val matchedPredicate = predicate(value)
        if(matchedPredicate) {
            return
        }
        // Set before emitting, so the first value failing the predicate is passed on.
        emitted.element = true
        downstream.emit(value)
    }
}
