/*
 * Returns the host activity's view-model store for type 0, its creation extras for type 1, or its
 * provider factory for any other type.
 */
package unnamed

class ActivityOwnerLambda(private val owner: ActivityScopedFragment, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            else -> owner.requireActivity().defaultViewModelProviderFactory
        }
    }
}
