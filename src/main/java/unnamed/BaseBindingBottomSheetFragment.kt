/*
 * Gives bottom sheets a typed view binding that exists only between onCreateView and
 * onDestroyView. onCreateView stores what createBinding returns and hands back its root.
 * onViewCreated then calls setupButtons, so subclasses can use binding there.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet with a view binding: [createBinding] builds its view, then [setupButtons] wires it. */
abstract class BaseBindingBottomSheetFragment<B : ViewBinding> : BottomSheetDialogFragment() {
    private var _binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: B
        get() = _binding as B? ?: throw IllegalStateException("binding is read outside the view's life")

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    open fun setupButtons() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view; any later read of binding throws.
        _binding = null
    }
}
