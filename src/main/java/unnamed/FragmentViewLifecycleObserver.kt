/*
 * Runs the source-and-action collection block against the fragment's view lifecycle at CREATED
 * state.
 */
package unnamed

import androidx.fragment.app.Fragment

suspend fun Fragment.observeFragmentViewLifecycle(viewModel: ObservableSource, action: Function1<Any?, Any?>) {
    ViewFinder.repeatOnLifecycle(viewLifecycleOwner, LifecycleState.CREATED, LifecycleCollectBlock(viewModel, action, null))
}
