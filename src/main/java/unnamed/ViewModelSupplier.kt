/*
 * Returns one view-model part of the fragment's activity, chosen by kind: 0 gives the store, 1 the
 * default creation extras, and any other value the default factory.
 */
package unnamed

class ViewModelSupplier(
    val fragment: BloodSugarWaterFragment,
    val kind : Int
) : () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
