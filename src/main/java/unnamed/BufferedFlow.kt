/*
 * Collects the upstream flow through a CollectorWrapper around the given collector, sharing with
 * it a mutable reference that starts as AdStateStore.c.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BufferedFlow(
    val upstream: WC,
) : WC {
    override suspend fun a(collector: YC) {
        val lastEmittedValue = Ref.ObjectRef<Any?>().apply {
            element = AdStateStore.c
        }

        upstream.a(CollectorWrapper(this, lastEmittedValue, collector))
    }
}
