package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialogFragment3<VB : ViewBinding> : BottomDialog() {
	private var binding: VB? = null

	/**
	 * Throws while binding is null, which includes before onCreateView and after inflateBinding
	 * returned null.
	 */
	fun getBinding() = binding ?: throw RuntimeException("Should only use binding after onCreateView and before onDestroyView")

	abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB?

	private var viewModel: RemoteAdConfigReader? = null
	// Full screen or not, as in BaseBindingFragment3: a sized popup unless a subclass's flag says otherwise.
	private val lazyFlag = lazy { false }

	abstract fun setUpView()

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
