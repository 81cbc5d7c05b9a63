package unnamed

import kotlin.jvm.internal.Ref

class ValueEmitter(
    val ref: Ref.ObjectRef<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    // Stores the first emitted value and aborts the flow
    override suspend fun emit(element: Any?) {
        // Stored before throwing, so the value is already set when EarlyExit is caught.
        ref.element = element
        throw EarlyExit(this)
    }
}
