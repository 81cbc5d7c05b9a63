/*
 * Both helpers collect a flow in the view lifecycle's scope, so collection ends when the view is
 * destroyed. Both must be called while the view exists, because viewLifecycleOwner throws outside
 * that time.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** Runs [block] for each value of a state flow while the fragment's view lives; null (no value yet) is skipped. */
fun <T : Any> Fragment.observe(flow: Flow<T?>, block: (T) -> Unit) {
    // Collection goes on while the view is stopped, not only while it is started.
    viewLifecycleOwner.lifecycleScope.launch { flow.filterNotNull().collect { block(it) } }
}

/** Runs [block] for each event of [flow] while the fragment's view lives. */
fun <T> Fragment.observeEvents(flow: Flow<T>, block: (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch { flow.collect { block(it) } }
}
