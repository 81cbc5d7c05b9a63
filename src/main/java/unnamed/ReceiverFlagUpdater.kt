/*
 * A function reference over (sp0, Int) that computes a flag, stores it on the receiver and returns
 * it.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverFlagUpdater(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), (sp0, Int) -> Boolean {
    /**
     * The flag is true only when descriptor.i(index) is false and descriptor.g(index).b() is true.
     * g is not called when i returns true, and a receiver that is not an OptionalPropertyReader
     * throws on the cast.
     */
    override fun invoke(
        descriptor: sp0,
        index: Int,
    ): Boolean {
        (receiver as OptionalPropertyReader).readyFlag =
            !descriptor.i(index) && descriptor.g(index).b()
        return (receiver as OptionalPropertyReader).readyFlag
    }
}
