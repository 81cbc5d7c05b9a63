/*
 * Returns, on each call, the host fragment's activity view model store, creation extras or default
 * factory, chosen by kind.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ActivityStoreSource(val host: SugarFragment, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> host.requireActivity().viewModelStore
            1 -> host.requireActivity().defaultViewModelCreationExtras
            else -> host.requireActivity().defaultViewModelProviderFactory
        }
    }
}
