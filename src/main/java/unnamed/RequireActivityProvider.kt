/*
 * Supplies the host activity's view-model store for kind 0, its creation extras for kind 1, or its
 * default factory for any other kind.
 */
package unnamed

class RequireActivityProvider(val fragment: OnboardingV2Fragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
val fragment = this.fragment
val kind = this.kind
        return when (kind){
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }

}
