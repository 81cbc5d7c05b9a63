/*
 * Gives the fragment the store, default creation extras or default factory of its activity, chosen
 * by kind, so view models are scoped to the activity.
 */
package unnamed

class ViewModelProviderLambda2(
	val fragment: InformationFragment,
	val kind: Int,
) :
	kotlin.jvm.functions.Function0<Any> {
	override fun invoke(): Any =
		when (kind) {
			0 -> {
				fragment.requireActivity().viewModelStore
			}

			1 -> {
				fragment.requireActivity().defaultViewModelCreationExtras
			}

			else -> {
				fragment.requireActivity().defaultViewModelProviderFactory
			}
		}
}
