/*
 * Pairs a ListenerCallback with a Boolean flag as public JVM fields.
 */
package unnamed

class CallbackHolder2(
    @JvmField val callback: ListenerCallback,
    @JvmField val flag: Boolean
)
