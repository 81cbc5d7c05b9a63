package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialogFragment3<VB : ViewBinding> : DialogFragment() {
	private var binding: VB? = null

	/**
	 * Throws while binding is null, which includes before onCreateView and after inflateBinding
	 * returned null.
	 */
	fun getBinding() = binding ?: throw RuntimeException("Should only use binding after onCreateView and before onDestroyView")

	@Suppress("UNCHECKED_CAST")
	open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB? = createBinding(inflater, container) as VB?

	/** The binding hook of the dialogs that return their binding as a plain ViewBinding. */
	open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

	private var viewModel: RemoteAdConfigReader? = null
	// Full screen or not, as in BaseBindingFragment3: a sized popup unless a subclass's flag says otherwise.
	private val lazyFlag = lazy { false }

	open fun setUpView() { setupViews() }

	/** The dialogs' setup under the name most of them override. */
	open fun setupViews() {}

	final override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		val dc = inflateBinding(inflater, container)
		binding = dc
		// A null binding means the dialog gets no view.
		return dc?.root
	}

	final override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		requireDialog().window?.apply {
			setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			// This replaces the transparent drawable set on the line above.
			setBackgroundDrawableResource(R.drawable.bg_radius_8)
		}
		setUpView()
		// The lazy value is computed on first view creation and reused afterwards; it must be a
		// Boolean.
		if (lazyFlag.value as Boolean) {
			requireDialog().setupFullScreen()
		}
	}
}
