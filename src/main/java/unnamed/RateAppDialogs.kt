package unnamed

import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogNewRateAppBinding
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

object RateAppDialogs {
    fun showRateAppDialog(
        context: ContextWrapper,
        callback: Function1<Int, Unit>,
        callbackLater: Function0<Unit>
    ): H5 {
        val builder = G5(context)
        val inflater = LayoutInflater.from(context)
        val binding = DialogNewRateAppBinding.inflate(inflater, null, false)
        binding.apply {
            // Use the inflated layout as the dialog content
            (builder.c as C5).i = rootView
        }

        val optionsDialog = builder.b()

        optionsDialog.setCancelable(true)
        optionsDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val btnRate = binding.btnRate
        // The button starts disabled; selectedStar holds 0 until a star listener writes to it, and
        // a tap on the button passes whatever it holds to callback.
        btnRate.isEnabled = false
        // This is a mutable holder so the star listeners and the rate button's lambda all share
        // one value.
        val selectedStar = Ref.IntRef()

        binding.apply {
            imageStar1.hide()
            imageStar2.hide()
            imageStar3.hide()
            imageStar4.hide()
            imageStar5.hide()
            imageStartNote.hide()
            rateContent.setOnClickListener(IndexedClickListener(1))
            // Tapping the status image or the outer layout counts as putting the rating off, not
            // as a rating.
            imageStatus.setOnClickListener {
                optionsDialog.dismiss()
                callbackLater.invoke()
            }
            rootLayout.setOnClickListener {
                optionsDialog.dismiss()
                callbackLater.invoke()
            }
            imageStar1.setOnClickListener(StarClickListener(this, selectedStar, 0))
            imageStar2.setOnClickListener(StarClickListener(this, selectedStar, 1))
            imageStar3.setOnClickListener(StarClickListener(this, selectedStar, 2))
            imageStar4.setOnClickListener(StarClickListener(this, selectedStar, 3))
            imageStar5.setOnClickListener(StarClickListener(this, selectedStar, 4))
            btnRate.setOnClickListener {
                optionsDialog.dismiss()
                callback.invoke(selectedStar.element)
            }
        }
        binding.lottieRate.e.b.addListener(RateAnimatorListener(0, binding, context))
        // Returning true consumes every key event. The back key reacts only on ACTION_UP, so one
        // press calls callbackLater once rather than on both down and up.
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
        // This runs 10 ms later on the main thread, after the dialog has been built and returned.
        Handler(Looper.getMainLooper()).postDelayed(IndexedRunnable(binding, 18), 10)
        return optionsDialog
    }

}
