/*
 * Backs a dynamic proxy that turns calls to a one-argument accept method into calls of consumer,
 * after casting the argument to type. equals compares the proxy by identity, while hashCode and
 * toString come from consumer. Every other call throws UnsupportedOperationException.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.KClass
import kotlin.reflect.full.cast

internal class ConsumerProxyHandler(private val type: KClass<*>, private val consumer: ItemConsumer) :
    InvocationHandler {
    @Throws(Throwable::class)
    override fun invoke(self: Any, method: Method, args: Array<Any?>?): Any? {
        if (method.name == "accept" && args != null && args.size == 1) {
            // KClass.cast throws ClassCastException when the argument is not an instance of type.
            consumer(type.cast(args[0]))
            return Unit
        } else if (method.name == "equals" && method.returnType == Boolean::class.java && args != null && args.size == 1) {
            return self === args[0]
        } else if (method.name == "hashCode" && method.returnType == Int::class.java && args == null) {
            return consumer.hashCode()
        } else if (method.name == "toString" && method.returnType == String::class.java && args == null) {
            return consumer.toString()
        }
        throw UnsupportedOperationException("Unexpected method call object:$self, method: $method, args: $args")
    }
}
