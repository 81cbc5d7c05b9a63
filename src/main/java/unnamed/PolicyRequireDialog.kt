/*
 * Shows a policy prompt over a blurred root layout; close and continue pass the "don't show again"
 * tick to onDecline or onAccept, then dismiss. The binding is kept from inflation so the click
 * listeners can read the checkbox later, and setUpView does nothing while it is null.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetor.bloodpresure.bloodsugar.databinding.PopupPolicyRequireBinding
import eightbitlab.com.blurview.PreDrawBlurController

class PolicyRequireDialog : BaseDialogFragment2<PopupPolicyRequireBinding>() {
    /**
     * Must be set before setUpView runs, or the blur is left unchanged.
     */
    var rootView: ConstraintLayout? = null
    var onDecline: ((Boolean) -> Unit)? = null
    var onAccept: ((Boolean) -> Unit)? = null
    /**
     * Updated only when contentLayout is clicked; close and continue read the checkbox directly.
     */
    var dontShowLater = false
    var binding: PopupPolicyRequireBinding? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PopupPolicyRequireBinding {
        val inflated = PopupPolicyRequireBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated
    }

    override fun setUpView() {
        binding?.run {
            this@PolicyRequireDialog.rootView?.let { viewRoot ->
                this@PolicyRequireDialog.context?.let { context ->
                    // Replaces the blur view's controller with one that blurs the root layout.
                    val algorithm: BlurAlgorithm =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(context)
                    // The old controller is destroyed before it is replaced.
                    blurView.blurController.destroy()
                    val controller = PreDrawBlurController(blurView, viewRoot, blurView.overlayColor, algorithm)
                    blurView.blurController = controller
                    controller.radius = 5f
                }
            }
            context?.let {
                tvRequireContent.movementMethod = ScrollingMovementMethod.getInstance()
                // getMetrics fills this same resources object in place, and its densityDpi is then
                // compared with the device's stable density. A larger value, as when the display
                // size is raised, caps the text at 10 lines.
                val metrics = it.resources.displayMetrics
                val window = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                window.defaultDisplay.getMetrics(metrics)
                if (metrics.densityDpi > DisplayMetrics.DENSITY_DEVICE_STABLE) {
                    tvRequireContent.maxLines = 10
                }
                policyDontShow.setOnClickListener {
                    // Flips the checkbox whose state both buttons pass on.
                    binding?.policyDontShowCb?.isChecked =
                        binding?.policyDontShowCb?.isChecked != true
                }
                dialogPermissionRequire.setOnClickListener {
                    // Swallows clicks on this view.
                }
                contentLayout.setOnClickListener {
                    binding?.run {
                        dontShowLater = policyDontShowCb.isChecked
                    }
                }
                ivClose.setOnClickListener {
                    binding?.run {
                        // Nothing happens if onDecline was never set.
                        // The answer carries the "don't show again" tick.
                        onDecline?.invoke(policyDontShowCb.isChecked)
                        dismiss()
                    }
                }
                btnContinue.setOnClickListener {
                    binding?.run {
                        // Works like close but calls onAccept; without a callback, the dialog
                        // still dismisses.
                        onAccept?.invoke(policyDontShowCb.isChecked)
                        dismiss()
                    }
                }
            }
        }
    }
}
