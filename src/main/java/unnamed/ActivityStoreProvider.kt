/*
 * Returns one of three objects from the fragment's host activity, chosen by kind: 0 the view-model
 * store, 1 the creation extras, any other value the default factory.
 */
package unnamed

class ActivityStoreProvider(val owner: StartFragment, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            else -> owner.requireActivity().defaultViewModelProviderFactory
        }
    }
}
