/*
 * Reading this property yields the simple class name of the bound receiver.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class ReceiverClassNameProperty(receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? {
        return receiver.javaClass.simpleName
    }
}
