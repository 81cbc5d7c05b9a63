/*
 * View model holding one nullable state flow that starts as null.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class BaseStateViewModel : BaseViewModel() {
    val state = MutableStateFlow<Any?>(null)
}
