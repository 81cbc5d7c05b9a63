/*
 * Supplies, per kind, the host activity's ViewModel store (0), default creation extras (1) or
 * default factory (anything else).
 */
package unnamed

class ActivityOwnerProvider(
    private val owner: MedTrackerFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            else -> owner.requireActivity().defaultViewModelProviderFactory
        }
    }
}
