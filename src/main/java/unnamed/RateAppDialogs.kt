/*
 * Builds the star-rating dialog and returns it without showing it, so the caller must call show().
 * A single IntRef holds the chosen star: the star click listeners receive it, and the rate button
 * reads it and passes its value to callback. The other exits (imageStatus, rootLayout, back key,
 * cancel) call callbackLater instead. The stars stay hidden until the Lottie animation ends, and
 * that animation starts 10 ms later on the main thread.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogNewRateAppBinding
import kotlin.jvm.internal.Ref
import androidx.appcompat.app.AlertDialog

object RateAppDialogs {
    fun showRateAppDialog(
        context: ContextWrapper,
        callback: Function1<Int, Unit>,
        callbackLater: Function0<Unit>
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val binding = DialogNewRateAppBinding.inflate(inflater, null, false)
        binding.apply {
            // Use the inflated layout as the dialog content
            builder.setView(rootView)
        }

        val optionsDialog = builder.create()

        optionsDialog.setCancelable(true)
        optionsDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val btnRate = binding.btnRate
        // The rate button starts disabled, and this method never enables it itself.
        btnRate.isEnabled = false
        val selectedStar = Ref.IntRef()

        binding.apply {
            imageStar1.hide()
            imageStar2.hide()
            imageStar3.hide()
            imageStar4.hide()
            imageStar5.hide()
            imageStartNote.hide()
            // The empty listener makes the content clickable, so taps on it stop there and do not
            // reach rootLayout, whose click dismisses the dialog.
            rateContent.setOnClickListener { }
            imageStatus.setOnClickListener {
                optionsDialog.dismiss()
                callbackLater.invoke()
            }
            rootLayout.setOnClickListener {
                optionsDialog.dismiss()
                callbackLater.invoke()
            }
            // Each star gets its position, 0 to 4, and the shared selectedStar. If that ref is
            // never written, the rate button reports 0.
            imageStar1.setOnClickListener(RateButtonClickListener(this, selectedStar, 0))
            imageStar2.setOnClickListener(RateButtonClickListener(this, selectedStar, 1))
            imageStar3.setOnClickListener(RateButtonClickListener(this, selectedStar, 2))
            imageStar4.setOnClickListener(RateButtonClickListener(this, selectedStar, 3))
            imageStar5.setOnClickListener(RateButtonClickListener(this, selectedStar, 4))
            btnRate.setOnClickListener {
                optionsDialog.dismiss()
                callback.invoke(selectedStar.element)
            }
        }
        binding.lottieRate.addAnimatorListener(object : AnimatorListenerAdapter() {
            // The stars and their note appear once the intro animation ends.
            override fun onAnimationEnd(animation: Animator) {
                listOf(binding.imageStar1, binding.imageStar2, binding.imageStar3, binding.imageStar4, binding.imageStar5, binding.imageStartNote).forEach { it.show() }
            }
        })
        // Back is acted on only at ACTION_UP, so one press calls callbackLater once. Returning
        // true for every key also consumes ACTION_DOWN and all other keys, so the default back
        // handling never runs.
        optionsDialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dialog.dismiss()
                callbackLater.invoke()
            }
            true
        }
        optionsDialog.setOnCancelListener { dialog ->
            dialog.dismiss()
            callbackLater.invoke()
        }
        Handler(Looper.getMainLooper()).postDelayed({ binding.lottieRate.playAnimation() }, 10)
        return optionsDialog
    }

}
