/*
 * A function that returns any property's declared name.
 */
package unnamed

import kotlin.reflect.KProperty

val PropertyNameReference: (KProperty<*>) -> String = KProperty<*>::name
