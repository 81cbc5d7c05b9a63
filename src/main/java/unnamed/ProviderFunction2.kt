/*
 * Mode 0 inflates the argument activity's binding with the owner's inflater; otherwise it wraps
 * the owner's registration for the class argument.
 */
package unnamed

import com.core.baseui.BaseActivity
import kotlin.reflect.KClass

class ProviderFunction2(private val mode: Int, private val owner: Any, private val argument: Any?) : () -> Any {
	override fun invoke(): Any = when (mode) {
		0 -> (argument as BaseActivity<*>).inflateBinding((owner as BaseActivity<*>).layoutInflater)
		else -> ComputedResult((owner as TaskWrapper).registration(argument as KClass<*>))
	}
}
