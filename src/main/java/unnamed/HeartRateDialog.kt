/*
 * Builds and shows a full-screen translucent dialog that describes one heart-rate category.
 * showHeartRateDialog inflates the layout, animates it in and can blur the caller's layout behind
 * it. It fills either the resting or the exercise tip list from TagUtils and wires the dismiss
 * clicks. It then sets up edge-to-edge drawing and light status bars before calling show.
 * applyDialogInset gives back, as padding, the system-bar space that edge-to-edge drawing takes
 * away from the content.
 */
package unnamed

import android.app.Dialog
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogHeartRateDetailNewBinding
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import unnamed.BlurAlgorithm
import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur

object HeartRateDialog {

    /**
     * index selects the tip set in TagUtils, and only the exercise lookup also receives
     * valueStatus.
     */
    fun showHeartRateDialog(
        context: BaseAdsActivity<*>,
        constraintLayout: ConstraintLayout?,
        heartRateType: TagUtils.HeartRateValue,
        index: Int,
        valueStatus: Boolean
    ) {
        // The translucent no-title theme and the MATCH_PARENT window layout let the dialog cover
        // the whole screen, so the blur view and root content can fill it.
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // The view is inflated with a null parent because setContentView attaches it to the dialog
        // window later.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_heart_rate_detail_new, null)
        val binding = DialogHeartRateDetailNewBinding.bind(view)
        ActionHandler2.fadeIn(binding.rootContent)
        ActionHandler2.zoomIn(binding.dialogContentDialog)
        // Blur is optional, and a null layout leaves the blur view unconfigured; API 31 and above
        // use RenderEffect, while older versions fall back to RenderScript.
        if (constraintLayout != null) {
            val ud: BlurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RenderEffectBlur()
            } else {
                RenderScriptBlur(context)
            }
            binding.blurView.setupWith(constraintLayout, ud)
                .setBlurRadius(5f)
        }
        // Each resting case shows the resting block and fills three points, and each exercise case
        // shows the exercise block and fills four. getOrNull sets a text to null instead of
        // throwing when TagUtils returns fewer items; for example, a two-item list leaves the
        // third point blank.
        when (heartRateType) {
            TagUtils.HeartRateValue.RESTING_SLOW -> {
                binding.restingBottom.show()
                binding.exerciseBottom.gone()
                TagUtils.getPointRest(index).let {
                    binding.restPoint1.text = it.getOrNull(0)
                    binding.restPoint2.text = it.getOrNull(1)
                    binding.restPoint3.text = it.getOrNull(2)
                }
            }

            TagUtils.HeartRateValue.RESTING_NORMAL -> {
                binding.restingBottom.show()
                binding.exerciseBottom.gone()
                TagUtils.getPointRest(index).let {
                    binding.restPoint1.text = it.getOrNull(0)
                    binding.restPoint2.text = it.getOrNull(1)
                    binding.restPoint3.text = it.getOrNull(2)
                }
            }

            TagUtils.HeartRateValue.RESTING_FAST -> {
                binding.restingBottom.show()
                binding.exerciseBottom.gone()
                TagUtils.getPointRest(index).let {
                    binding.restPoint1.text = it.getOrNull(0)
                    binding.restPoint2.text = it.getOrNull(1)
                    binding.restPoint3.text = it.getOrNull(2)
                }
            }

            // Exercise tips depend on valueStatus as well as index, which the resting lookups
            // never use.
            TagUtils.HeartRateValue.EXERCISE_WARM_UP -> {
                binding.restingBottom.gone()
                binding.exerciseBottom.show()
                TagUtils.getPointExercise(valueStatus, index).let {
                    binding.exercisePoint1.text = it.getOrNull(0)
                    binding.exercisePoint2.text = it.getOrNull(1)
                    binding.exercisePoint3.text = it.getOrNull(2)
                    binding.exercisePoint4.text = it.getOrNull(3)
                }
            }

            TagUtils.HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING -> {
                binding.restingBottom.gone()
                binding.exerciseBottom.show()
                TagUtils.getPointExercise(valueStatus, index).let {
                    binding.exercisePoint1.text = it.getOrNull(0)
                    binding.exercisePoint2.text = it.getOrNull(1)
                    binding.exercisePoint3.text = it.getOrNull(2)
                    binding.exercisePoint4.text = it.getOrNull(3)
                }
            }

            TagUtils.HeartRateValue.EXERCISE_HIGH_INTENSITY -> {
                binding.restingBottom.gone()
                binding.exerciseBottom.show()
                TagUtils.getPointExercise(valueStatus, index).let {
                    binding.exercisePoint1.text = it.getOrNull(0)
                    binding.exercisePoint2.text = it.getOrNull(1)
                    binding.exercisePoint3.text = it.getOrNull(2)
                    binding.exercisePoint4.text = it.getOrNull(3)
                }
            }

            TagUtils.HeartRateValue.EXERCISE_EXTREME -> {
                binding.restingBottom.gone()
                binding.exerciseBottom.show()
                TagUtils.getPointExercise(valueStatus, index).let {
                    binding.exercisePoint1.text = it.getOrNull(0)
                    binding.exercisePoint2.text = it.getOrNull(1)
                    binding.exercisePoint3.text = it.getOrNull(2)
                    binding.exercisePoint4.text = it.getOrNull(3)
                }
            }
        }
        // Three targets dismiss the dialog: the exit tag, a tap on the root content and the OK
        // button. Back also cancels it because setCancelable is true.
        binding.tagExit.setOnClickListener { dialog.dismiss() }
        binding.rootContent.setOnClickListener { dialog.dismiss() }
        binding.tvOk.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(true)

        val window = dialog.window
        // A transparent window background means nothing is drawn behind the layout except what the
        // blur view shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(view)
        // Edge-to-edge drawing is turned on first so the content can draw under the system bars.
        // The controller is then chosen by API level, and light status bars make the platform draw
        // dark status-bar icons.
        window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
            val y = MultiTypeHandler(view)
            val controller = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                    InsetsControllerApi35(it, y)
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    InsetsControllerApi30(it, y)
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    InsetsControllerApi26(it, y)
                }

                else -> Api21WindowController(it, y)
            }
            controller.setLightStatusBars(true)
        }
        // The mask 78 goes straight to getInsets, so the content's padding follows exactly the
        // inset types that mask selects.
        applyDialogInset(78, binding.dialogContentDialog, true)

        // show comes last so the listeners, content, window flags and inset listener are all in
        // place before the window first lays out.
        dialog.show()
    }
}

/**
 * Pads [view] by the window insets of the [types] mask (WindowInsetsCompat.Type bits) when
 * [padding] is set, so a full-screen dialog's content keeps clear of the system bars.
 */
fun applyDialogInset(types: Int, view: View, padding: Boolean) {
    // The listener replaces any earlier one on view and returns insets unconsumed, so child views
    // still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(types)
        // When padding is false, the listener only reads the insets; when it is true, the new
        // padding replaces any padding the layout set rather than adding to it.
        if (padding) v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}
